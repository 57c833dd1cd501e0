/*
 * Pairs a name with a DownloadError; both are fixed at construction.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final DownloadError value;

    public NamedValue(String name, DownloadError value) {
        this.name = name;
        this.value = value;
    }
}
