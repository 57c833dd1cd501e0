/*
 * Wraps a ContextHolder, and the constructor fails with NullPointerException on null, so config is
 * never null once built.
 */
package unnamed;

import java.util.Objects;

// Wrapper for configuration settings.
public final class ConfigHolder {
    public final ContextHolder config;

    public ConfigHolder(ContextHolder config) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(2107, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(112, ""));
        this.config = Objects.requireNonNull(config);
    }
    
}
