/*
 * Entry point through which the component injects a selection dialog fragment.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

public interface SelectionDialogFragment_GeneratedInjector {
  void injectSelectionDialogFragment(
      SelectionDialogFragment selectionDialogFragment);
}
