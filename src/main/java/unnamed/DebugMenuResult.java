package unnamed;

// The outcome that a debug menu action reports: a fixed marker or a custom value.
public interface DebugMenuResult {
}
