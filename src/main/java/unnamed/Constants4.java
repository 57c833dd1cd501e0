/*
 * Declares BASE_INDEX as 0. When the class is first loaded, it also runs one static call on
 * ClientStreamTracer$1.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class Constants4
{
    public static final int BASE_INDEX;

    static
    {
        BASE_INDEX = 0;
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed != 0 ? StringTable.lookup(109, "") : "";
        ClientStreamTracer$1.equals(key, -30);
    }
}
