package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Reads what a stream holds, such as the JSON of a server's answer.
public interface StreamParser {
    Object parseJson(InputStream inputStream) throws IOException;
}
