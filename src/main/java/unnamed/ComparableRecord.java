/*
 * Pairs any value with a string token; both are set once.
 */
package unnamed;

public final class ComparableRecord {
    public final Object value;
    public final String token;

    public ComparableRecord(Object value, String token) {
        this.value = value;
        this.token = token;
    }
}
