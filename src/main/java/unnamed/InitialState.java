/*
 * A fieldless SearchResultState with one shared INSTANCE for callers to use.
 */
package unnamed;

public final class InitialState extends SearchResultState {
    public static final InitialState INSTANCE = new InitialState();
}
