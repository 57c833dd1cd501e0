/*
 * Type adapter factory that returns a ScopedHandler, carrying maxDepth, when the requested raw
 * type is Object, and null for every other type.
 */
package unnamed;

public final class ScopedFactory implements TypeAdapterFactory
{
    /**
     * Passed unchanged to each ScopedHandler this factory creates.
     */
    public final int maxDepth;

    public ScopedFactory(int maxDepth)
    {
        this.maxDepth = maxDepth;
    }

    // Only the plain Object type is handled here.
    @Override
    public final TypeAdapter create(AdapterContext context, TypeToken typeToken)
    {
        Class rawType = typeToken.rawType;
        if (rawType == Object.class)
            return new ScopedHandler(context, maxDepth);
        return null;
    }
}
