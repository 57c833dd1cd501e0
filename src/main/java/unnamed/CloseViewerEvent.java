package unnamed;

/** How the reader is asked to close (normally, or on to another screen). */
public interface CloseViewerEvent {
}
