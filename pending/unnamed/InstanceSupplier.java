package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Provider2, Serializable {
    public final Object value;

    public InstanceSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InstanceSupplier)) {
            return false;
        }
        return AwaitAll.equal(value, ((InstanceSupplier) obj).value);
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + value + ")";
    }
}
