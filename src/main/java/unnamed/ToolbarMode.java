package unnamed;

// Font families the reader uses when none is stored (the "languages" of ReaderSettings2 are font families).
public final class ToolbarMode {
    public static final String DEFAULT_PRIMARY_LANGUAGE = "serif";
    public static final String DEFAULT_SECONDARY_LANGUAGE = "sans-serif";
    // The EPUB viewer's two font presets (EpubViewerActivity.applyFontPreset): the first the default pair, the second
    // sans-serif throughout.
    public static final String firstPresetPrimaryFont = DEFAULT_PRIMARY_LANGUAGE;
    public static final String firstPresetSecondaryFont = DEFAULT_SECONDARY_LANGUAGE;
    public static final String secondPresetPrimaryFont = "sans-serif";
    public static final String secondPresetSecondaryFont = "sans-serif";

    private ToolbarMode() {
    }
}
