package unnamed;

// An action that a viewer's menu asks for.
public abstract class ActionBase2 {
}
