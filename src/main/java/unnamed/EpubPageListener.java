/*
 * Implements OutlineLoader for two reader screens chosen by the kind byte: kind 0 treats the
 * activity as an EpubViewerActivity, and any other kind treats it as a PageViewActivity.
 * replaceItems hands the new IndexedBounds array to whichever activity the kind selects.
 * onDispose, onStart and onStop never touch the activity for any kind. The three private ignore
 * methods have empty bodies.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class EpubPageListener implements OutlineLoader {

    public final byte kind;
    /**
     * Cast on each use to the activity type the kind names, so pairing kind 0 with a
     * PageViewActivity, or any other kind with an EpubViewerActivity, throws ClassCastException.
     */
    public final BaseReaderActivity activity;

    public EpubPageListener(BaseReaderActivity baseReaderActivity, byte kind) {
        this.kind = kind;
        this.activity = baseReaderActivity;
    }

    private final void ignoreDetach(ZoomEvent event) {
    }

    private final void ignoreRestore(ZoomEvent event) {
    }

    private final void ignoreSave(ZoomEvent event) {
    }

    @Override
    public final void replaceItems(IndexedBounds[] arr) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = ((EpubViewerActivity) this.activity).pendingActions;
                int seed = StringDecoder.getSeed();
                StringDecoder.decode(106, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 79));
                // Clearing before adding leaves pendingActions holding exactly the new elements in
                // order: old [a, b, c] with arr [d] leaves [d]. The list object itself is kept, so
                // other code holding that list sees the change.
                arrayList.clear();
                CollectionsKt.addAll(arrayList, arr);
                return;
            }
            // Every kind other than 0 lands here and stores the array reference itself, so later
            // writes to arr show through in PageViewActivity.
            default: {
                int seed = StringDecoder.getSeed();
                StringDecoder.decode(16, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(68, ""));
                ((PageViewActivity) this.activity).indexedBounds = arr;
                return;
            }
        }
    }

    @Override
    public final void onDispose(ZoomEvent event) {
        switch (this.kind) {
            case 0:
                int seed = StringDecoder.getSeed();
                StringDecoder.decode(84, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 92));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart(ZoomEvent event) {
        switch (this.kind) {
            case 0:
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(40, ""), 495);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStop(ZoomEvent event) {
        switch (this.kind) {
            case 0:
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 66), 1749);
                return;
            default:
                return;
        }
    }
}
