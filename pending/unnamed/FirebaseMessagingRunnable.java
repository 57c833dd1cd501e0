/*
 * Runnable that hands the stored FirebaseMessaging instance to one of two static FirebaseMessaging
 * methods, chosen by the action byte fixed at construction: 0 selects c and every other value
 * selects i.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingRunnable implements Runnable {
    public final byte action;

    public final FirebaseMessaging messaging;

    public FirebaseMessagingRunnable(FirebaseMessaging messaging, byte action) {
        this.action = action;
        this.messaging =  messaging;
    }


    @Override
    public final void run() {
        switch (this.action)
        {
            case 0:{

                FirebaseMessaging.c(messaging);
                break;
            }

            // Every action other than 0, including negative bytes, takes this branch.
            default:
            {
                FirebaseMessaging.i(messaging);
                break;
            }
        }
    }
}
