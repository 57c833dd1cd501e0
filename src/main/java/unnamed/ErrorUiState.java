/*
 * A stateless tabs UI state, shared through its one INSTANCE.
 */
package unnamed;

public final class ErrorUiState implements TabsUiState {
    public static final ErrorUiState INSTANCE = new ErrorUiState();

    private ErrorUiState() {
    }
}
