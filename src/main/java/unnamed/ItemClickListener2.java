package unnamed;

import android.view.View;
import android.widget.Toast;

import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// The pin badge of a finish-reading list row (FinishReadingAdapter), as the continuation's own badge
// (ContinuationsBookPresenter.onClickContinuationsBookCheckTapArea): on a row of a volume that was deleted from the
// device, the server is asked to pin it or to let it go (BookTaskHandler kind 1, run as TaskRunnable kind 19); the
// answer goes to the row's callback (DialogBuilder over the adapter: the row's pin flips, or the failure is told).
public final class ItemClickListener2 implements View.OnClickListener {
    public final FinishReadingAdapter adapter;
    public final int position;
    public final String cacheKey;
    public final DialogBuilder callback;

    public ItemClickListener2(FinishReadingAdapter adapter, int position, String cacheKey, DialogBuilder callback) {
        this.adapter = adapter;
        this.position = position;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        FinishReadingActivity activity = this.adapter.activity;
        if (!CommonUtils.isNetworkConnected(activity)) {
            Toast.makeText(activity, 2131886821, Toast.LENGTH_SHORT).show();
            return;
        }
        CachedItem item = (CachedItem) this.adapter.items.get(this.position);
        if (!item.deleted) {
            return;
        }
        BookTaskHandler task = new BookTaskHandler(activity, this.cacheKey, !item.pinned, this.callback);
        Executors.newSingleThreadExecutor().execute(new TaskRunnable(task, (byte) 19));
    }
}
