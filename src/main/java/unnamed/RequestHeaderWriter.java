/*
 * Adapts a BiConsumer callback so that each name and value pair it receives becomes a request
 * header on the wrapped HttpURLConnection.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.function.BiConsumer;

public final class RequestHeaderWriter implements BiConsumer {
    public final HttpURLConnection connection;

    public RequestHeaderWriter(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void accept(Object first, Object second) {
        String name = (String) first;
        String value = (String) second;
        HttpURLConnection connection = this.connection;
        // addRequestProperty appends rather than replaces, so passing one name twice sends both
        // values. It must run before the connection connects.
        connection.addRequestProperty(name, value);
    }
}
