package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.ArrayList;

/**
 * The storage question before books are opened: kind 0 (the button that is off while no external folder is set)
 * keeps them on the external storage, kind 1 in the device memory. With "do not ask again" checked the choice is
 * kept (1 external, 0 device memory, as checkExternalStorage reads it) and the question is skipped later.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final ShelfActionHandler handler;
    public final ArrayList books;
    public final CheckBox dontAskAgain;
    public final byte kind;

    public ChoiceClickListener(ShelfActionHandler handler, ArrayList books, CheckBox dontAskAgain, byte kind) {
        this.handler = handler;
        this.books = books;
        this.dontAskAgain = dontAskAgain;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) this.handler.target;
        boolean remember = this.dontAskAgain.isChecked();
        int mode = this.kind == 0 ? 1 : 0;
        PrefKeys.setAskStorage(activity, !remember);
        if (remember) {
            activity.getSharedPreferences(PrefKeys.STORAGE_PREFS, 0).edit().putInt(PrefKeys.KEY_STORAGE_MODE, mode).apply();
        }
        if (mode == 0) {
            this.handler.openBooks(this.books, Book.INTERNAL);
        } else {
            this.handler.checkNetworkSetting(this.books);
        }
    }
}
