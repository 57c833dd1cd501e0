/*
 * Immutable value holding a flag and three settings objects, with equality, hashing and a text
 * form built from all four fields. The static copy builds a new instance, taking each field either
 * from the arguments or from an existing instance, as chosen by a bitmask.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Result4 {
    public final boolean enabled;
    public final DisplayMode3 config;
    public final Alignment3 listener;
    public final Orientation host;

    public Result4(boolean enabled, DisplayMode3 config, Alignment3 alignment3, Orientation orientation) {
        ClientStreamTracer$1.equals("", 183);
        ClientStreamTracer$1.equals("", 1925);
        ClientStreamTracer$1.equals("", 60);
        this.enabled = enabled;
        this.config = config;
        this.listener = alignment3;
        this.host = orientation;
    }

    /**
     * Each set bit of i keeps that field from result4 and ignores the argument: 1 enabled, 2
     * config, 4 alignment, 8 orientation. For example, i = 6 keeps config and listener and takes
     * the given enabled and orientation.
     */
    public static Result4 copy(Result4 result4, boolean enabled, DisplayMode3 config, Alignment3 alignment3, Orientation orientation, int i) {
        if ((i & 1) != 0) {
            enabled = result4.enabled;
        }
        if ((i & 2) != 0) {
            config = result4.config;
        }
        if ((i & 4) != 0) {
            alignment3 = result4.listener;
        }
        if ((i & 8) != 0) {
            orientation = result4.host;
        }
        ClientStreamTracer$1.equals("", 17);
        ClientStreamTracer$1.equals("", 195);
        ClientStreamTracer$1.equals("", 217);
        return new Result4(enabled, config, alignment3, orientation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result4)) {
            return false;
        }
        Result4 result4 = (Result4) obj;
        // Object fields are compared by reference, so two instances are equal only when they share
        // the same config, listener and host objects.
        if (this.enabled != result4.enabled || this.config != result4.config || this.listener != result4.listener || this.host != result4.host) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order enabled, config, listener, host; any
        // null object field throws NullPointerException here.
        int hashCode = (this.listener.hashCode() + ((this.config.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31)) * 31;
        return hashCode + this.host.hashCode();
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        DisplayMode3 displayMode3 = this.config;
        Alignment3 alignment3 = this.listener;
        Orientation orientation = this.host;
        StringBuilder sb = new StringBuilder("");
        sb.append(z);
        sb.append("");
        sb.append(displayMode3);
        sb.append("");
        sb.append(alignment3);
        sb.append("");
        sb.append(orientation);
        sb.append("");
        return sb.toString();
    }
}
