package unnamed;

// Marks the activities that host the reader's screens.
public interface ActivityHost {
}
