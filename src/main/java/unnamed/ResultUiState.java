/*
 * A tabs UI state with no fields, held only as INSTANCE.
 */
package unnamed;

public final class ResultUiState implements TabsUiState {
    public static final ResultUiState INSTANCE = new ResultUiState();

    private ResultUiState() {
    }
}
