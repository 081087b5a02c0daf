/*
 * Declares the call that initializeComponentContext uses to inject the image popup.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

public interface ImageViewerPopup_GeneratedInjector {
  void injectImageViewerPopup(ImageViewerPopup fragment);
}
