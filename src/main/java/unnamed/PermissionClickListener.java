package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

// The buttons of the storage question that RoomTrackerState kind 0 asks before a book opens: kind 0 (the
// chosen folder) opens it with the reader's storage setting, kind 1 in the app's own storage; the same two
// ways the remembered choice (PrefKeys.KEY_LAUNCH_COUNT 1 or 0) takes. The box keeps the answer.
public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final RoomTrackerState owner;
    public final CheckBox checkBox;
    public final byte kind;

    public PermissionClickListener(RoomTrackerState owner, CheckBox checkBox, byte kind) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShelfActionHandler handler = (ShelfActionHandler) this.owner.target;
        Activity activity = (Activity) handler.target;
        BookRepository2 loader = (BookRepository2) this.owner.payload2;
        BookItem book = (BookItem) this.owner.extra;
        int choice = this.kind == 0 ? 1 : 0;
        boolean remember = this.checkBox.isChecked();
        PrefKeys.setBannerHidden(activity, !remember);
        if (remember) {
            activity.getSharedPreferences(PrefKeys.PREFS_LAUNCH, 0).edit().putInt(PrefKeys.KEY_LAUNCH_COUNT, choice).apply();
        }
        if (choice == 1) {
            handler.openBookWithSettings(loader, book, this.owner.dirty, this.owner.finished);
            return;
        }
        handler.startReading(activity, loader, book, Book.INTERNAL, this.owner.dirty);
    }
}
