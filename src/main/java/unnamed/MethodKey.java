/*
 * Key for a reflective method made of a byte of flags and the method's name, with the method made
 * accessible when the key is built. Parameter types are ignored, so overloads with the same name
 * and flags give equal keys and equal hash codes.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public final byte flags;

    public final Method method;

    public MethodKey(int flags, Method method) {
        // The flags are narrowed to a byte, so only the low eight bits count: 256 and 0 give the
        // same key.
        this.flags = (byte) flags;
        this.method = method;
        // Turns off Java access checks for this Method object so it can be invoked later even if
        // it is private. This runs on every construction, even for keys used only in lookups.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MethodKey)) {
                return false;
            }
            MethodKey other = (MethodKey) obj;
            if (this.flags != other.flags || !this.method.getName().equals(other.method.getName())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.flags * 31) + this.method.getName().hashCode();
    }
}
