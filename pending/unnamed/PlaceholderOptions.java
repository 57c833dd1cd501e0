/*
 * A RequestOptions subtype that adds no state or behaviour.
 */
package unnamed;

public final class PlaceholderOptions extends RequestOptions {
    public PlaceholderOptions() {
    }
}
