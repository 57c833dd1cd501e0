/*
 * Two list modes, DEFAULT at ordinal zero and KEYS_ONLY after it.
 */
package unnamed;

public enum ListMode {
    DEFAULT,
    KEYS_ONLY
}
