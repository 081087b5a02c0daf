package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.skydoves.colorpickerview.ColorPickerView;

import e.b.c_2;

/**
 * Only the two fields are bound here. Their listeners are attached in onViewCreated.
 */
public class ColorFragment_ViewBinding implements Unbinder {
  public ColorFragment_ViewBinding(ColorFragment target, View source) {
    target.mColorPickerView = c_2.c(source, R.id.color_picker_view, "field 'mColorPickerView'", ColorPickerView.class);
    target.mWhiteSeekbar = c_2.c(source, R.id.white_seekbar, "field 'mWhiteSeekbar'", SeekBar.class);
  }
}
