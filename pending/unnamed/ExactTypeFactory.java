/*
 * Hands out one fixed TypeAdapter when a requested type's raw class is identical to either of two
 * configured classes, and declines every other type by returning null.
 */
package unnamed;

public final class ExactTypeFactory implements TypeAdapterFactory {
    public final Class exactType;
    public final TypeAdapter adapter;
    public final Class hierarchyType;

    public ExactTypeFactory(Class cls, Class cls2, TypeAdapter typeAdapter) {
        this.exactType = cls;
        this.hierarchyType = cls2;
        this.adapter = typeAdapter;
    }

    @Override // unnamed.TypeAdapterFactory
    public final TypeAdapter create(AdapterContext adapterContext, TypeToken typeToken) {
        Class cls = typeToken.rawType;
        // The comparison is by identity, so a subclass of either class is not matched.
        if (cls == this.exactType || cls == this.hierarchyType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.hierarchyType.getName() + "+" + this.exactType.getName() + ",adapter=" + this.adapter + "]";
    }
}
