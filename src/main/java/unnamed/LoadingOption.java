/*
 * One shared LoadingOption, a NamedOption with no members of its own.
 */
package unnamed;

public final class LoadingOption extends NamedOption {
    public static final LoadingOption INSTANCE = new LoadingOption();
}
