/*
 * Shared stateless DebugMenuResult reached through INSTANCE. Any two SingletonMarker objects
 * compare equal and share one fixed hash code, and toString returns text from StringDecoder.A.
 */
package unnamed;

public final class SingletonMarker implements DebugMenuResult
{
    public static final SingletonMarker INSTANCE;

    static
    {
        INSTANCE = new SingletonMarker();
    }


    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else {
            return other instanceof SingletonMarker;
        }
    }


    @Override
    public final int hashCode()
    {
        return 583158561;
    }


    @Override
    public final String toString()
    {
        String text = StringDecoder.A(34, "");
        return text;
    }
}
