/*
 * The one TabsUiState value that carries no data; compare with INSTANCE.
 */
package unnamed;

public final class TabsStateKey implements TabsUiState {
    public static final TabsStateKey INSTANCE = new TabsStateKey();

    private TabsStateKey() {
    }
}
