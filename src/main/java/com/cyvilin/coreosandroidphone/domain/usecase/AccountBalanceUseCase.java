/*
 * Looks up an account's balance by handing the account id to AccountRepository.getAccountBalance,
 * which reports to the given listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.AccountRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class AccountBalanceUseCase extends UseCase<AccountRepository, Object, Concierge.AccountBalance> {

    public AccountBalanceUseCase(AccountRepository accountRepository) {
        super(accountRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The input is an account id, not a device id; a non-String input throws
        // ClassCastException here.
        String accountId = (String) o;
        ((AccountRepository)repository).getAccountBalance(accountId, callback);
    }

}
