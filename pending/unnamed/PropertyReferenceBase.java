/*
 * Abstract property reference that forwards delegate and getter lookups to its reflected
 * reference. Its call path from invoke to get ends in a NullPointerException after the getter
 * lookup.
 */
package unnamed;

public abstract class PropertyReferenceBase extends ReferenceBase implements Action2 {
    @Override
    public DescriptorBase computeReflected() {
        // The method returns this only when Reflection.instance is set; otherwise throw null
        // raises a NullPointerException.
        if (Reflection.instance == null) {
            throw null;
        }
        return this;
    }

    public Object getDelegate(final Object o) {
        // Throws ClassCastException if the reflected reference is not a PropertyReferenceBase.
        return ((PropertyReferenceBase) this.getReflectedReference()).getDelegate(o);
    }

    public Getter getGetter() {
        this.getGetterReference();
        return null;
    }

    public GetterReference getGetterReference() {
        ((PropertyReferenceBase) this.getReflectedReference()).getGetterReference();
        return null;
    }

    public Object get(final Object o) {
        this.getGetterReference();
        throw null;
    }

    @Override
    public Object invoke(final Object o) {
        return this.get(o);
    }

    public PropertyReferenceBase(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }
}
