/*
 * One list click listener serves two screens, chosen by a kind byte fixed at construction. For
 * kind 1 it opens an error dialog for the tapped download row. That dialog gets an extra negative
 * button and message text when a matching preference entry is saved. For every other kind it
 * toggles the tapped book's selection on a bookshelf picker, then refreshes the list and the apply
 * button.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.AbstractMap;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

public final class ItemClickHandler2 implements AdapterView.OnItemClickListener {
    /**
     * Kind 1 means target is a DownloadStatusActivity. Any other value means it is a
     * SelectingBookshelfListActivity, and the wrong pairing fails with ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public ItemClickHandler2(Object tar, byte kind) {
        this.kind = kind;
        this.target = tar;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View transformer, int thisIdx, long id) {
        byte k = this.kind;
        Object target = this.target;

        switch (k) {
            case 1: {
                // DownloadStatusActivity
                DownloadStatusActivity dAct = (DownloadStatusActivity) target;

                // Clicks are ignored while a dialog is open, so taps cannot stack dialogs.
                Dialog dialog = dAct.dialog;
                if (dialog != null) {
                    boolean dialogPresent = dialog.isShowing();
                    if (dialogPresent) {
                        return;
                    }
                }

                BookInfo2 info = dAct.adapter.getBook(thisIdx);
                DownloadError dErr = info.downloadError;
                String bookId = info.bookId;

                // Rows without a download error do nothing.
                if (dErr == null) {
                    return;
                }

                dAct.dialog = dErr.createDialog(dAct, info.errorMessage);
                DownloadError special = DownloadError.CONDITIONAL;
                // The CONDITIONAL error replaces the dialog built just above with a fixed one when
                // ParcelWriter.isApplicable says so.
                if (dErr == special && ParcelWriter.isApplicable(dAct)) {
                    dAct.dialog = new AlertDialog.Builder(dAct).setTitle(dAct.getString(2131886647, special.displayName))
                            .setMessage(2131886823).setPositiveButton(2131887352, null).create();
                }

                DefaultValues state = info.state;
                String stringPres = PrefKeys.BASE_KEY;
                // On the secondary variant the preference lookup is skipped, so hasSavedEntry
                // stays false and the plain dialog is shown.
                boolean secondaryVariant = FeatureFlags.isSecondaryAppVariant();
                boolean hasSavedEntry = false;
                if (!secondaryVariant) {
                    // get preferences
                    SharedPreferences sPreferences = dAct.getSharedPreferences(PrefKeys.PREFS_NAME, 0);
                    String stateLabel = CrashReport.getStateLabel(state);
                    // The key is prefix, book id, underscore and state label. For example, book id
                    // 42 with label L gives the prefix followed by 42_L.
                    String saved = sPreferences.getString(
                            PrefKeys.KEY_PREFIX + bookId + "_" + stateLabel, null);
                    hasSavedEntry = !KanaTextUtils.isNullOrEmpty(saved);
                }

                AlertDialog b = dAct.dialog;
                if (!hasSavedEntry) {
                    b.show();
                    break;
                }

                // A saved entry exists: add a negative button and extend the message.
                b.setButton(-2, dAct.getString(2131887499), new ActionClickListener4(this, bookId, info));
                dAct.dialog.show();
                TextView messageView = (TextView) dAct.dialog.findViewById(android.R.id.message);
                // After show(), the message view's current text is read and the extra string is
                // appended to it.
                dAct.dialog.setMessage(messageView.getText().toString() + dAct.getText(2131887500));
                break;
            }
            default: {
                SelectingBookshelfListActivity activity = (SelectingBookshelfListActivity) target;
                Long lo = ((SyncRecord) activity.adapter.items.get(thisIdx)).timestamp;

                boolean checked = ((CheckBox) transformer.findViewById(2131296951)).isChecked();
                // The checkbox still holds its old state. A checked row is deselected, and an
                // unchecked row is selected only if canAddToShelf allows it.
                boolean selected = !checked && activity.canAddToShelf(lo);

                // Iterate through entries
                ArrayList list = activity.entries;
                int size = list.size();

                // Only the first record with an equal timestamp is updated. selectedBooks is keyed
                // by the timestamp's decimal string.
                for (int i = 0; i < size; i++) {
                    SyncRecord record = (SyncRecord) list.get(i);
                    Long stamp = record.timestamp;
                    if (lo.equals(stamp)) {
                        record.dirty = selected;
                        AbstractMap books = activity.selectedBooks;
                        if (selected) {
                            books.put(String.valueOf(stamp), stamp);
                        } else {
                            books.remove(String.valueOf(stamp));
                        }
                        break;
                    }
                }

                // Runs even when no record matched, so the list and button always reflect current
                // state.
                activity.refreshList();
                activity.updateApplyButton();
                break;
            }
        }
    }
}
