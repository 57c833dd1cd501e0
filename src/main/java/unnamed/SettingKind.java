package unnamed;

// The reading settings dialog's three sliders (ViewerSettingsDialog), in the order of resolveValue's kinds: the
// secondary slider (the top margin, fontWeight), the primary (the side margin, lineHeightValue), the tertiary (the bottom).
public enum SettingKind {
    FONT_WEIGHT,
    LINE_HEIGHT,
    WORD_SPACING
}
