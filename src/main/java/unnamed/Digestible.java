package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

// A cache key of the image loader: it writes what identifies it into the digest that names the cached file.
public interface Digestible {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
