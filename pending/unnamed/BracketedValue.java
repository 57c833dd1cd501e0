/*
 * Wraps an ElementList and renders it as text: a looked-up opening prefix, then the list's own
 * text, then a closing bracket.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class BracketedValue {
    public final ElementList items;

    public BracketedValue(ElementList items) {
        this.items = items;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "";
        return ClientStreamTracer$1.equals(prefix, 4) + this.items + ']';
    }
}
