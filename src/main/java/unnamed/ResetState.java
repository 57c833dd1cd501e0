/*
 * One shared INSTANCE of a SearchResultState with no own fields.
 */
package unnamed;

public final class ResetState extends SearchResultState {
    public static final ResetState INSTANCE = new ResetState();
}
