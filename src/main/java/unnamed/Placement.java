package unnamed;

// Where a scroll target lands in the view: at its start, its end or its centre.
public enum Placement {
    Start,
    End,
    Center
}
