package unnamed;

// A command event of the viewer, each subclass one event (a sealed type).
public abstract class ValueBase {
}
