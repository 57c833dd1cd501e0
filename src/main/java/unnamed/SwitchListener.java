/*
 * Handles a checked-state change by saving the new state as a boolean preference and, when it is
 * turned off, showing a dialog. Every kind runs the single default branch, which expects owner to
 * be a BookInfoServerManagementActivity and extra to be a SharedPreferences.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object owner;
    public final Object extra;

    public SwitchListener(Object owner, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override 
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            default:
                // Wrong types in owner or extra fail here with ClassCastException.
                BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) this.owner;
                SharedPreferences preferences = (SharedPreferences) this.extra;
                SQLiteDatabase sharedDatabase = BookInfoServerManagementActivity.sharedDatabase;
                SharedPreferences.Editor editor = preferences.edit();
                // the preference key is built at runtime from encoded strings
                int seed = StringDecoder.seed();
                String prefix = seed * 3 % seed != 0 ? StringDecoder.decode(76, "") : "";
                editor.putBoolean(StringDecoder.decode(44, prefix), isChecked);
                editor.apply();
                // Turning the switch on only saves the value; turning it off also shows the
                // dialog.
                if (!isChecked) {
                    SyncStore builder = new SyncStore(activity, (byte) 4);
                    builder.setTitleVisible(true);
                    ((TextView) builder.titleView).setText(2131886381);
                    ((TextView) builder.secondaryView).setText(2131886380);
                    // With the primary button hidden and cancel turned off, back presses and
                    // outside taps do not close the dialog; the secondary button with
                    // ClickDispatcher kind 1 is the only action offered.
                    builder.setPrimaryVisible(false);
                    builder.setSecondaryAction(2131887352, new ClickDispatcher((byte) 1));
                    Dialog dialog = builder.createDialog();
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
