/*
 * Loads the concierge requests for the HomeHub's selected device and splits them into pending and
 * completed lists. getRequests runs the request list use case and returns mRequests straight away.
 * The list is posted later, when the use case succeeds.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

public class RequestsViewModel extends ViewModel {

    public ConciergeManager mConciergeManager;
    /**
     * All three lists are replaced with new objects on each successful load, so references taken
     * earlier keep the old contents.
     */
    public List<Concierge.Request> allRequests = new ArrayList<>();
    public List<Concierge.Request> pendingRequests = new ArrayList<>();
    public List<Concierge.Request> completedRequests = new ArrayList<>();


    public MutableLiveData<List<Concierge.Request>> mRequests = new MutableLiveData<>();

    public RequestsViewModel(Context context, ConciergeManager conciergeManager){
        mConciergeManager = conciergeManager;
    }

    /**
     * The returned LiveData is empty until the first successful result is posted.
     */
    public LiveData<List<Concierge.Request>> getRequests() {

        LifeCycle lifeCycle = new LifeCycle();
        mConciergeManager.mConciergeRequestListUseCase.execute(mConciergeManager.homeHub.selectedDevice.getDeviceId()).observe(lifeCycle, result ->{
            if (result.status == UseCase.Status.Success) {
                if(result.output != null) {
                    allRequests = new ArrayList<>();
                    pendingRequests = new ArrayList<>();
                    completedRequests = new ArrayList<>();
                    for(Concierge.Request request : result.output)
                    {
                        // A status of "pending" in any letter case goes to pending. Any other
                        // value, null included, goes to completed: "Pending" is pending, but
                        // "done" or null is completed.
                        if(request.getStatus() != null && "pending".equalsIgnoreCase(request.getStatus()))
                        {
                            pendingRequests.add(request);
                        }
                        else
                        {
                            completedRequests.add(request);
                        }
                    }
                    // allRequests keeps the use case's original order and holds both pending and
                    // completed requests.
                    allRequests.addAll(result.output);
                    mRequests.postValue(allRequests);
                }

            } else if (result.status != UseCase.Status.Fail) {
                // Only Success or Fail ends observation, and intermediate statuses return early.
                return;
            }

            lifeCycle.destroy();
        });
        return mRequests;
    }
}
