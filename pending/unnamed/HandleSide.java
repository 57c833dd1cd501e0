package unnamed;

// The selection handle at the start (primary) or the end (secondary) of a selection.
public enum HandleSide {
    PRIMARY,
    SECONDARY
}
