/*
 * Binds the PDF popup's views after the base binding sets up the shared header. The percent label,
 * progress bar and PDF viewer are each looked up by id and checked against their type. Each lookup
 * fails if the view is missing, so the layout must contain all three.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.internal.Utils;

public class PDFViewerPopup_ViewBinding extends PopupDetailFragment_ViewBinding {
  public PDFViewerPopup_ViewBinding(PDFViewerPopup target, View source) {
    super(target, source);

    target.mPercentView = Utils.findRequiredViewAsType(source, R.id.txtProgressPercent, "field 'mPercentView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mPdfViewer = Utils.findRequiredViewAsType(source, R.id.pdfViewer, "field 'mPdfViewer'", PDFView.class);
  }
}
