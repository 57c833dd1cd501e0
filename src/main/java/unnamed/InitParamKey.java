/*
 * Six constants, CONFIG and five directory keys, carrying only their names and order.
 */
package unnamed;

public enum InitParamKey {
    CONFIG,
    DATA_DIR,
    CACHE_DIR,
    TEMP_DIR,
    FONT_DIR,
    RESOURCE_DIR
}
