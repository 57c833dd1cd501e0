/*
 * Runnable that passes the stored installations instance and enabled flag to one of two static
 * FirebaseInstallations methods. The kind byte picks which one.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final byte kind;
    public final FirebaseInstallations installations;
    public final boolean enabled;

    public InstallationsTask(FirebaseInstallations firebaseInstallations, boolean bool, byte index) {
        this.kind = index;
        this.installations = firebaseInstallations;
        this.enabled = bool;
    }

    @Override
    public final void run() {
        byte taskKind = this.kind;
        boolean flag = this.enabled;
        FirebaseInstallations target = this.installations;
        // Kind 0 selects c. Every other value, including negative ones, falls to b.
        switch(taskKind) {
            case 0:
                FirebaseInstallations.c(target, flag);
                return;
            default:
                FirebaseInstallations.b(target, flag);
        }
    }
}
