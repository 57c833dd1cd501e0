/*
 * A serializable javax.inject.Provider that returns the one object it was built with on every get.
 * Two suppliers are equal when their instances are equal by Objects.equals, which also treats two
 * nulls as equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements javax.inject.Provider, Serializable {
    public final Object instance;

    public InstanceSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InstanceSupplier)) {
            return false;
        }
        return java.util.Objects.equals(instance, ((InstanceSupplier) obj).instance);
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array gives 31 plus the instance's hash code, or 31 for
        // a null instance, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
