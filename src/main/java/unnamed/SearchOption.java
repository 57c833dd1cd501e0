/*
 * Lists two search option constants, IGNORE_CASE and WRAP.
 */
package unnamed;

public enum SearchOption {
    IGNORE_CASE,
    WRAP;

    private SearchOption() {
    }
}
