/*
 * Declares the call that initializeComponentContext uses to inject the PDF popup.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

public interface PDFViewerPopup_GeneratedInjector {
  void injectPDFViewerPopup(PDFViewerPopup fragment);
}
