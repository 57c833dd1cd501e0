package unnamed;

// Where the store is opened after the viewer closes.
public interface Destination {
}
