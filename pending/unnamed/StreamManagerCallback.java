/*
 * Adapts a Play services Task outcome to the in-app messaging stream manager. On success it hands
 * over the result, on failure the exception, each to a static helper along with the held manager.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class StreamManagerCallback implements OnSuccessListener, OnFailureListener {
    public final StreamManager manager;

    public StreamManagerCallback(StreamManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        InAppMessageStreamManager.m(this.manager, result);
    }

    @Override
    public final void onFailure(Exception exception) {
        InAppMessageStreamManager.f(this.manager, exception);
    }
}
