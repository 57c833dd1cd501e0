package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

// The registration shared by the receivers that PurchaseReceiverLibraryParts copies from the billing library
// (purchase updates) and the measurement SDK (network state); their receiving code stands apart there.
public abstract class PurchaseReceiver extends BroadcastReceiver {
    public boolean registered;
    public boolean lastConnected;

    public final void register(Context context, IntentFilter intentFilter) {
        synchronized (this) {
            if (!this.registered) {
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean z = this.lastConnected;
                    // 2 and 4 are Context.RECEIVER_EXPORTED and Context.RECEIVER_NOT_EXPORTED
                    context.registerReceiver(this, intentFilter, true == z ? 2 : 4);
                } else {
                    context.registerReceiver(this, intentFilter);
                }
                this.registered = true;
            }
        }
    }
}
