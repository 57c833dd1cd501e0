/*
 * Hands out a fixed adapter during type-adapter lookup. Kind 0 matches only a token whose raw type
 * is exactly the stored class. Any other kind also matches subclasses and implementations, and
 * wraps each match in a HierarchyAdapter built from this factory and the requested class. A null
 * result from create means this factory does not handle the token.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final byte kind;
    public final Class type;

    public SingleTypeAdapterFactory(Class cls, TypeAdapter typeAdapter, byte b) {
        this.kind = b;
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override // unnamed.TypeAdapterFactory
    public final TypeAdapter create(AdapterContext adapterContext, TypeToken typeToken) {
        switch (this.kind) {
            case 0:
                if (typeToken.rawType == this.type) {
                    return this.adapter;
                }
                return null;
            default:
                Class cls = typeToken.rawType;
                // isAssignableFrom is true for the stored class itself and for any subtype, so a
                // factory registered for a supertype also answers requests for its subclasses.
                if (this.type.isAssignableFrom(cls)) {
                    return new HierarchyAdapter(this, cls);
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
