package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Map;

// Fills one field of a record map: puts the value under the decoded key, then hands back the next decoding seed.
public final class MapFiller {
    public static int putEntry(int index, String key, Map map, Object value) {
        map.put(ClientStreamTracer$1.equals(key, index), value);
        return ClientStreamTracer$1.equals();
    }
}
