package unnamed;

// The state a style settings panel's entry flow is set back to when its listener host is replaced.
public final class InitialUiState extends Entry {
    public static final InitialUiState instance = new InitialUiState();
}
