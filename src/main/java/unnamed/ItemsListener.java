/*
 * When states change, replaces the viewer activity's pending actions list with the given states.
 * The list is cleared first so no earlier entries remain, then all states are added in array
 * order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class ItemsListener implements StateListener2 {

    public final EpubViewerActivity activity;

    public ItemsListener(EpubViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatesChanged(IndexedBounds[] states) {
        ArrayList list = this.activity.pendingActions;
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        StringDecoder.decode(5, "ug`mHxnm~");
        list.clear();
        CollectionsKt.addAll(list, states);
    }
}
