/*
 * Holds a request's message list and its cancel outcome as LiveData for the request detail screen.
 * getMessages runs the message list use case and posts the messages. It also posts the ids of
 * unread messages sent by site management. The result callbacks are called with the LifeCycle
 * their use case was observed on. A success reloads the messages and may also start a concierge
 * sync, and every callback destroys that LifeCycle on Success or Fail only.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.stream.concierge.ConciergeSyncronizer;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

public class RequestDetailViewModel extends ViewModel {

    public ConciergeManager mConciergeManager;
    public ConciergeSyncronizer mConciergeSyncronizer;

    public MutableLiveData<List<Concierge.Message>> mMessages = new MutableLiveData<>();
    /**
     * Starts as an empty list, so observers get a non-null value before the first load.
     */
    public MutableLiveData<List<String>> mUnreadMessages = new MutableLiveData<>(new ArrayList<>());
    /**
     * Posted true when a cancel succeeds and false when it fails.
     */
    public MutableLiveData<Boolean> mCanceled = new MutableLiveData<>();


    public RequestDetailViewModel(ConciergeManager conciergeManager, ConciergeSyncronizer conciergeSyncronizer){
        mConciergeManager = conciergeManager;
        mConciergeSyncronizer = conciergeSyncronizer;
    }

    public void getMessages(String requestId) {
        // Each call observes on a new LifeCycle, so calls made close together keep separate
        // observers.
        LifeCycle lifeCycle = new LifeCycle();
        mConciergeManager.mConciergeMessageListUseCase.execute(requestId).observe(lifeCycle, result ->{
            if (result.status == UseCase.Status.Success) {
                // A successful result with null output posts nothing, but the observer is still
                // torn down below.
                if(result.output != null) {
                    mMessages.postValue(result.output);

                    // Collect unread messages sent by site management
                    List<String> unreadMessages = new ArrayList<>();
                    for(Concierge.Message message : result.output)
                    {
                        // Only messages whose sender device is "site-management" (any letter case)
                        // and that are not yet read are collected.
                        if(message.getFrom() != null && message.getFrom().getDevice().equalsIgnoreCase("site-management") && !message.getRead())
                        {
                            unreadMessages.add(message.get_id());
                        }
                    }
                    // The new list replaces the previous one, and an empty list is posted when
                    // nothing is unread.
                    mUnreadMessages.postValue(unreadMessages);
                }

            } else if (result.status != UseCase.Status.Fail) {
                // Statuses other than Success and Fail keep the observer alive until a final
                // result arrives.
                return;
            }

            lifeCycle.destroy();
        });
    }

    /**
     * Any status besides Success or Fail leaves the LifeCycle alive and posts nothing.
     */
    public void onCancelResult(LifeCycle lifeCycle, UseCase.UseCaseResult result) {
        if (result.status == UseCase.Status.Success) {

           mCanceled.postValue(true);
            lifeCycle.destroy();

        } else if (result.status == UseCase.Status.Fail) {
            mCanceled.postValue(false);
            lifeCycle.destroy();
        }
    }

    public void onMessageResult( String requestId, LifeCycle lifeCycle, UseCase.UseCaseResult result) {
        if (result.status == UseCase.Status.Success) {

            // A successful send triggers a fresh getMessages so the new message shows up.
            getMessages(requestId);
            lifeCycle.destroy();

        } else if (result.status == UseCase.Status.Fail) {
            lifeCycle.destroy();
        }
    }
    public void onMessageResultAndSync(String requestId, LifeCycle lifeCycle, UseCase.UseCaseResult result) {
        if (result.status == UseCase.Status.Success) {

            getMessages(requestId);
            // Like onMessageResult, but it also asks the synchronizer to sync after starting the
            // reload.
            mConciergeSyncronizer.sync();
            lifeCycle.destroy();

        } else if (result.status == UseCase.Status.Fail) {
            lifeCycle.destroy();
        }
    }
}
