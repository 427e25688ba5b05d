// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener of AndroidPdfViewer, which
// cannot be had here (its PDFium renderer ships Android-only native libraries).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
