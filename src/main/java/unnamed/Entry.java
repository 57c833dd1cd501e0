package unnamed;

/** The base of the states that a reader menu's panel entry can be in. */
public abstract class Entry {
}
