/*
 * Immutable value pairing a sheet title with a back-visibility flag; equality, hashing and text
 * form are all derived from exactly those two fields.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SheetHeaderState
{
    public final String title;
    public final       boolean isBackVisible;

    public SheetHeaderState(final String title, final boolean isBackVisible)
    {
        // Calls the tracer helper first; its results are not stored.
        final int seed = ClientStreamTracer$1.equals();
        final int check = seed * 3 % seed;
        final String text = check != 0 ? ClientStreamTracer$1.equals("", 76) : "";
        ClientStreamTracer$1.equals(text, 3);
        this.title = title;
        this.isBackVisible = isBackVisible;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof SheetHeaderState)) return false;
        final SheetHeaderState that = (SheetHeaderState) obj;

        // Titles are compared with String.equals, so case matters, and both the title and the flag
        // must match.
        return this.title.equals(that.title) && this.isBackVisible == that.isBackVisible;
    }

    @Override
    public int hashCode()
    {
        // For title "A" and true: 65 * 31 = 2015, plus Boolean.hashCode(true) of 1231 gives 3246.
        int hash = title.hashCode();
        hash = hash * 31;
        hash += (Boolean.hashCode(isBackVisible));
        return hash;
    }

    @Override
    public String toString()
    {
        return "SheetHeaderState(title=" + title + ", isBackVisible=" + isBackVisible + ")";
    }
}
