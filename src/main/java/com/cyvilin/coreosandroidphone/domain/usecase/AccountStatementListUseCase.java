/*
 * Requests the statements for one account from AccountRepository.getAccountStatements and lets the
 * repository report the list to the listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.AccountRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class AccountStatementListUseCase extends UseCase<AccountRepository, Object, List<Concierge.AccountStatement>> {

    public AccountStatementListUseCase(AccountRepository accountRepository) {
        super(accountRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // Takes the same account-id input as the balance use case; anything but a String or null
        // fails with ClassCastException.
        String accountId = (String) o;
        ((AccountRepository)repository).getAccountStatements(accountId, callback);
    }

}
