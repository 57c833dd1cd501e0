package unnamed;

// The viewer engine's rendering mode; its ordinal is the value of the engine's mode command.
public enum GLMode {
    NORMAL
}
