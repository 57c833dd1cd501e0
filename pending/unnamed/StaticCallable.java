/*
 * Callable that forwards to one static helper chosen by kind, passing target cast to the type that
 * helper takes. Kinds 0 to 4 pick fixed helpers, and kind and target must be built as a matching
 * pair or the cast throws ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StaticCallable implements Callable {

    public final byte kind;
    public final Object target;

    public StaticCallable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return AsyncQueue.d((Runnable) target);
            case 1:
                return CampaignCacheClient.a((CampaignCacheClient) target);
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) target);
            case 3:
                return DisplayCallbacksImpl.e((TaskCompletionSource) target);
            case 4:
                return FirebaseInstallations.a((FirebaseInstallations) target);
            // Covers every kind above 4 and every negative byte as well.
            default:
                return GrpcCallProvider.g((GrpcCallProvider) target);
        }
    }
}
