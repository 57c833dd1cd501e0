/*
 * Holds the given PackageManagerHolder as config. The constructor first makes a
 * ClientStreamTracer$1.equals string call and keeps nothing from it.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class IntentResolver {
    public final PackageManagerHolder config;

    public IntentResolver(PackageManagerHolder config) {
        int seed = ClientStreamTracer$1.equals();
        String key;
        if ((seed << 2) % seed != 0) {
            key = ClientStreamTracer$1.equals("", 10);
        } else {
            key = "";
        }

        ClientStreamTracer$1.equals(key, 525);
        this.config = config;
    }
}
