package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.AccountRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class AccountStatementListUseCase extends UseCase {

    public AccountStatementListUseCase(AccountRepository accountRepository) {
        super(accountRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // o must be the account id as a String; anything else throws ClassCastException.
        String accountId = (String) o;
        ((AccountRepository)repository).getAccountStatements(accountId, callback);
    }

}
