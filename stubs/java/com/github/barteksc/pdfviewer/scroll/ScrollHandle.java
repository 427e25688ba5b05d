// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle of AndroidPdfViewer, which
// cannot be had here (its PDFium renderer ships Android-only native libraries). The stand-in
// PDFView shows one page at a time and does not scroll, so a handle only gets the page number.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
    void setPageNum(int pageNum);
}
