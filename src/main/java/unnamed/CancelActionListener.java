/*
 * Routes a dialog's cancel event to one of many targets, chosen by the action code fixed at
 * construction. Each code casts target to a specific type, so the creator must pair the code and
 * the object correctly or onCancel throws ClassCastException. Responses include finishing an
 * activity, cancelling a task, setting a cancelled flag, clearing an opt-in flag on the
 * application status, dropping a dialog builder, forwarding to a DialogFragment and opening
 * preferences.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

public final class CancelActionListener implements DialogInterface.OnCancelListener {

    /**
     * Codes 1 to 7 and 9 to 13 have their own branch; any other value, including 8, falls to the
     * default branch, which treats target as a WebBrowserStoreActivity.
     */
    public final byte action;
    public final Object target;

    public CancelActionListener(final Object target, final byte action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        final byte action = this.action;
        final Object target = this.target;
        switch (action) {
            case 1: {
                ((AdditionalLoginActivity) target).finish();
                return;
            }
            case 2: {
                // The task is cancelled with interruption allowed, and then its owning activity is
                // finished.
                final DatabaseInitTask task = (DatabaseInitTask) target;
                task.cancel(true);
                task.activity.finish();
                return;
            }
            case 3: {
                ((BookFileTask) target).cancelled = true;
                return;
            }
            case 4: {
                ((BookFileTask) target).cancelled = true;
                return;
            }
            case 5: {
                ((BookSyncTask2) target).cancel(true);
                return;
            }
            case 6: {
                ((BookDownloadTask) target).cancel(true);
                return;
            }
            case 7: {
                ((ApplicationStatus) ((BookDetailClickListener) target).activity.getApplicationContext()).optedIn = false;
                return;
            }
            case 9: {
                ((ApplicationStatus) ((BookDetailClickListener) target).activity.getApplicationContext()).optedIn = false;
                return;
            }
            case 10: {
                ((ApplicationStatus) ((Activity) ((ShelfActionHandler) target).target).getApplication()).optedIn = false;
                return;
            }
            case 11: {
                ((ContinuationsPurchaseActivity) target).dialogBuilder = null;
                return;
            }
            case 12: {
                final androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) target;
                final Dialog fragmentDialog = fragment.getDialog();
                // The cancel is forwarded only when the fragment currently has a dialog; with
                // none, it is dropped.
                if (fragmentDialog != null) {
                    fragment.onCancel(fragmentDialog);
                }
                return;
            }
            case 13: {
                final LoginActivity activity = ((LoginWebViewClient) target).activity;
                final Intent intent = new Intent();
                final boolean running = BookshelfViewPagerActivity.isLoading;
                // NEW_TASK | SINGLE_TOP | CLEAR_TOP
                intent.setFlags(872415232);
                // The login activity is the launch context, and the flags make an existing
                // preferences screen come to the front rather than stacking a new one.
                BookshelfViewPagerActivity.launch(ApplicationPreferenceActivity.class, activity, intent);
                return;
            }
            default: {
                ((WebBrowserStoreActivity) target).finish();
                return;
            }
        }
    }
}
