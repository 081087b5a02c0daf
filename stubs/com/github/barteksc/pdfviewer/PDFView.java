// Stands in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer): the served library needs
// pdfium natives that cannot load on the JVM. It keeps the file it is handed and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.FileNotFoundException;

public class PDFView extends View {

    private File loadedFile;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The file handed to the last load(), or null before any load. */
    public File getLoadedFile() {
        return loadedFile;
    }

    public class Configurator {

        private final File file;
        private boolean enableSwipe = true;
        private boolean enableDoubletap = true;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;
        private int defaultPage = 0;
        private boolean swipeHorizontal = false;
        private String password = null;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** Keeps the file; a missing file is reported to the error listener, as the library does. */
        public void load() {
            loadedFile = file;
            if ((file == null || !file.isFile()) && onErrorListener != null) {
                onErrorListener.onError(new FileNotFoundException(String.valueOf(file)));
            }
        }
    }
}
