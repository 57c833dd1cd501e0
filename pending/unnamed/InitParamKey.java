package unnamed;

// The viewer engine's start-up parameters; the ordinal is the key the engine reads.
public enum InitParamKey {
    RESOURCE_DIR,
    FONT_DIR,
    CACHE_DIR,
    DATA_DIR,
    TEMP_DIR,
    CONFIG
}
