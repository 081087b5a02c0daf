package com.cyvilin.coreosandroidphone.data.stream.concierge;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ConciergeSyncronizer {
    public static final long PERIOD = 1000 * 60 * 5;
    public MutableLiveData<Integer> announcementCount = new MutableLiveData<>( 0 );
    public MutableLiveData<Integer> messageCount = new MutableLiveData<>( 0 );

    public Timer timer;
    public Handler mHandler;
    public ConciergeManager mConciergeManager;

    public ConciergeSyncronizer ( ConciergeManager mConciergeManager ) {
        this.mConciergeManager = mConciergeManager;
        mHandler = new Handler( Looper.getMainLooper() );
    }

    public MutableLiveData<Integer> getAnnouncementCount () {
        return announcementCount;
    }

    public MutableLiveData<Integer> getMessageCount () {
        return messageCount;
    }

    public void observeAnnouncements ( LifecycleOwner owner, Observer<Integer> observer ) {
        announcementCount.observe( owner, observer );
    }

    public void observeMessages ( LifecycleOwner owner, Observer<Integer> observer ) {
        messageCount.observe( owner, observer );
    }

    public void start () {
        stop();

        timer = new Timer();
        timer.scheduleAtFixedRate( new TimerTask() {
            @Override
            public void run () {
                sync();
            }
        }, PERIOD, PERIOD );
    }

    public void stop () {
        try {
            if ( timer != null ) {
                timer.cancel();
            }
        } catch ( Exception ex ) {
            // Do nothing ...
        }
    }

    public void sync () {
        mHandler.post( () -> {
            checkAnnouncements();
            checkRequests();
        } );
    }

    public LiveData<Integer> checkAnnouncements () {
        LifeCycle lifeCycle = new LifeCycle();

        announcementCount.setValue( 0 );

        mConciergeManager.mAnnouncementListUseCase.execute( mConciergeManager.homeHub.selectedDevice.getDeviceId() ).observe( lifeCycle, announcementListResponse -> {
            switch ( announcementListResponse.status ) {
                case Success:
                    int num = 0;
                    for ( Concierge.Announcement a : announcementListResponse.output ) {
                        if ( !a.getRead() ) {
                            num++;
                        }
                    }
                    announcementCount.postValue( num );
                case Fail:
                    lifeCycle.destroy();
            }
        } );

        return announcementCount;
    }

    public LiveData<Integer> checkRequests () {
        LifeCycle lifeCycle = new LifeCycle();

        messageCount.setValue( 0 );

        mConciergeManager.mConciergeRequestListUseCase.execute( mConciergeManager.homeHub.selectedDevice.getDeviceId() ).observe( lifeCycle, conciergeRequestResponse -> {
            switch ( conciergeRequestResponse.status ) {
                case Success:
                    for ( Concierge.Request request : conciergeRequestResponse.output ) {
                        checkMessages( request.get_id() );
                    }

                case Fail:
                    lifeCycle.destroy();
            }
        } );

        return messageCount;
    }

    public void checkMessages ( String threadId ) {
        LifeCycle lifeCycle = new LifeCycle();

        mConciergeManager.mConciergeMessageListUseCase.execute( threadId ).observe( lifeCycle, conciergeMessageResults -> {
            switch ( conciergeMessageResults.status ) {
                case Success:
                    List<String> newMessages = new ArrayList<>();
                    for ( Concierge.Message m : conciergeMessageResults.output ) {
                        if ( m.getFrom() != null &&
                                m.getFrom().getDevice().equalsIgnoreCase( "site-management" ) && !m.getRead() ) {
                            newMessages.add( m.get_id() );
                        }
                    }
                    // Set at once (observers run on the main thread): a pending post would hide
                    // this count from the next request's sum.
                    messageCount.setValue( messageCount.getValue() +
                            newMessages.size() );

                case Fail:
                    lifeCycle.destroy();
            }
        } );
    }
}
