/*
 * Groups the SIP-related use cases with the HomeHub into one object that other code can take as a
 * single dependency. The constructor only stores its arguments, and no method here calls any of
 * them.
 */
package com.cyvilin.coreosandroidphone.domain.managers;

import com.cyvilin.coreosandroidphone.domain.usecase.ActionUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.CreateSipUserUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.GetSipUserUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.SipActionListUseCase;

public class SipDomain {
    public ActionUseCase actionUseCase;
    public CreateSipUserUseCase createSipUserUseCase;
    public GetSipUserUseCase getSipUserUseCase;
    public SipActionListUseCase sipActionListUseCase;
    public HomeHub homeHub;

    /**
     * Each collaborator goes into a public field that callers read directly. userManager is
     * accepted as a parameter.
     */
    public SipDomain(HomeHub homeHub, UserManager userManager,
                     GetSipUserUseCase getSipUserUseCase,
                     CreateSipUserUseCase createSipUserUseCase,
                     SipActionListUseCase sipActionListUseCase,
                     ActionUseCase actionUseCase) {
        this.getSipUserUseCase = getSipUserUseCase;
        this.createSipUserUseCase = createSipUserUseCase;
        this.sipActionListUseCase = sipActionListUseCase;
        this.actionUseCase = actionUseCase;
        this.homeHub = homeHub;
    }
}
