/*
 * Holds residence, account balance and account statement data as LiveData for the concierge
 * account screen. Each handler takes a use case result together with the LifeCycle that observed
 * it. On success it posts a non-null output to its LiveData and then falls through to destroy the
 * lifecycle; on failure it only destroys it.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.model.concierge.Residence;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class AccountViewModel extends ViewModel {

    /**
     * Exposed so that callers can reach the manager's use cases; this class only stores it.
     */
    public ConciergeManager mConciergeManager;
    public MutableLiveData<Residence> mResidence;
    public MutableLiveData<Concierge.AccountBalance> mAccountBalance;
    public MutableLiveData<List<Concierge.AccountStatement>> mAccountStatements;

    public void handleAccountBalance(LifeCycle returnedLife, UseCase.UseCaseResult result) {
        // Statuses other than Success and Fail match no case, so the lifecycle stays alive for a
        // later result.
        switch (result.status) {
            case Success:
                // A null output posts nothing, which leaves the previous value in place. The raw
                // cast lets the untyped output be posted, and postValue may be called from a
                // worker thread.
                if (result.output != null) {
                    ((MutableLiveData) mAccountBalance).postValue(result.output);
                }
                // a successful result ends the life cycle as well
            case Fail:
                returnedLife.destroy();
                break;
        }
    }

    public void handleAccountStatements(LifeCycle returnedLife, UseCase.UseCaseResult result) {
        switch (result.status) {
            case Success:
                // The same pattern applies here: a null list keeps whatever statements were posted
                // before.
                if (result.output != null) {
                    ((MutableLiveData) mAccountStatements).postValue(result.output);
                }
                // a successful result ends the life cycle as well
            case Fail:
                returnedLife.destroy();
                break;
        }
    }

    public void handleResidence(LifeCycle returnedLife, UseCase.UseCaseResult result) {
        switch (result.status) {
            case Success:
                // The same pattern applies here: a null output keeps the last posted residence.
                if (result.output != null) {
                    ((MutableLiveData) mResidence).postValue(result.output);
                }
                // a successful result ends the life cycle as well
            case Fail:
                returnedLife.destroy();
                break;
        }
    }

    /**
     * Each LiveData starts without a value, so observers receive nothing until a handler posts
     * one.
     */
    public AccountViewModel(ConciergeManager conciergeManager) {
        mConciergeManager = conciergeManager;
        mResidence = new MutableLiveData<>();
        mAccountBalance = new MutableLiveData<>();
        mAccountStatements = new MutableLiveData<>();
    }
}
