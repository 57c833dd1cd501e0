/*
 * Forwards state changes to a PageViewActivity. Each onStatesChanged call stores the incoming
 * bounds array on the activity and then calls its updateReadingProgress.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageUpdateListener implements StateListener2 {
    public final PageViewActivity activity;

    public PageUpdateListener(PageViewActivity pageViewActivity) {
        this.activity = pageViewActivity;
    }

    @Override
    public final void onStatesChanged(IndexedBounds[] bounds) {
        // Decoder calls guarded by an opaque seed; a zero seed throws ArithmeticException.
        int seed = ClientStreamTracer$1.equals();
        String decodeXor;
        if ((seed << 2) % seed != 0) {
            decodeXor = StringDecoder.decodeXor(100, "");
        } else {
            decodeXor = "";
        }
        // The result of this call is discarded and plays no part in what the listener stores.
        ClientStreamTracer$1.equals(decodeXor, 116);
        // The array reference is stored as given, not copied, so later changes to it by the caller
        // are visible to the activity.
        this.activity.indexedBounds = bounds;
        this.activity.updateReadingProgress();
    }
}
