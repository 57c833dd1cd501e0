/*
 * Routes callbacks back to a SubscriptionHelper. A failure refetches the user record. Plain
 * completion registers an ActionHandler with ChangeRegistry. A successful task has its string
 * result written to preferences before the user data is saved.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class TaskCompletionHandler implements Trackable, ShelfLoadCallback, com.google.android.gms.tasks.OnCompleteListener {
    public final SubscriptionHelper owner;

    public TaskCompletionHandler(SubscriptionHelper subscriptionHelper) {
        owner = subscriptionHelper;
    }

    @Override
    public final void onFailure(ResultCode resultCode) {
        owner.fetchUserRecord();
    }

    @Override
    public final void onComplete() {
        ChangeRegistry.register(owner.context, new ActionHandler(this, (byte) 27));
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task2) {
        // An unsuccessful task returns without writing preferences or saving user data.
        if (!task2.isSuccessful()) {
            int seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed * 3) % seed == 0 ? "" : StringDecoder.decode(17, ""), 1683);
            return;
        }
        // The task result is cast to String, so a result of any other type throws
        // ClassCastException.
        String str = (String) task2.getResult();
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 49), 867);
        SubscriptionHelper subscriptionHelper = owner;
        // The preference write comes before saveUserData, so the stored value is already in place
        // when saving runs.
        PrefKeys.writePreference(subscriptionHelper.context, str);
        subscriptionHelper.saveUserData();
    }
}
