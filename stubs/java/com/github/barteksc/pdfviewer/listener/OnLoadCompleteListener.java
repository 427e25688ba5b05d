// Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener of AndroidPdfViewer,
// which cannot be had here (its PDFium renderer ships Android-only native libraries).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
