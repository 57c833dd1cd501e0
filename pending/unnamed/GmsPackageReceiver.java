/*
 * Watches package broadcasts and, when the intent's data names the Google Play services package,
 * tells its listener the feature is unsupported and then stops listening.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class GmsPackageReceiver extends BroadcastReceiver {
    public final PageCacheUtils listener;
    public Context context;

    public GmsPackageReceiver(PageCacheUtils listener) {
        this.listener = listener;
    }

    /**
     * Runs under the receiver's own monitor; clearing context means a repeat call skips
     * unregisterReceiver, so calling it twice does no harm.
     */
    public final void unregister() {
        synchronized (this) {
            if (this.context != null) {
                this.context.unregisterReceiver(this);
            }
            this.context = null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String pkg = data != null ? data.getSchemeSpecificPart() : null;
        if (!"com.google.android.gms".equals(pkg)) return;
        this.listener.unsupported();
        this.unregister();
    }
}
