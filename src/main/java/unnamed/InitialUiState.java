package unnamed;

// The state a style settings panel's entry flow is set back to when its listener host is replaced, and the settings
// panel's page state after its reset of all settings (ReaderSettingsUpdater kind 6; InitialPageState in the first commit).
public final class InitialUiState extends Entry {
    public static final InitialUiState instance = new InitialUiState();
}
