/*
 * Mutable, pooled lookup key pairing an element size with an element type. Callers set the two
 * fields, use the key for a lookup, then release it back to the pool it came from.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SizedArrayKey implements Poolable {
    public final ViewFactoryDelegate pool;
    
    public int elementSize;
    public Class<?> elementType;

    public SizedArrayKey(ViewFactoryDelegate pool) {
        this.pool = pool;
    }

    /**
     * Puts this key back into its pool, so a later take can hand it out again with new values.
     */
    @Override
    public final void release() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizedArrayKey) {
            SizedArrayKey other = (SizedArrayKey) o;
            // Compares types with ==, which for Class objects matches equals.
            return this.elementSize == other.elementSize && this.elementType == other.elementType;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, size 8 with a null type gives 31 * 8 + 0 = 248.
        int result = this.elementSize;
        result = 31 * result;
        Class<?> type = this.elementType;
        int hashCode = 0;
        if (type != null) {
            hashCode = type.hashCode();
        }
        return result + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String encoded = seed * 5 % seed == 0 ? "" : StringDecoder.decode(12, "");
        sb.append(ClientStreamTracer$1.equals(encoded, 12));
        sb.append(this.elementSize);
        seed = ClientStreamTracer$1.equals();
        encoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 61) : "";
        sb.append(ClientStreamTracer$1.equals(encoded, 6));
        sb.append(this.elementType);
        sb.append('}');
        return sb.toString();
    }
}
