/*
 * Downloads a file from a URL into the public Downloads folder and reports percent progress
 * through LiveData. downloadFile enqueues the Retrofit call, and on a successful reply starts a
 * DownloadZipFileTask whose doInBackground runs saveToDisk off the UI thread. saveToDisk streams
 * the body to a generated name, records that name in shared preferences under the URL, and sends
 * progress pairs through the task, which turns them into percentages on the UI thread.
 */
package com.cyvilin.coreosandroidphone.data.service;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;

import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class DownloadService {

	public static final String TAG = "DownloadService";
	/**
	 * Set only from onProgressUpdate, which runs on the main thread as setValue requires.
	 */
	public MutableLiveData<Integer> progressLiveData = new MutableLiveData<Integer>();
	public DownloadZipFileTask downloadZipFileTask;
	public PreferencesManager	mPreferencesManager;
	public DownloadServer		mDownloadServer;



	/**
	 * Pairs the response body with its URL, so the background task can store the saved file name
	 * under that URL.
	 */
	public class RequestObj {
		public RequestObj(String downloadUrl, ResponseBody body)
		{
			this.downloadUrl = downloadUrl;
			this.body		 = body;
		}

		public String downloadUrl;
		public ResponseBody body;
	}

	public DownloadService(DownloadServer downloadServer,PreferencesManager preferencesManager)
	{
		mDownloadServer = downloadServer;
		mPreferencesManager = preferencesManager;
	}

	/**
	 * Failed replies and network errors are only logged; no progress value is posted for them.
	 */
	public void downloadFile( String downloadUrl )
	{
		Call<ResponseBody> call = mDownloadServer.downloadFileByUrl( downloadUrl );

		call.enqueue(new Callback<ResponseBody>()
		{
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response )
			{

				if( response.isSuccessful() )
				{
					Log.d(TAG, "Got the body for the file");

					// Assigned before execute, because saveToDisk reports through this field and
					// must find the task that is running it.
					downloadZipFileTask = new DownloadZipFileTask();
					downloadZipFileTask.execute( new RequestObj( downloadUrl, response.body() ) );

				} else {

					Log.d(TAG, "Connection failed " + response.errorBody() );
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t ) {

				t.printStackTrace();
				Log.e( TAG, t.getMessage( ) );
			}
		});
	}

	private void saveToDisk( RequestObj obj )
	{
		try
		{
			// The name is the current time in milliseconds, a dash, and the first eight hex
			// characters of a random UUID, so downloads started in the same millisecond are
			// unlikely to clash.
			String fileName = new Date( ).getTime( ) + "-" + UUID.randomUUID( ).toString( ).substring( 0, 8 );
			File destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),fileName);

			InputStream is = null;
			OutputStream os = null;

			try
			{
				is = obj.body.byteStream();
				os = new FileOutputStream( destinationFile );

				byte data[] = new byte[4096];
				// contentLength is -1 when the length is unknown; then no mid-download progress is
				// sent, since the count never drops below it.
				long fileSize = obj.body.contentLength( );
				int fileSizeDownloaded = 0;

				Log.d( TAG, "File Size=" + fileSize );

				int count;

				while( ( count = is.read( data ) ) != -1 ) {
					os.write( data, 0, count );
					fileSizeDownloaded += count;

					// Called on the background thread. AsyncTask delivers it later on the UI
					// thread through onProgressUpdate. The last chunk's 100 is left to the closing
					// pair below, which follows the stored name that the viewer reads at 100.
					if( fileSizeDownloaded < fileSize )
						downloadZipFileTask.doProgress( new Pair<>( fileSizeDownloaded, fileSize ) );
					Log.d( TAG, "Progress: " + fileSizeDownloaded + "/" + fileSize + " >>>> " + (float) fileSizeDownloaded / fileSize );
				}

				// Remember the stored file name under its download url
				SharedPreferences.Editor editor = mPreferencesManager.mSharedPref.edit( );
				editor.putString( obj.downloadUrl, fileName );
				editor.apply( );
				os.flush();
				Log.d( TAG, destinationFile.getParent() );
				downloadZipFileTask.doProgress( new Pair<>( 100, 100l ) );
			}
			catch( Exception e )
			{
				e.printStackTrace( );
				// -1 marks a failed download
				downloadZipFileTask.doProgress( new Pair<>( -1, -1l ) );
				// Removes the partly written file so no truncated copy stays in Downloads.
				destinationFile.delete( );
				Log.d(TAG, "Failed to save the file!");
			}
			finally
			{

				if( is != null )
					is.close( );
				if( os != null )
					os.close( );
			}
		}
		catch( IOException e )
		{
			// Reached when closing either stream in the finally block throws.
			e.printStackTrace( );
			Log.d(TAG, "Failed to save the file!");
		}
	}

	/**
	 * An inner class, so doInBackground can call saveToDisk; the private constructor limits
	 * creation to DownloadService.
	 */
	public class DownloadZipFileTask extends AsyncTask<RequestObj, Pair<Integer, Long>, String> {

		private DownloadZipFileTask( ) { }

		@Override
		public String doInBackground( RequestObj... obj ) {

			saveToDisk( obj[0] );
			return null;
		}

		/**
		 * publishProgress is protected in AsyncTask, so saveToDisk, an outer-class method, reports
		 * through this public wrapper.
		 */
		public void doProgress( Pair<Integer, Long> progress  )
		{
			publishProgress( progress );
		}

		@Override
		public void onPreExecute( ) {
			super.onPreExecute( );
		}

		@Override
		public void onProgressUpdate( Pair<Integer, Long>... progress )
		{
			long total = progress[0].second;
			Log.d( TAG, String.valueOf( total ) + " ");
			int downloaded = progress[0].first;

			// Only a positive total posts a percent: (4096, 10240) posts 40 and (100, 100) posts
			// 100, while an unknown length or the (-1, -1) pair posts nothing.
			if( total > 0 )
			{
				int prog = (int) ( (double) progress[0].first / (double) progress[0].second * 100d );
				progressLiveData.setValue( prog );
			}

			progress[0].first.intValue( );
		}

		@Override
		public void onPostExecute(String result) { }
	}

	/**
	 * LiveData hands the observer the latest percent once its owner becomes active, and stops
	 * delivering when the owner is destroyed.
	 */
	public void observe(LifecycleOwner owner, Observer<Integer> observer) {
		progressLiveData.observe(owner, observer);
	}
}
