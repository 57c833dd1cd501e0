/*
 * Connects one FirebaseMessaging instance to two callback interfaces. New tokens go to
 * FirebaseMessaging.d, and success results go to a or j depending on the kind byte fixed at
 * construction.
 */
package unnamed;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenCallback implements FirebaseInstanceIdInternal.NewTokenListener, SuccessListener {
    public final byte kind;
    public final FirebaseMessaging messaging;

    public FirebaseTokenCallback(FirebaseMessaging messaging, byte kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void dispatchResult(Object result) {
        FirebaseMessaging messaging2 = this.messaging;
        // kind selects which FirebaseMessaging callback receives the result
        switch (this.kind) {
            case 1:
                FirebaseMessaging.a(messaging2, (Void) result);
                return;
            // Every kind other than 1 lands here, so the result must be a MessagingResult or the
            // cast throws ClassCastException.
            default:
                FirebaseMessaging.j(messaging2, (MessagingResult) result);
                return;
        }
    }

    @Override
    public final void onNewToken(String token) {
        FirebaseMessaging.d(this.messaging, token);
    }
}
