package unnamed;

// An entry that stands for a book of an outside shelf.
public interface CompositeEntry {
    String getExternalId();
}
