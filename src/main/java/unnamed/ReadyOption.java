/*
 * One shared NamedOption, reached through INSTANCE; it adds no members.
 */
package unnamed;

public final class ReadyOption extends NamedOption {
    public static final ReadyOption INSTANCE = new ReadyOption();
}
