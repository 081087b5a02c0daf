package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import d.m.a.b;
import d.p.u;
import d.p.w;

/**
 * Ignores the handle. Every call builds an empty view model that the fragment then fills.
 */
public final class SelectionDialogViewModel_AssistedFactory implements b {
  @Override
  public w create(u handle) {
    return new SelectionDialogViewModel();
  }
}
