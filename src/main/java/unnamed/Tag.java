package unnamed;

/** A tag of a following volume (ContinuationItem.tags), shown by its name. */
public final class Tag {
    public String name;
}
