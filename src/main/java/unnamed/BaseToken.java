package unnamed;

// A token that a screen's events carry, each subclass one token (a sealed type).
public abstract class BaseToken {
}
