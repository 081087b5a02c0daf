// Stands in for com.github.barteksc.pdfviewer.listener.OnPageErrorListener (android-pdf-viewer): the
// served library needs pdfium natives that cannot load on the JVM.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
