/*
 * Holds a PackageManager for later use.
 */
package unnamed;

import android.content.pm.PackageManager;

import io.grpc.ClientStreamTracer$1;

public final class PackageManagerHolder {
    public final PackageManager packageManager;

    public PackageManagerHolder(PackageManager packageManager) {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        String key;
        if (check == 0) {
            key = "";
        } else {
            key = ClientStreamTracer$1.equals("", 6);
        }
        ClientStreamTracer$1.equals(key, 4);
        // getClass() acts as a null check: a null manager throws NullPointerException before the
        // field is set.
        packageManager.getClass();
        this.packageManager = packageManager;
    }
}
