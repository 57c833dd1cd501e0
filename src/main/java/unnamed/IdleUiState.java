/*
 * A fieldless TabsUiState whose private constructor leaves INSTANCE as its only value.
 */
package unnamed;

public final class IdleUiState implements TabsUiState {
    public static final IdleUiState INSTANCE = new IdleUiState();

    private IdleUiState() {
    }
}
