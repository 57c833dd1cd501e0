/*
 * Pairs a final title with a reassignable raw ArrayList of entries. The constructor stores both
 * references as given, with no null check, after StringDecoder calls whose results are not kept.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

public final class NamedList {
    public final String title;
    public ArrayList entries;

    public NamedList(ArrayList entries, String title) {
        int seed = StringDecoder.seed();
        String tag = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 61) : "";
        StringDecoder.decode(74, tag);
        int seed1 = StringDecoder.seed();
        String tag1 = (seed1 << 1) % seed1 == 0 ? "" : StringDecoder.decode(110, "");
        StringDecoder.decode(12, tag1);
        this.title = title;
        this.entries = entries;
    }
}
