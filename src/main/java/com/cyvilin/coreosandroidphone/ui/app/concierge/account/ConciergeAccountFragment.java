/*
 * Shows an account screen with the residence name, the balance and its update date, and a list of
 * statements. For each of the three, onViewCreated runs a ConciergeManager use case for the hub's
 * selected device. It observes that result under a fresh LifeCycle, which is passed on with the
 * response to the matching AccountViewModel handler. It also observes the view model's LiveData
 * under the view lifecycle to update the views. The view model is created in onCreate so it exists
 * before any of this runs.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.ui.SpaceItemDecoration;
import com.cyvilin.coreosandroidphone.ui.app.concierge.account.adapters.AccountStatementListAdapter;
import com.cyvilin.coreosandroidphone.ui.app.concierge.account.viewmodels.AccountViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ConciergeAccountFragment extends Hilt_ConciergeAccountFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_concierge_account;
    }

    @BindView(R.id.residence_view)
    public AppCompatTextView mResidenceView;

    @BindView(R.id.balance_view)
    public AppCompatTextView mBalanceView;

    @BindView(R.id.update_date_view)
    public AppCompatTextView mBalanceUpdateView;

    @BindView(R.id.statements_view)
    public RecyclerView mStatementListView;
    public AccountStatementListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained through ViewModelProvider on this fragment, so it is kept across configuration
        // changes and comes from the factory chosen in the base class's
        // getDefaultViewModelProviderFactory.
        mViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        mStatementListView.setHasFixedSize(true);
        // componentContext is the wrapped host context set by the base class during attach, so it
        // is already present when the view is created.
        mStatementListView.setLayoutManager(new LinearLayoutManager(componentContext));
        mStatementListView.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new AccountStatementListAdapter();
        mStatementListView.setAdapter(mAdapter);

        // Each request gets its own LifeCycle as the observer owner, separate from the view
        // lifecycle. The same object is passed to the handler with each response.
        LifeCycle residenceCycle = new LifeCycle();
        ConciergeManager residenceManager = mViewModel.mConciergeManager;
        residenceManager.mResidenceUseCase.execute(residenceManager.homeHub.selectedDevice.getDeviceId())
                .observe(residenceCycle, response -> mViewModel.handleResidence(residenceCycle, response));
        mViewModel.mResidence.observe(getViewLifecycleOwner(), residence -> {
            // Block and flat names are joined with no separator, so "B" and "12" show as "B12".
            String residenceText = residence.getBlockName()
                    + residence.getFlatName();
            mResidenceView.setText(residenceText);
        });

        LifeCycle balanceCycle = new LifeCycle();
        ConciergeManager balanceManager = mViewModel.mConciergeManager;
        balanceManager.mAccountBalanceUseCase.execute(balanceManager.homeHub.selectedDevice.getDeviceId())
                .observe(balanceCycle, response -> mViewModel.handleAccountBalance(balanceCycle, response));
        mViewModel.mAccountBalance.observe(getViewLifecycleOwner(), accountBalance -> {
            mBalanceView.setText(accountBalance.getBalance());

            try {
                // Shows a timestamp in yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form as dd.MM.yyyy. The 'Z' is
                // matched as a literal character, so the time is read as UTC.
                SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                inputFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = inputFormatter.parse(accountBalance.getUpdateDate());

                // The output formatter uses the device's default time zone, so near midnight the
                // day shown can differ from the UTC day that was parsed.
                SimpleDateFormat outputFormatter = new SimpleDateFormat("dd.MM.yyyy");
                String newDateStr = outputFormatter.format(date);

                mBalanceUpdateView.setText(newDateStr);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any parse failure shows the first ten characters instead, which for the expected
                // form is the year-month-day part left unchanged.
                mBalanceUpdateView.setText(accountBalance.getUpdateDate().substring(0, 10));
            }
        });

        LifeCycle statementsCycle = new LifeCycle();
        ConciergeManager statementsManager = mViewModel.mConciergeManager;
        statementsManager.mAccountStatementListUseCase.execute(statementsManager.homeHub.selectedDevice.getDeviceId())
                .observe(statementsCycle, response -> mViewModel.handleAccountStatements(statementsCycle, response));
        mViewModel.mAccountStatements.observe(getViewLifecycleOwner(), statements -> {
            // The adapter now holds the view model's list object itself, and the full refresh
            // redraws every row.
            mAdapter.mItemList = statements;
            // refresh the whole list
            mAdapter.notifyDataSetChanged();
        });
    }

    public AccountViewModel mViewModel;
}
