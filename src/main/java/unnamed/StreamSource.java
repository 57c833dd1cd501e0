/*
 * Supplies content as an in-memory byte stream together with its content type.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public interface StreamSource {
    ByteArrayInputStream openStream();

    String getContentType();
}
