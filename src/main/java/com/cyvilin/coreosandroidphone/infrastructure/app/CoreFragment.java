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

import java.util.ArrayList;

/**
 * Base for screens whose layout comes from getLayoutRes(); the host activity must extend
 * CoreActivity.
 */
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
    // A detached fragment has no activity, so it also ends up at the exception below.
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
      // mView is null when no view was created; then there is no window token to hide the keyboard
      // from.
      if (imm != null && mView != null) {
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
      }
    }
  }

  public void showErrorMessage(int messageId) {
    Snackbar snackbar = Snackbar.a(mView, messageId, Snackbar.LENGTH_SHORT);
    snackbar.b(getResources().getColor(R.color.colorRed));
    snackbar.f();
  }

  /**
   * messageDismissListener may be null; the dismiss callback then does nothing.
   */
  public void showSuccessMessage(int messageId, MessageDismissListener messageDismissListener) {
    Snackbar snackbar = Snackbar.a(mView, messageId, Snackbar.LENGTH_SHORT);
    Snackbar.a a = new Snackbar.a() {
      @Override
      public void onDismissed(Object transientBottomBar, int event) {
        Snackbar snackbar = (Snackbar) transientBottomBar;
        if (messageDismissListener != null) {
          messageDismissListener.onMessageDismissed();
        }
      }
    };

    // The callback list is created on first use so the add below always has a list.
    if (snackbar.m == null) {
      snackbar.m = new ArrayList();
    }

    snackbar.m.add(a);
    snackbar.b(getResources().getColor(R.color.colorGreen));
    snackbar.f();
  }

  public interface MessageDismissListener {
    void onMessageDismissed();
  }
}
