package unnamed;

// The common type of the debug screen's marker events (NullMarker, EmptyMarker3) that DebugEventCollector tells apart.
public interface Marker2 {
}
