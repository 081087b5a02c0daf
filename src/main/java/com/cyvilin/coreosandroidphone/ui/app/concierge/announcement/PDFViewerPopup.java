/*
 * Shows a concierge PDF attachment and downloads it first when needed. Shared preferences map the
 * attachment path to a file name in the public Downloads folder. An empty entry starts
 * downloadFile, and a stored one opens the file at once. The download service reports percentages
 * to an observer that updates the progress views and opens the file the first time it reaches 100.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.service.DownloadServer;
import com.cyvilin.coreosandroidphone.data.service.DownloadService;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.coresmarthome.coreprime.phone.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PDFViewerPopup extends Hilt_PDFViewerPopup {
    /*** Member Variables ***/

    public boolean isDisplayed = false;

    @BindView(R.id.txtProgressPercent)
    public TextView mPercentView;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;
    @BindView(R.id.pdfViewer)
    public PDFView mPdfViewer;

    public Concierge.Attachment mAttachment;
    public PreferencesManager mPreferencesManager;
    public DownloadService mDownloadService;

    public DownloadServer mDownloadServer;

    /**
     * Counts downloadFile calls, and the load error handler retries only while it is 0. A fresh
     * download leaves it at 1, so a later load error does not retry. A cached file that fails
     * starts at 0 and gets one download.
     */
    public int mDownloadCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here from getContext, which is non-null only because onAttach has already run.
        mPreferencesManager = new PreferencesManager(getContext());
        mDownloadService = new DownloadService(mDownloadServer, mPreferencesManager);
    }

    @Override
    public int getContentLayout() {
        return R.layout.popup_pdf_viewer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDownloadService.observe(this, percent -> {
            mProgressBar.setProgress(percent);
            mPercentView.setText(percent + "%");
            if (percent == 100 && !isDisplayed) {
                isDisplayed = true;
                showPdfFile();
            }
        });

        // A stored file name means the PDF was already downloaded.
        if (TextUtils.isEmpty(
                mPreferencesManager.mSharedPref.getString(mAttachment.getPath(), ""))) {
            downloadFile();
        } else
            showPdfFile();

        ctvName.setText(mAttachment.getFilename());
        ctvSubTitle.setText(mAttachment.getContentType());
        civIcon.setImageResource(R.drawable.ic_pdf_red);
    }

    /**
     * Builds the path from the Downloads folder and the name stored under the attachment path. It
     * then hides the progress views and loads the viewer from the first page. Page errors are only
     * logged.
     */
    public final void showPdfFile() {
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                mPreferencesManager.mSharedPref.getString(mAttachment.getPath(), ""));
        Log.i("PDF_VIEW", pdf.getPath() + " - " + pdf.getAbsolutePath());

        mPercentView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);

        mPdfViewer.setVisibility(View.VISIBLE);
        // Configure the viewer for the downloaded file; on a load error the file is downloaded again once.
        PDFView.Configurator configurator = mPdfViewer.fromFile(pdf);
        configurator.password(null);
        configurator.defaultPage(0);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.enableDoubletap(true);
        configurator.onPageError((page, t) -> {
            Log.e("PDF_VIEW", "onPageError : " + page, t);
        });
        configurator.onError(t -> {
            Log.e("PDF_VIEW", "onErrorPDF", t);
            if (mDownloadCount < 1) {
                Log.i("PDF_VIEW", "Dosya tekrar indiriliyor...");
                downloadFile();
            }
        });
        configurator.load();
    }

    /**
     * The visibility swap reverses showPdfFile. The counter rises before the request, so a load
     * error afterwards will not start another download.
     */
    public final void downloadFile() {
        mPercentView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);

        mPdfViewer.setVisibility(View.GONE);
        mDownloadCount++;
        mDownloadService.downloadFile(mAttachment.getPath());
    }

}
