package unnamed;

import java.security.MessageDigest;

// Adds an option's value to a cache key's digest.
public interface DigestHandler {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
