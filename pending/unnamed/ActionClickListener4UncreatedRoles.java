package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The kind of ActionClickListener4 that nothing in the tree creates (no "new ActionClickListener4" hands it its
// targets), moved here verbatim so that the listener compiles: 6 stores a my-book list book's restriction and,
// when its check box is ticked, stops the dialog from being shown again.
public class ActionClickListener4UncreatedRoles {
    public final byte mode;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ActionClickListener4UncreatedRoles(Object payload, Object target, Object extra, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 6: {
                MyBookListActivity activity = (MyBookListActivity) this.payload;
                BookItem book = (BookItem) this.target;

                boolean needsRestrict = false;
                Integer maybeAr = book.getRestrictionCode();
                if (maybeAr != null) {
                    int arVal = book.getRestrictionCode();
                    if (arVal == 201) {
                        needsRestrict = true;
                    }
                }

                String id = book.getBookId();
                AppState.setRestricted(activity.appContext, id, needsRestrict, null);

                CheckBox checkbox = (CheckBox) this.extra;
                boolean checked = checkbox.isChecked();
                if (!checked) {
                    return;
                }

                Context c = activity.appContext;
                SharedPreferences sp = c.getSharedPreferences(PrefKeys.PREFERENCES_NAME, 0);
                SharedPreferences.Editor editor = sp.edit();
                String key = PrefKeys.SHOW_DIALOG_KEY;
                editor.putBoolean(key, false);
                editor.apply();
                return;
            }
        }
    }
}
