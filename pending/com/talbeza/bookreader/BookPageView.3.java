package com.talbeza.bookreader;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import io.grpc.ClientStreamTracer$1;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import unnamed.BookPageHolder;
import unnamed.ColorValue;
import unnamed.ContentViewStyle;
import unnamed.FadeDrawable;
import unnamed.GestureHandler2;
import unnamed.GutterMode;
import unnamed.HighlightPainter;
import unnamed.Orientation;
import unnamed.PageAlignment;
import unnamed.PageCache;
import unnamed.PageMargins2;
import unnamed.PageReadTracker;
import unnamed.PageViewListener;
import unnamed.PlaybackCommandHandler;
import unnamed.ScaleHandler;
import unnamed.ScreenOrientation;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StyleSheetBuilder;
import unnamed.TextStyle;
import unnamed.ThrowingAdapter;
import unnamed.ViewHelpers;

public class BookPageView extends FrameLayout {
    public ViewerSurfaceView bookDocument;
    public final PageReadTracker touchHandler = new PageReadTracker(this);
    public final BookPageHolder eventListener = new BookPageHolder(this);
    public final ScaleHandler doubleTapHandler = new ScaleHandler(this);
    public final PageViewListener pageViewListener = new PageViewListener(this);
    public final PageCache mediaPlaybackPolicy = new PageCache();
    public final GestureHandler2 gestureHandler = new GestureHandler2(this);
    public final PlaybackCommandHandler gestureHandler2 = new PlaybackCommandHandler(this);

    public int slideAnimationDuration = 250;
    public int curlAnimationDuration = 250;
    public int currentPage = 1;

    public final TextStyle bookConfig2;
    public final HighlightPainter backgroundHolder;

    public final void applyBackgroundDrawables() {

        TextStyle config = this.bookConfig2;
        HighlightPainter holder = this.backgroundHolder;

        FadeDrawable newBackground = config.pageBackground;
        Drawable oldBackground = holder.backgroundDrawable;
        if (oldBackground != newBackground) {
            holder.backgroundFading = false;
            holder.overlayFading = false;
            if (oldBackground != null) {
                oldBackground.setCallback(null);
                holder.unscheduleDrawable(oldBackground);
            }
            holder.backgroundDrawable = newBackground;
            newBackground.setCallback(holder);
            holder.start();
        }

        FadeDrawable newOverlay = config.pageOverlay;
        Drawable oldOverlay = holder.overlayDrawable;
        if (oldOverlay != newOverlay) {
            holder.backgroundFading = false;
            holder.overlayFading = false;
            if (oldOverlay != null) {
                oldOverlay.setCallback(null);
                holder.unscheduleDrawable(oldOverlay);
            }
            holder.overlayDrawable = newOverlay;
            newOverlay.setCallback(holder);
            holder.start();
        }
    }

