/*
 * Creates RequestsViewModel for Hilt's assisted ViewModel creation. It passes a Context and a
 * ConciergeManager, each taken from its provider when create runs.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;

import javax.inject.Provider;

public final class RequestsViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<Context> context;

  public final Provider<ConciergeManager> conciergeManager;

  public RequestsViewModel_AssistedFactory(
      Provider<Context> context,
      Provider<ConciergeManager> conciergeManager) {
    this.context = context;
    this.conciergeManager = conciergeManager;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used, and each call takes the current provider values.
    return new RequestsViewModel(context.get(), conciergeManager.get());
  }
}
