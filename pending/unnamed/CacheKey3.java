/*
 * Cache key that identifies a decoded resource by its data key, signature, target size, optional
 * transformation, options and resource class. equals and hashCode compare these fields.
 * updateDigest feeds the same parts into a MessageDigest in a fixed order, borrowing an 8-byte
 * array from the shared ArrayPool for the size bytes and returning it afterwards.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;

public final class CacheKey3 implements Digestible {
    /**
     * Shared by all instances; stores the bytes of each resource class name so repeated digests
     * skip getName().getBytes.
     */
    public static final LruCache2 classNameCache = new LruCache2(50L);
    public final int width;
    public final int height;
    public final Digestible dataKey;
    public final Digestible signature;
    public final DigestibleMap options;
    public final Class<?> resourceClass;
    public final ResourceTransformation transformation;
    /**
     * Pool that lends, and later takes back, the byte array holding the size bytes in
     * updateDigest.
     */
    public final ArrayPool cache;

    public CacheKey3(ArrayPool cache, Digestible signature, Digestible dataKey, int width, int height,
            ResourceTransformation transformation, Class<?> resourceClass, DigestibleMap options) {
        this.cache = cache;
        this.signature = signature;
        this.dataKey = dataKey;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        Digestible transformation;
        ArrayPool cache = this.cache;
        Class<?> arrayClass = byte[].class;
        Object array;
        // Reuses a pooled size/type key (or creates one) to borrow an 8-byte buffer
        synchronized (cache) {
            ViewFactoryDelegate keyPool = cache.keyPool;
            Poolable pooled = (Poolable) ((ArrayDeque) keyPool.queue).poll();
            if (pooled == null) {
                pooled = keyPool.create();
            }
            SizedArrayKey key = (SizedArrayKey) pooled;
            key.elementSize = 8;
            key.elementType = arrayClass;
            // The key reset and the array lookup both happen under the pool's lock, so other
            // threads using the same pool cannot change the key between the two steps.
            array = cache.getForKey(key, arrayClass);
        }
        byte[] id = (byte[]) array;
        // Writes width then height big-endian into the first 8 bytes. For example, width 100 and
        // height 200 give 00 00 00 64 00 00 00 C8. An array shorter than 8 bytes would make putInt
        // throw.
        ByteBuffer.wrap(id).putInt(this.width)
                .putInt(this.height).array();
        // The update order is data key, signature, size bytes, transformation, options, then class
        // name. Changing this order changes the digest of every key.
        this.dataKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
        messageDigest.update(id);
        transformation = this.transformation;
        // A null transformation adds no bytes and is skipped rather than causing a failure.
        if (transformation != null) {
            transformation.updateDigest(messageDigest);
        }
        this.options.updateDigest(messageDigest);
        byte[] data = (byte[]) classNameCache.get(this.resourceClass);
        if (data == null) {
            data = this.resourceClass.getName().getBytes(Digestible.CHARSET);
            classNameCache.put(this.resourceClass, data);
        }
        messageDigest.update(data);
        // The array goes back to the pool only after the digest has consumed its bytes.
        this.cache.put(id);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 other = (CacheKey3) o;
        // Only the transformation uses a null-safe check, since it may be null; the other fields
        // are dereferenced directly.
        if (this.height != other.height || this.width != other.width || !ClassUtils.equalsNullSafe(this.transformation, other.transformation) || !this.resourceClass.equals(other.resourceClass) || !this.signature.equals(other.signature) || !this.dataKey.equals(other.dataKey) || !this.options.equals(other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31. A null transformation skips its step instead of
        // adding 0, and options contribute through their entries.
        int result = ((((((this.signature.hashCode() * 31) + this.dataKey.hashCode()) * 31) + this.width) * 31) + this.height);
        ResourceTransformation resourceTransformation = this.transformation;
        if (resourceTransformation != null) {
            result = (result * 31) + resourceTransformation.hashCode();
        }
        return (((result * 31) + this.resourceClass.hashCode()) * 31) + this.options.entries.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends each field after a separator string from ClientStreamTracer$1.equals, in this
        // order: signature, data key, width, height, resource class, transformation, options. It
        // closes with a brace.
        int seed = ClientStreamTracer$1.equals();
        String encoded = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 111);
        sb.append(ClientStreamTracer$1.equals(encoded, 6));
        sb.append(this.signature);
        seed = ClientStreamTracer$1.equals();
        encoded = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 45);
        sb.append(ClientStreamTracer$1.equals(encoded, 109));
        sb.append(this.dataKey);
        seed = ClientStreamTracer$1.equals();
        encoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 83) : "";
        sb.append(ClientStreamTracer$1.equals(encoded, 21));
        sb.append(this.width);
        seed = ClientStreamTracer$1.equals();
        encoded = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 17);
        sb.append(ClientStreamTracer$1.equals(encoded, 34));
        sb.append(this.height);
        seed = ClientStreamTracer$1.equals();
        encoded = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(112, "");
        sb.append(ClientStreamTracer$1.equals(encoded, 1643));
        sb.append(this.resourceClass);
        seed = ClientStreamTracer$1.equals();
        encoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 33) : "";
        sb.append(ClientStreamTracer$1.equals(encoded, 5));
        sb.append(this.transformation);
        sb.append('\'');
        seed = ClientStreamTracer$1.equals();
        encoded = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 64);
        sb.append(ClientStreamTracer$1.equals(encoded, 15));
        sb.append(this.options);
        sb.append('}');
        return sb.toString();
    }
}
