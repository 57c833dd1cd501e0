package unnamed;

public enum Environment {
    PRIMARY,
    SECONDARY
}
