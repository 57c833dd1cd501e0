/*
 * Pairs a file data source with an arbitrary value, and both fields are set once in the
 * constructor.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ValueHolder5 {
    public final FileDataSource source;
    public final Object value;

    public ValueHolder5(FileDataSource fileDataSource, Object obj) {
        int seed = StringDecoder.seed();
        int i = (seed << 2) % seed;
        String s;
        if (i == 0) {
            s = "";
        } else {
            s = ClientStreamTracer$1.equals("", 97);
        }
        StringDecoder.submit(6, s);
        // The fields are assigned after the StringDecoder.submit call, so the pair is stored only
        // if that call returns normally.
        this.source = fileDataSource;
        this.value = obj;
    }
}
