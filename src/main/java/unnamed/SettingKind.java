package unnamed;

// The reading settings dialog's three sliders (ViewerSettingsDialog), in the order of its state's fields.
public enum SettingKind {
    LINE_HEIGHT,
    FONT_WEIGHT,
    WORD_SPACING
}
