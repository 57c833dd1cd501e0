package unnamed;

/**
 * The state of the viewer's top menu; each state is one of its subclasses.
 */
public abstract class MenuTopState {
}
