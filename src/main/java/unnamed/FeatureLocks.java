/*
 * Keeps a static, class-wide record of which named features are unlocked. unlock() hashes the
 * supplied key with SHA-256 over its UTF-8 bytes. It marks the feature unlocked only when that
 * digest equals the one stored in keyHashes. requireUnlocked() then passes for that feature and
 * reports an error through CodedHandler for any feature still locked. Both maps are shared by all
 * callers, and nothing here locks a feature again.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;

public abstract class FeatureLocks {

    public static final HashMap unlocked;
    public static final HashMap keyHashes;

    static {
        unlocked = new HashMap();
        keyHashes = new HashMap();
        // SHA-256 digests of the unlock keys, by feature.
        keyHashes.put("TEXT_SCALE", new byte[] {});
        keyHashes.put("WRITING_MODE_OVERRIDE", new byte[] {});
        keyHashes.put("SPREAD_CONTROL", new byte[] {});
    }

    public static void requireUnlocked(String feature) {
        // The identity check against Boolean.TRUE works because unlock stores that exact constant;
        // a missing entry yields null and counts as locked.
        if (unlocked.get(feature) != Boolean.TRUE) {
            CodedHandler.throwIllegalStateMessage(StringFormatter.concat("This feature '", feature, "' is locked. Please unlock it using the FeatureLock."));
        }
    }

    public static void unlock(String feature, String key) {
        byte[] expectedHash = (byte[]) keyHashes.get(feature);
        // A feature absent from keyHashes can never be unlocked; the call simply returns.
        if (expectedHash == null) return;

        byte[] actualHash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            actualHash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            TaskDispatcher3.throwAssertion(e);
            return;
        }

        boolean matches = Arrays.equals(expectedHash, actualHash);
        // A wrong key is ignored without any error, and an earlier unlock of the same feature
        // stays in place.
        if (!matches) {
            return;
        }

        unlocked.put(feature, Boolean.TRUE);
    }
}
