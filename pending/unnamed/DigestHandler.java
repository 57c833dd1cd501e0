package unnamed;

import java.security.MessageDigest;

// Writes one option's key bytes and value into a cache-key digest (DigestEntry.updater).
public interface DigestHandler {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
