package unnamed;

// A choice among a fixed set, each subclass one option (a sealed type).
public abstract class OptionBase {
}
