/*
 * Value holder whose equality, hash and string form depend only on name.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class StickyEditUiState
{
    public final String name;

    public StickyEditUiState(String name)
    {
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 5 % seed == 0 ? "" : StringTable.lookup(120, "");
        // This static call runs before name is stored; its result is not kept.
        ClientStreamTracer$1.equals(key, 42);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        boolean outcome = obj instanceof StickyEditUiState;
        if (!outcome)
            return false;

        StickyEditUiState other = (StickyEditUiState) obj;
        // name must not be null, because equals and hashCode both call methods on it.
        return name.equals(other.name);
    }

    @Override
    public final int hashCode()
    {
        return name.hashCode();
    }

    @Override
    public final String toString()
    {
        // Gives, for example, StickyEditUiState(name=abc) when name is "abc".
        return StringFormatter.concat("StickyEditUiState(name=", name, ")");
    }
}
