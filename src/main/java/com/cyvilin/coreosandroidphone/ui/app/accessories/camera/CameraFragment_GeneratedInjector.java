package com.cyvilin.coreosandroidphone.ui.app.accessories.camera;

/**
 * Injects the Hilt dependencies of CameraFragment.
 */
public interface CameraFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected members. Hilt_CameraFragment calls it only when
   * componentContext is first set.
   */
  void injectCameraFragment(CameraFragment cameraFragment);
}
