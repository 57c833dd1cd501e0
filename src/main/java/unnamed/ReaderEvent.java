package unnamed;

// An event of the page loader (Unspecified, ReaderResetEvent).
public interface ReaderEvent {
}
