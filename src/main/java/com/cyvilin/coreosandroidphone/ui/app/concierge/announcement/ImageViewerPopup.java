/*
 * Shows one concierge attachment as an image. Glide loads the attachment path into the bound image
 * view. The header fields inherited from the popup base show the file name, the content type and
 * an image icon.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.coresmarthome.coreprime.phone.R;
import com.bumptech.glide.Glide;

public class ImageViewerPopup extends Hilt_ImageViewerPopup {

    @BindView(R.id.image_view)
    public AppCompatImageView mImageView;

    /**
     * Must be set before the view is created, because onViewCreated dereferences it with no null
     * check.
     */
    public Concierge.Attachment mAttachment;

    @Override
    public int getContentLayout() {
        return R.layout.popup_image_viewer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load the attachment image into the view.
        Glide.with(this).load(mAttachment.getPath()).into(mImageView);

        ctvName.setText(mAttachment.getFilename());
        ctvSubTitle.setText(mAttachment.getContentType());
        civIcon.setImageResource(R.drawable.ic_image_blue);
    }

}
