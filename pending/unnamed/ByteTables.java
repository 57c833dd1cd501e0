/*
 * Builds byte tables once, when the class is initialized. Each table comes from a stored string
 * that ClientStreamTracer$1.equals converts with a fixed key, and ByteData.fromString then turns
 * that text into bytes.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class ByteTables {
    public static final byte[] keyBytes;

    static {
        int seed = ClientStreamTracer$1.equals();
        String encoded;
        if (seed * 3 % seed == 0) {
            encoded = "DDDLLLLDDDD\\\\\\\\DDDDLLLLDDD~\"\"&&\"\"..\"\"&&\"\">>\"\"&&\"\"..\"ikioikiwy{hk";
        } else {
            encoded = ClientStreamTracer$1.equals("$'}}|tq\u007fsq(\u007fwxj7721o34oh`9nj=ess{u~!vp~", 66);
        }
        // keyBytes is assigned only here, in the static block, and is ready before any code reads
        // it.
        keyBytes = ByteData.fromString(ClientStreamTracer$1.equals(encoded, 165)).bytes;
        int seed2 = ClientStreamTracer$1.equals();
        String encoded2;
        if (seed2 * 3 % seed2 == 0) {
            encoded2 = "RVVRR^^RRVVRRNNRRVVRR^^RRVllltttt||||ttttllll4444<<<wy{y\u007fy{ywi|\r";
        } else {
            encoded2 = ClientStreamTracer$1.equals("kj:s+!\"q',#/.y!-.z&zwv{\"\u007f#$x}p\u007fu~+ubhjd", 45);
        }
        // This second conversion runs the same steps, but its ByteData result goes into no field.
        ByteData.fromString(ClientStreamTracer$1.equals(encoded2, 19));
    }
}
