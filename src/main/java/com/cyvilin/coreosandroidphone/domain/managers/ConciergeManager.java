/*
 * Holds references to the hub, the user manager and eleven use cases, all handed in through one
 * constructor. It does no work of its own in this code, and callers reach each use case through
 * its public field. The fields are public and not final, so any holder of the instance can replace
 * them after construction.
 */
package com.cyvilin.coreosandroidphone.domain.managers;

import com.cyvilin.coreosandroidphone.domain.usecase.AccountBalanceUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.AccountStatementListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.AnnouncementListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.AnnouncementUpdateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeMessageCreateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeMessageListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeMessagesUpdateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeRequestCreateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeRequestListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeRequestUpdateUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ResidenceUseCase;

public class ConciergeManager {

    /**
     * Shared managers passed in from outside; this class only stores them.
     */
    public UserManager userManager;
    public HomeHub homeHub;

    /**
     * Each m-prefixed field stores the constructor argument of the same type, one to one.
     */
    public AccountBalanceUseCase mAccountBalanceUseCase;
    public AccountStatementListUseCase mAccountStatementListUseCase;
    public AnnouncementListUseCase mAnnouncementListUseCase;
    public AnnouncementUpdateUseCase mAnnouncementUpdateUseCase;
    public ConciergeMessageCreateUseCase mConciergeMessageCreateUseCase;
    public ConciergeMessageListUseCase mConciergeMessageListUseCase;
    public ConciergeMessagesUpdateUseCase mConciergeMessagesUpdateUseCase;
    public ConciergeRequestCreateUseCase mConciergeRequestCreateUseCase;
    public ConciergeRequestListUseCase mConciergeRequestListUseCase;
    public ConciergeRequestUpdateUseCase mConciergeRequestUpdateUseCase;
    public ResidenceUseCase mResidenceUseCase;

    /**
     * The parameter order puts homeHub before userManager, unlike the field declarations, and
     * positional callers must follow it. No argument is checked, so a null leaves the matching
     * field null.
     */
    public ConciergeManager(HomeHub homeHub,
                            UserManager userManager,
                            AccountBalanceUseCase accountBalanceUseCase,
                            AccountStatementListUseCase accountStatementListUseCase,
                            AnnouncementListUseCase announcementListUseCase,
                            AnnouncementUpdateUseCase announcementUpdateUseCase,
                            ConciergeMessageCreateUseCase conciergeMessageCreateUseCase,
                            ConciergeMessageListUseCase conciergeMessageListUseCase,
                            ConciergeMessagesUpdateUseCase conciergeMessagesUpdateUseCase,
                            ConciergeRequestCreateUseCase conciergeRequestCreateUseCase,
                            ConciergeRequestListUseCase conciergeRequestListUseCase,
                            ConciergeRequestUpdateUseCase conciergeRequestUpdateUseCase,
                            ResidenceUseCase residenceUseCase) {

        // Use cases are assigned before the two managers; no assignment reads another field, so
        // this order has no effect.
        this.mAccountBalanceUseCase = accountBalanceUseCase;
        this.mAccountStatementListUseCase = accountStatementListUseCase;
        this.mAnnouncementListUseCase = announcementListUseCase;
        this.mAnnouncementUpdateUseCase = announcementUpdateUseCase;
        this.mConciergeMessageCreateUseCase = conciergeMessageCreateUseCase;
        this.mConciergeMessageListUseCase = conciergeMessageListUseCase;
        this.mConciergeMessagesUpdateUseCase = conciergeMessagesUpdateUseCase;
        this.mConciergeRequestCreateUseCase = conciergeRequestCreateUseCase;
        this.mConciergeRequestListUseCase = conciergeRequestListUseCase;
        this.mConciergeRequestUpdateUseCase = conciergeRequestUpdateUseCase;
        this.mResidenceUseCase = residenceUseCase;

        this.userManager = userManager;
        this.homeHub = homeHub;
    }

}
