package unnamed;

import java.io.UnsupportedEncodingException;

/** Adds one encoded name=value parameter to a request being built. */
public interface Publisher {
    void addEncodedParam(String name, String value) throws UnsupportedEncodingException;
}
