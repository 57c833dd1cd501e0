package unnamed;

/** A value that a lambda shares with the code that made it and clears when it is done with it. */
public final class ClearableHolder {
    public Object value;
}
