/*
 * On each activity creation, passes the new activity to ActivityInjector.inject; other lifecycle
 * callbacks keep the adapter's behaviour.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback
extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int flag = LifecycleFlags.flag;
        ActivityInjector.inject(activity);
    }
}
