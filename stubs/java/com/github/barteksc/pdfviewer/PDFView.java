// Stand-in for com.github.barteksc.pdfviewer.PDFView of AndroidPdfViewer, which cannot be had
// here (its PDFium renderer ships Android-only native libraries). It reads the document with
// Apache PDFBox, reports load, page changes and errors through the same listeners, and draws the
// current page fitted to the view's width. Swipe, double tap and scrolling are not modelled.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private static final String TAG = PDFView.class.getSimpleName();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Bumped by each load and on detach, so callbacks of an older load are dropped. */
    private int loadGeneration;
    private byte[] document;
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    private ScrollHandle scrollHandle;

    private Bitmap pageBitmap;
    private int pageBitmapPage = -1;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> {
            InputStream stream = getContext().getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
            return stream;
        });
    }

    /** Does nothing until a document is loaded; otherwise the page is clamped to the document. */
    public void jumpTo(int page, boolean withAnimation) {
        if (document == null) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (scrollHandle != null) {
            scrollHandle.setPageNum(currentPage + 1);
        }
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public int getPageCount() {
        return document == null ? 0 : pageCount;
    }

    @Override
    protected void onDetachedFromWindow() {
        loadGeneration++;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null || getWidth() == 0) {
            return;
        }
        if (pageBitmap == null || pageBitmapPage != currentPage
                || pageBitmap.getWidth() != getWidth()) {
            pageBitmap = renderPage(currentPage, getWidth());
            pageBitmapPage = currentPage;
        }
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, 0f, 0f, null);
        }
    }

    /** Renders one page with PDFBox, scaled to the given width in pixels. */
    private Bitmap renderPage(int page, int width) {
        try (PDDocument pdf = PDDocument.load(new ByteArrayInputStream(document))) {
            float scale = width / pdf.getPage(page).getMediaBox().getWidth();
            BufferedImage image = new PDFRenderer(pdf).renderImage(page, scale);
            int w = image.getWidth();
            int h = image.getHeight();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot render page " + page, e);
            return null;
        }
    }

    private interface StreamSource {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final StreamSource source;
        private int defaultPage = 0;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean enableDoubletap = true;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;
        private ScrollHandle scrollHandle;

        private Configurator(StreamSource source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /**
         * Reads the document and counts its pages with PDFBox, then, on the main thread as the
         * real viewer does, reports onLoad(pageCount) and onPageChange for the default page, or
         * onError when the content is not a readable PDF.
         */
        public void load() {
            int generation = ++loadGeneration;
            document = null;
            pageCount = 0;
            currentPage = 0;
            pageBitmap = null;
            pageBitmapPage = -1;
            invalidate();

            byte[] bytes;
            int pages;
            // Unlike the library's PDFView, whose load hands decoding to a background task and
            // returns at once, this load reads and parses the whole stream on the calling thread
            // before it returns; only the listener calls are posted to the main thread.
            try (InputStream stream = source.open()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                bytes = buffer.toByteArray();
                try (PDDocument pdf = PDDocument.load(new ByteArrayInputStream(bytes))) {
                    pages = pdf.getNumberOfPages();
                }
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> {
                    if (generation != loadGeneration) {
                        return;
                    }
                    if (onErrorListener != null) {
                        onErrorListener.onError(e);
                    } else {
                        Log.e(TAG, "load pdf error", e);
                    }
                });
                return;
            }

            mainHandler.post(() -> {
                if (generation != loadGeneration) {
                    return;
                }
                document = bytes;
                pageCount = pages;
                PDFView.this.onPageChangeListener = onPageChangeListener;
                PDFView.this.scrollHandle = scrollHandle;
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(pages);
                }
                jumpTo(defaultPage, false);
            });
        }
    }
}
