/*
 * Wraps an arbitrary object as a cache key. Its equality and hash delegate to that object, and its
 * digest is the bytes of the object's toString in Digestible.CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Digestible {

    public final Object key;

    public ObjectKey(final Object object) {
        // The object is checked through PageCacheUtils before it is stored, so every later method
        // can use key directly.
        PageCacheUtils.checkNotNullObject(object);
        this.key = object;
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
        // Two keys with equal toString output give the same digest, even when equals treats them
        // as different.
        messageDigest.update(this.key.toString().getBytes(Digestible.CHARSET));
    }

    @Override
    public final boolean equals(final Object object2) {
        if (!(object2 instanceof ObjectKey)) {
            return false;
        }
        final ObjectKey objectKey = (ObjectKey) object2;
        return this.key.equals(objectKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = StringDecoder.seed();
        final int check = (seed << 1) % seed;
        final String prefix = check == 0 ? "" : StringDecoder.decode(11, "");
        // The result ends with a closing brace, which follows the key's own toString.
        return new StringBuilder().append(StringDecoder.decode(6, prefix)).append(this.key).append('}').toString();
    }
}
