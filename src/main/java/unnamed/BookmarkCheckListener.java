/*
 * Turns a toggle on one of the bookmark list's setting rows into a saved setting: position 0 sets
 * showCurrentLocation and any other position sets showAllChapters, then the settings are persisted
 * and the bookmark list is reloaded.
 */
package unnamed;

import android.widget.CompoundButton;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The bookmark list's two setting rows: row 0 shows the current location, row 1 all chapters; saved at once. */
public final class BookmarkCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BookmarkListAdapter adapter;
    public final int position;

    public BookmarkCheckListener(BookmarkListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ApplicationStatus status = (ApplicationStatus) this.adapter.activity.getApplicationContext();
        if (this.position == 0) {
            status.getSettingsStore().showCurrentLocation = checked;
        } else {
            status.getSettingsStore().showAllChapters = checked;
        }
        status.persistSettings();
        // Comes after persistSettings, so the bookmarks are reloaded only once the new setting has
        // been saved.
        this.adapter.activity.loadBookmarks();
    }
}
