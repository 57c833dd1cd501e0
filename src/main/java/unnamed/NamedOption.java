package unnamed;

/** The states of the book repository's pending load, each one object. */
public abstract class NamedOption {
}
