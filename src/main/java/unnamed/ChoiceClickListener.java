package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.ArrayList;

/**
 * The storage question before books are opened: kind 0 keeps them in the device memory, kind 1 on the
 * external storage. With "do not ask again" checked the choice is kept and the question is skipped later.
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
        PrefKeys.setAskStorage(activity, !remember);
        if (remember) {
            activity.getSharedPreferences(PrefKeys.STORAGE_PREFS, 0).edit().putInt(PrefKeys.KEY_STORAGE_MODE, this.kind).apply();
        }
        if (this.kind == 0) {
            this.handler.openBooks(this.books, Book.INTERNAL);
        } else {
            this.handler.checkNetworkSetting(this.books);
        }
    }
}
