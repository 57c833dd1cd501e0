package unnamed;

// The choices of the style menu's two mode settings (ReaderSettings2.primaryMode and secondaryMode); the menu's reset
// sets the first to PRIMARY and the second to SECONDARY (ReaderSettingsUpdater kind 6). Saved by name.
public enum ModeOption {
    PRIMARY,
    SECONDARY
}
