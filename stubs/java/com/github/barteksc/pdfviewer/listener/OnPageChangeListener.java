// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener of AndroidPdfViewer,
// which cannot be had here (its PDFium renderer ships Android-only native libraries).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
