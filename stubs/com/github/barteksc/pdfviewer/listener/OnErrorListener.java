// Stands in for com.github.barteksc.pdfviewer.listener.OnErrorListener (android-pdf-viewer): the served
// library needs pdfium natives that cannot load on the JVM.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
