/*
 * Binds ColorFragment's color picker and white seek bar and throws at bind time if either id is
 * absent; listeners are attached in ColorFragment.onViewCreated, and unbind releases nothing.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.skydoves.colorpickerview.ColorPickerView;

import butterknife.internal.Utils;

public class ColorFragment_ViewBinding implements Unbinder {
  public ColorFragment_ViewBinding(ColorFragment target, View source) {
    target.mColorPickerView = Utils.findRequiredViewAsType(source, R.id.color_picker_view, "field 'mColorPickerView'", ColorPickerView.class);
    target.mWhiteSeekbar = Utils.findRequiredViewAsType(source, R.id.white_seekbar, "field 'mWhiteSeekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
  }
}
