package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyString extends KeyBase {
    public static final EmptyString EMPTY = new EmptyString("");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EmptyString;
    }

    @Override
    public final int hashCode() {
        return 89861632;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String s;
        if (seed * 5 % seed == 0) {
            s = "N|t`gPpzrl|Iou~uf\u00063-.\u0017 41-;\t$!=\"*$46";
        } else {
            s = TextCodec.decode(83, "50g2m<jjjf8k:${!{tp|&~*sq}.w}jee7aofdnj");
        }
        return ClientStreamTracer$1.equals(s, 47);
    }

    public EmptyString(String path) {
        super(path);
    }
}
