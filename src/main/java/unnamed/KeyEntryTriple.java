/*
 * Holds a key and the two values that collided under it, so duplicateKeyError can build the
 * exception reporting that clash.
 */
package unnamed;

public final class KeyEntryTriple {

    public final Object first;
    public final Object second;
    public final Object third;

    public KeyEntryTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the exception rather than throwing it. With first k, second 1 and third 2, the
     * message reads: Multiple entries with same key: k=1 and k=2.
     */
    public final IllegalArgumentException duplicateKeyError() {
        Object obj = this.first;
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(obj);
        sb.append("=");
        sb.append(this.second);
        sb.append(" and ");
        sb.append(obj);
        sb.append("=");
        sb.append(this.third);
        return new IllegalArgumentException(sb.toString());
    }
}
