package unnamed;

// The base of the reader's value-like events (UpdateHighlight, DefaultSentinel): equal by their values.
public abstract class BaseRecord {
}