    public final void applyContentStyle() {
        if (this.bookDocument == null) {
            return;
        }

        ContentViewStyle contentViewStyle = this.bookDocument.getContentViewStyle();
        TextStyle config = this.bookConfig2;

        ColorValue backgroundColor = ColorValue.NONE;
        int backgroundColorValue = config.backgroundColor;
        if (backgroundColorValue != 0) {
            backgroundColor = new ColorValue(Color.argb(Color.alpha(backgroundColorValue), Color.red(backgroundColorValue), Color.green(backgroundColorValue), Color.blue(backgroundColorValue)));
        }
        contentViewStyle.backgroundColor = backgroundColor;

        ColorValue textColor = ColorValue.NONE;
        int textColorValue = config.textColor;
        if (textColorValue != 0) {
            textColor = new ColorValue(Color.argb(Color.alpha(textColorValue), Color.red(textColorValue), Color.green(textColorValue), Color.blue(textColorValue)));
        }
        contentViewStyle.textColor = textColor;

        ColorValue highlightPageColor = ColorValue.NONE;
        int contentPageColor = config.pageColor;
        if (contentPageColor != 0) {
            highlightPageColor = new ColorValue(Color.argb(Color.alpha(contentPageColor), Color.red(contentPageColor), Color.green(contentPageColor), Color.blue(contentPageColor)));
        }
        contentViewStyle.highlightColor = highlightPageColor;
        contentViewStyle.underlineColor = highlightPageColor;

        contentViewStyle.selectionBackground = 0x800781AA;
        contentViewStyle.selectionTextColor = 0xFF000000;

        // 倍率が負の場合は文字サイズ（%）から基準16pxに対するサイズを求める
        int fontSizePx = 16;
        float textScale = 1.0f;
        float scaleParameter = config.textScale;
        if (scaleParameter < 0.0f) {
            fontSizePx = Math.max(Math.round(config.fontSize / 100.0f * fontSizePx), 1);
        } else {
            textScale = scaleParameter / 100.0f;
        }
        contentViewStyle.fontSize = fontSizePx;
        contentViewStyle.scale = textScale;

        contentViewStyle.lineHeight = config.lineHeight;

        PageMargins2 margins = config.margins;
        {
            int top = margins.marginTop;
            if (top < 0) {
                StringBuilder message = new StringBuilder();
                int seed = StringDecoder.nextSeed();
                String prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(40, "");
                throw new IllegalArgumentException(ViewHelpers.buildMessage(67, prefix, message, top));
            } else {
                contentViewStyle.marginTop = top;
            }
        }
        {
            int right = margins.marginRight;
            if (right < 0) {
                StringBuilder message = new StringBuilder();
                int seed = StringDecoder.nextSeed();
                String prefix = seed * 5 % seed == 0 ? "" : StringDecoder.decode(124, "");
                throw new IllegalArgumentException(ViewHelpers.buildMessage(675, prefix, message, right));
            } else {
                contentViewStyle.marginRight = right;
            }
        }
        {
            int bottom = margins.marginBottom;
            if (bottom < 0) {
                StringBuilder message = new StringBuilder();
                int seed = ClientStreamTracer$1.equals();
                String prefix = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 85);
                throw new IllegalArgumentException(ViewHelpers.formatMessage(prefix, 216, message, bottom));
            } else {
                contentViewStyle.marginBottom = bottom;
            }
        }
        {
            int left = margins.marginLeft;
            if (left < 0) {
                StringBuilder message = new StringBuilder();
                int seed = ClientStreamTracer$1.equals();
                String prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24);
                throw new IllegalArgumentException(ViewHelpers.formatMessage(prefix, 6, message, left));
            } else {
                contentViewStyle.marginLeft = left;
            }
        }

        switch (StringFormatter.ordinalOf(config.fitMode)) {
            case 0: {
                contentViewStyle.fitToSideEdge = false;
                this.bookDocument.setFitPrepaginatedToSideEdge(false);
                break;
            }
            case 1: {
                contentViewStyle.fitToSideEdge = false;
                this.bookDocument.setFitPrepaginatedToSideEdge(true);
                break;
            }
            case 3: {
                contentViewStyle.fitToSideEdge = true;
                this.bookDocument.setFitPrepaginatedToSideEdge(false);
                break;
            }
            default: {
                // 画面の縦横比がページ幅の比率より横長の場合のみ端に合わせる
                float viewHeight = this.getHeight();
                float maxPageWidth = this.getWidth() * config.maxPageWidthRatio;
                contentViewStyle.fitToSideEdge = (viewHeight < maxPageWidth);
                this.bookDocument.setFitPrepaginatedToSideEdge(false);
                break;
            }
        }

        contentViewStyle.columnGap = config.columnGap;

        contentViewStyle.searchHighlightColor = 0xFF00FF00;
        contentViewStyle.searchHighlightBackground = 0xFF000000;

        contentViewStyle.noteColor = 0xFFFFFF00;
        contentViewStyle.noteBackground = 0xFF000000;

        int packedColor = config.shadowColor;
        int alpha = packedColor >>> 24;

        // 不透明でない色は受け付けない
        if (alpha < 0xFF) {
            ThrowingAdapter.raise();
            return;
        }

        contentViewStyle.shadowColor = packedColor;

        StyleSheetBuilder builder = new StyleSheetBuilder();
        builder.verticalWriting = (this.currentPage == 2);
        builder.body = config.bodyStyle;
        contentViewStyle.styleSheet = builder.buildStyle();
        String viewerStyleSheet = builder.getPrefix();
        contentViewStyle.styledBody = viewerStyleSheet + builder.body;

        switch (StringFormatter.ordinalOf(config.alignment)) {
            case 1:
                PageAlignment alignment = PageAlignment.CENTER;
                contentViewStyle.alignment = alignment;
                break;
            case 2:
                PageAlignment alignment2 = PageAlignment.END;
                contentViewStyle.alignment = alignment2;
                break;
            default:
                PageAlignment alignment3 = PageAlignment.START;
                contentViewStyle.alignment = alignment3;
                break;
        }
        {
            boolean b = config.indentEnabled;
            contentViewStyle.indentEnabled = b;
            if (b) {
                boolean indentEnabled = config.indentAllLines;
                contentViewStyle.indentAllLines = indentEnabled;
            } else {
                contentViewStyle.indentAllLines = false;
            }
        }
        {
            String fonts = config.customFontName;
            if (!fonts.isEmpty()) {
                contentViewStyle.customFont = fonts;
            } else {
                contentViewStyle.customFont = config.defaultFontName;
            }
        }

        // 字下げ幅は上マージンの9割を上限とし，未指定なら上マージンの半分
        float margin = config.margins.marginTop;
        float min = margin * 0.9f;
        float margin2;
        if (config.maxIndent < 0.0f) {
            margin2 = margin * 0.5f;
        } else {
            margin2 = Math.min(config.maxIndent, min);
        }
        contentViewStyle.indentSize = margin2;
        this.bookDocument.setVerticalScroll(config.orientation == Orientation.VERTICAL);
        ViewerSurfaceView surfaceView = this.bookDocument;
        ScreenOrientation screenOrientation;
        if (this.getWidth() <= this.getHeight()) {
            screenOrientation = ScreenOrientation.PORTRAIT;
        } else {
            screenOrientation = ScreenOrientation.LANDSCAPE;
        }
        surfaceView.setScreenOrientation(screenOrientation);
        switch (StringFormatter.ordinalOf(config.gutterMode)) {
            case 0:
                this.bookDocument.setGutterMode(GutterMode.HIDE);
                this.bookDocument.e();
                return;
            case 2:
                this.bookDocument.setGutterMode(GutterMode.SHOW);
                this.bookDocument.e();
                return;
            default:
                this.bookDocument.setGutterMode(GutterMode.AUTO);
                this.bookDocument.e();
                return;

        }
    }

}
