/*
 * Base class for screens hosted in a CoreActivity. A subclass supplies only its layout resource,
 * and this class inflates it and reaches the host's navigation controller. It also hides the soft
 * keyboard when the fragment pauses and shows short red or green snackbars for error and success
 * messages.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.cyvilin.coreosandroidphone.infrastructure.navigation.NavigationController;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class CoreFragment extends Fragment {

  public abstract int getLayoutRes();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(getLayoutRes(), container, false);
  }

  public NavigationController getNavigationController() {
    // While the fragment is detached, getActivity() is null, so the instanceof test fails and the
    // exception is thrown in that case too.
    if (getActivity() instanceof CoreActivity) {
      return ((CoreActivity)getActivity()).navigationController;
    }
    throw new RuntimeException("Host activity must be extended from CoreActivity");
  }

  @Override
  public void onPause() {
    super.onPause();

    if (getContext() != null) {
      InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
              Context.INPUT_METHOD_SERVICE);
      // getView() is null when no view was created; then there is no window token to hide the
      // keyboard from.
      if (imm != null && getView() != null) {
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
      }
    }
  }

  public void showErrorMessage(int messageId) {
    // Snackbar.make needs a non-null view, so both message methods may only be called while the
    // fragment's view exists, between onCreateView and onDestroyView.
    Snackbar snackbar = Snackbar.make(getView(), messageId, Snackbar.LENGTH_SHORT);
    snackbar.setBackgroundTint(getResources().getColor(R.color.colorRed));
    snackbar.show();
  }

  public void showSuccessMessage(int messageId, MessageDismissListener messageDismissListener) {
    Snackbar snackbar = Snackbar.make(getView(), messageId, Snackbar.LENGTH_SHORT);
    Snackbar.Callback a = new Snackbar.Callback() {
      // This runs on every dismissal, whatever the event (timeout, swipe or replacement by another
      // snackbar), so the listener cannot tell them apart. A null listener is allowed and simply
      // skipped.
      @Override
      public void onDismissed(Snackbar transientBottomBar, int event) {
        Snackbar snackbar = (Snackbar) transientBottomBar;
        if (messageDismissListener != null) {
          messageDismissListener.onMessageDismissed();
        }
      }
    };

    snackbar.addCallback(a);
    snackbar.setBackgroundTint(getResources().getColor(R.color.colorGreen));
    snackbar.show();
  }

  public interface MessageDismissListener {
    void onMessageDismissed();
  }
}
