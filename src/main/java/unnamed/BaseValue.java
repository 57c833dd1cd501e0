package unnamed;

// The base of the menu's state values (EmptyValue: no keyword to show).
public abstract class BaseValue {
}
