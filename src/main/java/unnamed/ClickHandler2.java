/*
 * Click listener that serves two screens, picked by which constructor ran: field 0 opens a book
 * item through a ContinuationsBookPresenter, and field 1 acts for the non-DRM book list activity.
 * obj and obj2 are untyped and are cast back in onClick according to field, so each constructor's
 * argument types must match the casts in its branch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;

public final class ClickHandler2 implements View.OnClickListener {
    public final Object obj;
    public final Object obj2;
    public final boolean boo;
    public final byte field;

    public ClickHandler2(final ContinuationsBookPresenter continuationsBookPresenter, final BookItem bookItem, final ItemStatus itemStatus, final boolean boo) {
        this.field = 0;
        this.obj = continuationsBookPresenter;
        this.obj2 = bookItem;
        this.boo = boo;
    }

    public ClickHandler2(final NonDrmBookListActivity nonDrm, final boolean boo, final String s) {
        this.field = 1;
        this.obj = nonDrm;
        this.boo = boo;
        this.obj2 = s;
    }

    @Override
    public final void onClick(final View view) {
        // Field is 0 only from the presenter constructor; every other value, here 1, runs the
        // activity branch.
        switch (this.field) {
            case 0: {
                ((ContinuationsBookPresenter)this.obj).openBook((BookItem)this.obj2, this.boo);
                return;
            }
            default: {
                final NonDrmBookListActivity nonDrmBookListActivity = (NonDrmBookListActivity)this.obj;
                // Sets KEY_SHOWN to true in the PREF_NAME preferences (mode 0, private) with
                // apply, which writes asynchronously. It then opens the book named by the stored
                // string, reloads the storage repository and clears the activity's loadingDialog2
                // reference.
                final SharedPreferences.Editor edit = nonDrmBookListActivity.getSharedPreferences(PrefKeys.PREF_NAME, 0).edit();
                edit.putBoolean(PrefKeys.KEY_SHOWN, true);
                edit.apply();
                nonDrmBookListActivity.openBookIfReady(nonDrmBookListActivity.getApplicationContext(), (String)this.obj2, this.boo);
                StorageRepository.getInstance().reload(nonDrmBookListActivity, null);
                nonDrmBookListActivity.loadingDialog2 = null;
            }
        }
    }
}
