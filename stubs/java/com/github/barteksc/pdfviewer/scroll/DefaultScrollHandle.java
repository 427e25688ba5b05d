// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle of AndroidPdfViewer,
// which cannot be had here (its PDFium renderer ships Android-only native libraries). It is not
// laid out on the stand-in PDFView; it keeps the page number it is given.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {
    private int pageNum;

    public DefaultScrollHandle(Context context) {
        super(context);
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
