package unnamed;

import java.util.HashMap;

// Converters found before, by their source and target classes; cleared when a factory is added.
public final class ConverterCache {
    public final HashMap entries = new HashMap();
}
