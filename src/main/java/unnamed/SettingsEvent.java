package unnamed;

// What the style menu's view model tells once its settings changed together (SettingsViewModel.eventSink): RESET
// after the menu's reset set them back to their defaults (ReaderSettingsUpdater kind 6).
public enum SettingsEvent {
    RESET
}
