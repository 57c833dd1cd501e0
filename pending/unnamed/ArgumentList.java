/*
 * Holds an ItemBinder and renders it in toString as a prefix string from ClientStreamTracer$1,
 * then the binder's own text, then a closing parenthesis.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ArgumentList {
    public final ItemBinder arguments;
    
    public ArgumentList(ItemBinder arguments) {
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The key for the encoded prefix depends on the seed check
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 2) % seed != 0 ? StringDecoder.decode(3, "") : "";
        String prefix = ClientStreamTracer$1.equals(key, 2679);
        sb.append(prefix);
        // StringBuilder.append(Object) writes the text null when arguments is null.
        sb.append(arguments);
        sb.append(')');

        return sb.toString();
    }


}
