/*
 * Runs one of four pieces of work on an EpubViewerActivity, chosen by the action byte given at
 * construction. The branches set up the bottom sheet, register a ByteTokenHolder with
 * ChangeRegistry, rebuild the four edge tap rectangles from a percentage setting, or save the page
 * view's cache data for the current book. Each branch reads the activity's fields when run
 * executes, so it sees the activity's state at that moment. A required field that is null is
 * reported through Checks.throwUninitialized, and the following throw null raises a
 * NullPointerException if that call returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.talbeza.bookreader.BookPageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class EpubViewerTask implements Runnable {
    /**
     * Selects the branch in run. Values 0, 1 and 2 have their own cases, and every other value
     * falls through to the default branch, which saves the cache.
     */
    public final byte action;
    public final EpubViewerActivity activity;
    @Override
    public final void run() {
        byte action = this.action;
        EpubViewerActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Each step re-reads activity.bottomSheetBehavior and checks it for null again, so
                // a null at any step reports the field and skips the remaining setters.
                BottomSheetBehavior bottomSheetBehavior = activity.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setFitToContents(false);
                    BottomSheetBehavior bottomSheetBehavior2 = activity.bottomSheetBehavior;
                    if (bottomSheetBehavior2 != null) {
                        // With fit-to-contents off, the expanded sheet sits at a fixed offset of
                        // one third of the display height. For example, a reported height of 2400
                        // gives an offset of 800, using integer division.
                        bottomSheetBehavior2.setExpandedOffset(DensityUtils.getDisplayHeight(activity.getWindowManager()) / 3);
                        BottomSheetBehavior bottomSheetBehavior3 = activity.bottomSheetBehavior;
                        if (bottomSheetBehavior3 != null) {
                            bottomSheetBehavior3.setHideable(true);
                            return;
                        }
                        // the key check selects the seed string passed to the decoder
                        int key = StringDecoder.key();
                        Checks.throwUninitialized(StringDecoder.decode(90, (key << 2) % key == 0 ? "" : StringDecoder.decode(57, "")));
                        throw null;
                    }
                    int key = StringDecoder.key();
                    Checks.throwUninitialized(StringDecoder.decode(28, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 45)));
                    throw null;
                }
                // Reached when the activity has no bottom sheet behavior at all, before any setter
                // has changed the sheet.
                int key = StringDecoder.key();
                Checks.throwUninitialized(StringDecoder.decode(3, key * 3 % key == 0 ? "" : StringDecoder.decode(28, "")));
                throw null;
            }
            case 1: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // Registers a new ByteTokenHolder built with byte 6 against this activity, without
                // reading any of the activity's state first.
                ChangeRegistry.register(activity, new ByteTokenHolder((byte) 6));
                return;
            }
            case 2: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // The fontFamily setting is read here as an integer percentage. A null or
                // non-numeric value leaves the existing tap areas unchanged.
                String str = activity.getReaderSettings().fontFamily;
                if (str == null) {
                    return;
                }
                Number parsed = StringMatcher.parseIntOrNull(str);
                if (parsed == null) {
                    return;
                }
                int intValue = parsed.intValue();
                View view = activity.pageView;
                if (view == null) {
                    int key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? StringDecoder.decode(40, "") : "", -57));
                    throw null;
                }
                int height = view.getHeight();
                // A height or width of zero or less, as before the view is laid out, returns
                // early, so no zero-size rectangles are stored.
                if (height <= 0) {
                    return;
                }
                View view2 = activity.pageView;
                if (view2 == null) {
                    int key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 114), 779));
                    throw null;
                }
                int width = view2.getWidth();
                if (width <= 0) {
                    return;
                }
                View view3 = activity.pageView;
                if (view3 == null) {
                    int key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 64), 62));
                    throw null;
                }
                float width2 = view3.getWidth();
                View view4 = activity.pageView;
                if (view4 == null) {
                    int key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 81) : "", 5));
                    throw null;
                }
                float height2 = view4.getHeight();
                TapArea tapArea = activity.highlightRects;
                // Each edge band spans percent/100 × 0.4 of the page in its direction. With
                // percent 50 on a 1000×2000 page, the left band is 200 wide and the top band is
                // 400 high. The right band starts at x = 800 and the bottom band at y = 1600.
                float percent = (float) intValue;
                RectF rectF = new RectF(0.0f, 0.0f, (percent / 100.0f) * width2 * 0.4f, height2);
                RectF rectF2 = new RectF(0.0f, 0.0f, width2, (percent / 100.0f) * height2 * 0.4f);
                RectF rectF3 = new RectF((1.0f - ((percent / 100.0f) * 0.4f)) * width2, 0.0f, width2, height2);
                RectF rectF4 = new RectF(0.0f, (1.0f - ((percent / 100.0f) * 0.4f)) * height2, width2, height2);
                // getClass throws a NullPointerException here if highlightRects is still null,
                // before the new value is assigned.
                tapArea.getClass();
                int key = StringDecoder.key();
                StringDecoder.decode(285, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 117));
                int key1 = StringDecoder.key();
                StringDecoder.decode(28, key1 * 5 % key1 == 0 ? "" : ClientStreamTracer$1.equals("", 85));
                int key2 = StringDecoder.key();
                StringDecoder.decode(96, (key2 << 2) % key2 != 0 ? StringDecoder.decode(71, "") : "");
                int key3 = StringDecoder.key();
                StringDecoder.decode(3, (key3 << 1) % key3 != 0 ? ClientStreamTracer$1.equals("", 70) : "");
                // The four bands are passed in left, top, right, bottom order. They replace the
                // previous TapArea rather than changing it in place.
                activity.highlightRects = new TapArea(rectF, rectF2, rectF3, rectF4);
                return;
            }
            // Any action other than 0, 1 or 2 saves the page view's cache data under the current
            // book id, using the application context.
            default: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                Context applicationContext = activity.getApplicationContext();
                String bookId = activity.getBookId();
                BookPageView bookPageView = activity.pageView;
                if (bookPageView != null) {
                    DeviceUtil.saveCacheData(applicationContext, bookId, bookPageView.getCacheData());
                    return;
                }
                // Without a page view there is no cache data to save, so the missing field is
                // reported.
                int key = StringDecoder.key();
                Checks.throwUninitialized(StringDecoder.decode(2907, key * 3 % key != 0 ? StringDecoder.decode(70, "") : ""));
                throw null;
            }
        }
    }
    /**
     * Only stores the activity and the action byte; no work happens until run is called.
     */
    public EpubViewerTask(EpubViewerActivity epubViewerActivity, byte action) {
        this.action = action;
        this.activity = epubViewerActivity;
    }
}
