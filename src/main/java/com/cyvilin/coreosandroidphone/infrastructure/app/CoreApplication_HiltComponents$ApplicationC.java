package com.cyvilin.coreosandroidphone.infrastructure.app;

import g.b.a.b.c.f_2;
import g.b.a.b.c.g_2;
import g.b.b.a;

/**
 * Application-level component; besides CoreApplication, it also injects IncomingCallReceiver.
 */
public abstract class CoreApplication_HiltComponents$ApplicationC
implements CoreApplication_GeneratedInjector,
    IncomingCallReceiver_GeneratedInjector,
    f_2,
    g_2.a,
    g.b.b.a {
}
