package unnamed;

import android.content.Context;

// A step of SubscriptionHelper that nothing in the tree calls, moved here so that the helper compiles: it hands the
// signed-in user's id to a callback once the queued jobs have run (AsyncJob kind 9); that callback, UserIdCallback
// kind 23, is missing. This file stays in pending/.
public final class SubscriptionHelperUncreatedRoles {
    public final SubscriptionHelper helper;

    public SubscriptionHelperUncreatedRoles(SubscriptionHelper helper) {
        this.helper = helper;
    }

    public final void requestPermissions() {
        Context context = this.helper.context;
        final String userId = PrefKeys.getUserId(context);

        AsyncJob.launch(context,
                new UserIdCallback(this.helper, userId, (byte) 23));
    }
}
