package unnamed;

// An option of the viewer's events, each subclass one option (a sealed type).
public abstract class OptionBase2 {
}
