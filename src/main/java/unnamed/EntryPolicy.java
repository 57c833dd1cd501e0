package unnamed;

public enum EntryPolicy {
    DEFAULT,
    // A page that fills the sheet's width in a fit-to-height spread (FlowLayoutHelper).
    FILL_WIDTH
}
