/*
 * One shared LoadedState search result state, reached through INSTANCE alone.
 */
package unnamed;

public final class LoadedState extends SearchResultState {
    public static final LoadedState INSTANCE = new LoadedState();
}
