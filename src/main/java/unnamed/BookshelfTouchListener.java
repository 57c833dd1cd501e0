/*
 * Touch listener for BaseBookshelfActivity whose behaviour depends on mode. Mode 0 records through
 * the activity's dirty flag whether a press or drag is in progress. Any other mode restores the
 * default search text, refreshes the shelf and resets the search view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

public final class BookshelfTouchListener implements View.OnTouchListener {
    public final BaseBookshelfActivity owner;
    public final byte mode;

    public BookshelfTouchListener(BaseBookshelfActivity baseBookshelfActivity, byte b) {
        this.mode = b;
        this.owner = baseBookshelfActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseBookshelfActivity baseBookshelfActivity;
        BaseAdapter baseAdapter;
        switch (this.mode) {
            case 0:
                baseBookshelfActivity = this.owner;
                // Down and move mark the activity as touched; every other action clears it.
                switch (motionEvent.getAction()) {
                    case 0:
                    case 2:
                        baseBookshelfActivity.dirty = true;
                        return false;
                    default:
                        baseBookshelfActivity.dirty = false;
                        return false;
                }
            default:
                // This branch runs on every event the view receives, down, move and up alike, so
                // the reset repeats across a single gesture.
                baseBookshelfActivity = this.owner;
                baseBookshelfActivity.searchInput.setText(baseBookshelfActivity.defaultSearch);
                baseBookshelfActivity.currentSearch = baseBookshelfActivity.defaultSearch;
                // The adapter refresh is skipped when isKnownDisplayMode returns false or when no
                // shelfAdapter has been set yet.
                boolean hasText = BaseBookshelfActivity.isKnownDisplayMode();
                if (hasText) {
                    baseAdapter = baseBookshelfActivity.shelfAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                }
                this.owner.resetSearchView();
                // Returning false leaves the event unconsumed, so the view still handles it
                // normally.
                return false;
        }
    }
}
