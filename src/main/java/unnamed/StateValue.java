package unnamed;

/** The states of the reader settings panel's tap-area editing, each one object. */
public abstract class StateValue {
}
