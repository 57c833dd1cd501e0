package unnamed;

/** Follows the text selection on a viewer surface (see ContentHost). */
public interface SelectionEventListener {
}
