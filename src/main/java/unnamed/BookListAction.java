package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;

// The positive button of the book list's removal confirmations (kind: which dialog asked): the selected books are
// removed, from the device and, outside edit mode, from the list's records too.
// Kind 2: the download confirmation (showConfirmDialog, when a book of that content type needs it): OK opens the
// download settings (guess). Kind 3: the storage volume changed (mass_storage_volume_reset): the current volume's id
// (or the placeholder the check compares for none) is kept as the known one under KEY_STORAGE_UUID, which the check
// reads, and the lists are rebuilt for the new volume.
public final class BookListAction implements DialogInterface.OnClickListener {
    public final BookListActivity activity;
    public final byte kind;

    public BookListAction(BookListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 2:
                activity.startActivity(new Intent(activity, ReservationDownloadSettingsActivity.class));
                return;
            case 3: {
                String volumeId = StorageUtils2.getStoredVolumeUuid(activity.getApplicationContext());
                if (KanaTextUtils.isNullOrEmpty(volumeId)) {
                    volumeId = ClientStreamTracer$1.equals("", 98);
                }
                SharedPreferences.Editor editor = activity.getApplicationContext()
                        .getSharedPreferences(PrefKeys.PREF_FILE, Context.MODE_PRIVATE).edit();
                editor.putString(PrefKeys.KEY_STORAGE_UUID, volumeId);
                editor.apply();
                activity.refreshBookLists();
                activity.applySortMode(BookListActivity.currentFilter);
                return;
            }
            default:
                activity.removeSelectedBooks(!activity.isEditMode);
        }
    }
}
