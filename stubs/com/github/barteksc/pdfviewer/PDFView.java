/*
 * Keeps the page and night flag that load() is given, and jumpTo sets the page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for the PDF viewer, whose native renderer can't load on the JVM. It draws nothing;
 * load() opens the asset and takes the page (from 0) and the night flag.
 */
public class PDFView extends View {
    private int currentPage;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void jumpTo(int page) {
        currentPage = page;
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private boolean nightMode;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /**
         * In the library these set rendering, the scroll handle and swiping; here each argument is
         * ignored.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /**
         * The library decodes in the background; here load() only opens the asset and sets page
         * and night mode at once.
         */
        public void load() {
            try (InputStream document = getContext().getAssets().open(assetName)) {
                currentPage = defaultPage;
                PDFView.this.nightMode = nightMode;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
