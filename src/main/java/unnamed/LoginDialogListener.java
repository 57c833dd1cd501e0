/*
 * A dialog click listener for LoginActivity whose action byte picks the response. Action 0 either
 * starts a load through SyncHelper or shows the consent dialog, action 1 opens the book list and
 * closes the login screen, and any other value just finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class LoginDialogListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final LoginActivity activity;

    public LoginDialogListener(LoginActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String loginScheme;
        switch (this.action) {
            case 0:
                // When FeatureFlags.isEnabled() returns true, the loop always reaches the load and
                // returns. The consent dialog is shown only when the flag is off.
                boolean flag = FeatureFlags.isEnabled();
                if (flag) {
                    while (true) {
                        if (504 + 610 != 504) {
                            while (!flag) {
                                if (flag) {
                                    continue;
                                }
                                if (!flag) {
                                    break;
                                }
                                break;
                            }
                            MultiHandler multiHandler = new MultiHandler((byte) 27);
                            // The load runs with the activity's handler and reports back through
                            // an ActionHandler that wraps this listener and a MultiHandler built
                            // with the byte 27.
                            SyncHelper.loadAll(this.activity, this.activity.handler, new ActionHandler(this, multiHandler));
                            return;
                        }
                    }
                }

                loginScheme = LoginActivity.loginScheme;
                this.activity.showConsentDialog();
                return;
            case 1:
                loginScheme = LoginActivity.loginScheme;
                // Opens the book list with false and a null argument, then finishes this activity
                // so it leaves the back stack.
                BookListActivity.launchMyBooks(this.activity, false, null);
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
