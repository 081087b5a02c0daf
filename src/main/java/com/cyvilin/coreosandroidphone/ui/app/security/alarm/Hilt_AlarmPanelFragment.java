/*
 * Base class of AlarmPanelFragment that provides Hilt field injection. On attach, it wraps the
 * host context, creates the fragment component lazily, and injects the fragment's @Inject fields.
 * getContext and the layout inflater expose Hilt's FragmentContextWrapper, so views the fragment
 * inflates can reach the component. View models default to Hilt's factory whenever one is
 * available.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AlarmPanelFragment extends CoreFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile makes the double-checked lock in componentManager publish a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Creates the component manager if necessary.
   */
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  public final void initializeComponentContext() {
    // Both onAttach overloads call this method, and Fragment's onAttach(Context) also calls
    // onAttach(Activity). The null check makes wrapping and injection happen only once.
    // super.getContext is used because this class's getContext returns componentContext, which is
    // still null at this point.
    if ( this.componentContext == null) {
       this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
       ((AlarmPanelFragment_GeneratedInjector) generatedComponent()).injectAlarmPanelFragment((AlarmPanelFragment) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is kept after the first attach. Attaching to a different activity therefore
    // fails this check instead of silently keeping the old context.
    Preconditions.checkState( this.componentContext == null
                  || FragmentComponentManager.findActivity( this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                  + "should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment find the fragment's
    // Hilt component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach and returns the wrapper from then on.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Prefers the factory from DefaultViewModelFactories. The fragment's default factory is used
      // only when that factory is null.
      ViewModelProvider.Factory superFactory = DefaultViewModelFactories.getFragmentFactory(this);
      if (superFactory != null) {
          return superFactory;
      }
      return super.getDefaultViewModelProviderFactory();
  }
}
