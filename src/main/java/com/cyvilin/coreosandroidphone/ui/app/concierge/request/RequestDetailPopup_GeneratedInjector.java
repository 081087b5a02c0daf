/*
 * Declares one method taking a RequestDetailPopup, through which Hilt injects the popup's members.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

public interface RequestDetailPopup_GeneratedInjector {
  void injectRequestDetailPopup(RequestDetailPopup requestDetailPopup);
}
