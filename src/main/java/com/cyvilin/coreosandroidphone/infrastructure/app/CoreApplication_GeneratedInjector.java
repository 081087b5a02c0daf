/*
 * Dagger Hilt entry point through which the application component fills CoreApplication's injected
 * fields.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

public interface CoreApplication_GeneratedInjector {
void injectCoreApplication(CoreApplication coreApplication);
}
