/*
 * Builds the selection dialog's ViewModel for the Hilt ViewModel factory. The saved state handle
 * is not used, since the model takes no constructor arguments.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SelectionDialogViewModel_AssistedFactory implements ViewModelAssistedFactory {
  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new SelectionDialogViewModel();
  }
}
