/*
 * Binds the image popup's views. The base binding handles the shared header, then the image view
 * is looked up by id and checked as an AppCompatImageView, failing if it is missing.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class ImageViewerPopup_ViewBinding extends PopupDetailFragment_ViewBinding {
  public ImageViewerPopup_ViewBinding(ImageViewerPopup target, View source) {
    super(target, source);

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", AppCompatImageView.class);
  }
}
