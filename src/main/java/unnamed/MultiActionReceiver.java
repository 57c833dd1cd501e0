/*
 * Broadcast receiver whose behaviour is picked by the type byte, with target holding the owning
 * object that each case casts to its own expected class. On receipt, a case compares the intent's
 * action or an extra against a string produced by ClientStreamTracer$1.equals or
 * StringCodec.decode. On a match, it acts on that owner by stopping or cancelling a download
 * notification, finishing an activity, clicking a search view, flagging an activity to finish on
 * resume, or relaunching the custom-tab activity. A type with no case, such as 3, makes the
 * receiver do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Set;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;

public final class MultiActionReceiver extends BroadcastReceiver {
    public final byte type;
    public final Object target;

    /**
     * The caller must pass a receiverActivity whose class matches the case for type, otherwise the
     * cast in onReceive throws ClassCastException.
     */
    public MultiActionReceiver(Object receiverActivity, byte type) {
        this.type = type;
        this.target = receiverActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case (byte)8: {
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 2);
                // The computed string is the receiver of equals, so a null action simply fails the
                // match instead of throwing.
                if (!ClientStreamTracer$1.equals(seed, 61).equals(intent.getAction())) return;
                PushNotificationSubscDownloadService pushNotificationSubscDownloadService = (PushNotificationSubscDownloadService)this.target;
                LinkedList pending = PushNotificationSubscDownloadService.pendingIds;
                pushNotificationSubscDownloadService.stopForegroundNotification();
                return;
            }
            case (byte)7: {
                String action = intent.getAction();
                int key = ClientStreamTracer$1.equals();
                String seed = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 4) : "";
                // Here action is the receiver of equals, so a broadcast with no action throws
                // NullPointerException.
                if (!action.equals(ClientStreamTracer$1.equals(seed, 2989))) return;
                PushNotificationDownloadService pushNotificationDownloadService = (PushNotificationDownloadService)this.target;
                int n = PushNotificationDownloadService.pendingCount;
                pushNotificationDownloadService.cancelNotification();
                return;
            }
            case (byte)6: {
                int key = ClientStreamTracer$1.equals();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 34) : "";
                // Reads a string extra under a computed key; the value must equal a second
                // computed string below before the book list activity is finished.
                String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(seed, 82));
                int key1 = ClientStreamTracer$1.equals();
                String seed1 = key1 * 3 % key1 != 0 ? ClientStreamTracer$1.equals("", 6) : "";
                if (!ClientStreamTracer$1.equals(seed1, 113).equals(stringExtra)) return;
                ((MyBookListActivity)this.target).finish();
                return;
            }
            case (byte)5: {
                int key = StringCodec.key();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 46) : "";
                // Acts only when the boolean extra is present and true; a missing extra defaults
                // to false and is ignored.
                if (!(intent.getBooleanExtra(StringCodec.decode(5, seed), false))) return;
                ((BaseBookListView)this.target).firstFilterCell.searchLayout.callOnClick();
                return;
            }
            case (byte)4: {
                String action = intent.getAction();
                // Guards the equals call below, which uses action as its receiver.
                if (action == null) return;
                int key = ClientStreamTracer$1.equals();
                String seed = key * 5 % key == 0 ? "" : StringCodec.decode(22, "");
                if (!(action.equals(ClientStreamTracer$1.equals(seed, -100)))) return;
                ((BaseReceiverActivity)this.target).finishOnResume = true;
                return;
            }
            case (byte)2: {
                // The new intent is built and started from the target activity, not from the
                // broadcast's context.
                Context activity = (CustomTabMainActivity)this.target;
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 91), 3);
                // null checks on the parameters
                context.getClass();
                int key1 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(key1 * 5 % key1 != 0 ? ClientStreamTracer$1.equals("", 61) : "", -65);
                intent.getClass();
                Intent refreshIntent = new Intent(activity, CustomTabMainActivity.class);
                refreshIntent.setAction(CustomTabMainActivity.REFRESH_ACTION);
                String urlKey = CustomTabMainActivity.EXTRA_URL;
                // Copies the URL extra from the incoming broadcast under the same key; if the
                // broadcast has no URL, a null extra is put.
                refreshIntent.putExtra(urlKey, intent.getStringExtra(urlKey));
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_SINGLE_TOP (0x04000000 |
                // 0x20000000), so an existing CustomTabMainActivity on the stack gets the refresh
                // intent instead of a new instance.
                refreshIntent.addFlags(603979776);
                activity.startActivity(refreshIntent);
                return;
            }

            case ((byte)1): {
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 94) : "", 151);
                // null checks on the parameters
                context.getClass();
                int key1 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((key1 << 1) % key1 != 0 ? StringCodec.decode(61, "") : "", 106);
                intent.getClass();
                ((CustomTabActivity)this.target).finish();
                return;
            }

        }
    }
}
