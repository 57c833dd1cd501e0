/*
 * Handles clicks on the login dialogs of an additional-login screen; the action byte passed at
 * construction picks the behaviour, and every branch works on the owner's activity. Action 0 marks
 * the user logged in and starts an async task that uses the two saved notification settings.
 * Action 2 goes back to the main login screen. Action 3 opens a link from a string resource
 * outside the app and closes this screen. Action 1 and any other value just close it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;

public final class LoginDialogClickListener2 implements DialogInterface.OnClickListener {
    public final byte action;
    public final LoginWebViewClient2 owner;

    public LoginDialogClickListener2(LoginWebViewClient2 owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                LoginWebViewClient2 client = this.owner;
                Context context = client.activity;
                PrefKeys.setLoginStatus(context, BookStatus.LOGGED_IN);
                // Both settings read as true when never saved; mode 0 opens the preferences
                // privately.
                boolean unreadBookNotificationSetting = context.getSharedPreferences(PrefKeys.prefsName, 0).getBoolean(PrefKeys.firstKey, true);
                boolean memuNotificationSetting = context.getSharedPreferences(PrefKeys.prefsName2, 0).getBoolean(PrefKeys.secondKey, true);
                // The callback gets this listener so it can reach the owner and its activity once
                // the task finishes.
                NotificationSettingCallback task = new NotificationSettingCallback(this, unreadBookNotificationSetting, memuNotificationSetting);
                BookAsyncTask.launchWithCallback(context, task, false);
                return;
            }
            case 1:
                this.owner.activity.finish();
                return;
            case 2: {
                LoginWebViewClient2 client = this.owner;
                Intent intent = new Intent();
                AdditionalLoginActivity context = client.activity;
                Class<LoginActivity> cls = LoginActivity.class;
                intent.setClass(context, cls);
                // finish() only schedules the close, so the same activity can still start
                // LoginActivity on the next line.
                context.finish();
                context.startActivity(intent);
                return;
            }
            case 3: {
                LoginWebViewClient2 client = this.owner;
                AdditionalLoginActivity activity = client.activity;
                String intentAction = ClientStreamTracer$1.equals("", 92);
                String separator = UrlParamBuilder.separator;
                String string = activity.getString(2131886333);
                Uri parse = Uri.parse(string);
                // The link comes from the app's resources and goes in as the intent's data, with
                // the action string from the coded lookup above.
                Intent intent = new Intent(intentAction, parse);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the target opens in its own task rather
                // than on top of this closing screen.
                intent.addFlags(268435456);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default:
                this.owner.activity.finish();
        }
    }
}
