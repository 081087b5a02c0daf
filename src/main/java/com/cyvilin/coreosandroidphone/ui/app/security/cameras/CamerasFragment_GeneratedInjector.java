/*
 * Declares the method that injects a CamerasFragment's dependencies.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras;

public interface CamerasFragment_GeneratedInjector {
    void injectCamerasFragment(CamerasFragment fragment);
}
