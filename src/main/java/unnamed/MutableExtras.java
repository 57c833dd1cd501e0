package unnamed;

import java.util.LinkedHashMap;

public final class MutableExtras extends CreationExtras2 {

    /**
     * Creates {@link MutableExtras} without any values.
     */
    public MutableExtras(int unused) {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * Create new {@link MutableExtras} filled from the {@code initialExtras}
     *
     * @param initialExtras initial values
     */
    public MutableExtras(CreationExtras2 initialExtras) {
        super();
        LinkedHashMap src = initialExtras.map;
        map.putAll(src);
    }
}
