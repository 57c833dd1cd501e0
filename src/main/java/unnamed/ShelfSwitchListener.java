package unnamed;

import android.widget.CompoundButton;

import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;

// The two switches of the shelf edit screen; each stores its state for the shelf being edited.
// kind 0: the shelf's status (1 when set, as AppDatabase.getStatus takes ENABLED).
// kind 1: the shelf's value for the current display mode (1 when on, as PageDao.getValueFor returns it).
public final class ShelfSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final EditBookshelfActivity activity;

    public ShelfSwitchListener(EditBookshelfActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        EditBookshelfActivity activity = this.activity;
        long shelfId = Long.parseLong(activity._bookshelfId);
        if (this.kind == 0) {
            activity._landPlanStore.setStatus(shelfId, isChecked);
        } else {
            activity._layoutStore.setValueFor(PrefKeys.getDisplayMode(activity), shelfId, isChecked ? 1 : 0);
        }
    }
}
