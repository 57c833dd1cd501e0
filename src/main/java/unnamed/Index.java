package unnamed;

// Where a scrolled list keeps its position: as first laid out, at the current anchor, or at the current top anchor.
public enum Index {
    Initial,
    CurrentAnchor,
    CurrentTopAnchor
}
