/*
 * Turns the message text carried by a notification tap into one of two actions and then closes
 * itself. onCreate reads one string extra from the starting intent and checks for stored
 * credentials through BookActionHandler. If credentials are present, the text is shown with
 * AppState.showMessage. If not, the app's own launch intent is restarted with flags, a boolean
 * extra and the same text attached. The activity finishes on every path, so it never stays on
 * screen.
 */
package jp.galnorex.kreader.android.epub.support;

import android.content.Intent;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import unnamed.AppConstants2;
import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.BookActionHandler;
import unnamed.DeviceUtil;
import unnamed.StringDecoder;
import unnamed.ViewHelpers;
import unnamed.KanaTextUtils;

import util001.framework.init.BA;

public class PushNotificationMessageActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // On tablets only, the requested orientation is set to -1 (unspecified). Phones keep
        // whatever orientation is set elsewhere.
        if (DeviceUtil.isTablet()) {
            this.setRequestedOrientation(-1);
        }

        Intent intent = this.getIntent();
        int z = ClientStreamTracer$1.equals();
        String equalsA = (z << 1) % z != 0 ? ClientStreamTracer$1.equals("", 40) : "";
        String stringExtraA = intent.getStringExtra(ClientStreamTracer$1.equals(equalsA, 49));
        // This credentials check alone chooses between the two paths. The message extra can still
        // be null at this point.
        boolean isLogined = new BookActionHandler(this, (byte) 24).hasCredentials();

        if (isLogined) {
            boolean textUtilsIsNullOrEmpty = KanaTextUtils.isNullOrEmpty(stringExtraA);
            // With credentials, a null or empty message closes the activity without showing
            // anything.
            if (textUtilsIsNullOrEmpty) {
                this.finish();
                return;
            }

            AppState.showMessage(this, stringExtraA, AppConstants2.PUSH_NOTIFICATION);
            this.finish();
            return;
        }

        // Without credentials, the app is restarted from its launch entry, and the message is
        // passed on as an extra even when it is null or empty.
        Intent launchIntent = this.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(this.getBaseContext().getPackageName());
        int z1 = ClientStreamTracer$1.equals();
        String action = (z1 << 2) % z1 != 0 ? StringDecoder.decode(118, BA.pA) : "";
        launchIntent.setAction(ClientStreamTracer$1.equals(action, 1457));
        int z2 = ClientStreamTracer$1.equals();
        String category = (z2 << 2) % z2 != 0 ? ClientStreamTracer$1.equals("", 60) : "";
        launchIntent.removeCategory(ClientStreamTracer$1.equals(category, 675));
        launchIntent.setFlags(872448000);
        int z3 = ClientStreamTracer$1.equals();
        String flagKey = z3 * 5 % z3 != 0 ? StringDecoder.decode(73, "") : "";
        int z4 = ViewHelpers.putBooleanExtra(flagKey, 115, launchIntent, true);
        String messageKey = (z4 << 1) % z4 != 0 ? ClientStreamTracer$1.equals("", 60) : "";
        launchIntent.putExtra(ClientStreamTracer$1.equals(messageKey, 77), stringExtraA);
        this.startActivity(launchIntent);
        // finish() follows startActivity, so this activity never stays in the back stack under the
        // relaunched screen.
        this.finish();
    }
}
