package unnamed;

/** Tells the observers of a book list that the list changed and is to be shown again. */
public final class ChangeEvent {
}
