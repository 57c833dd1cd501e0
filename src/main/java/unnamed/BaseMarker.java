package unnamed;

// The base of the commands that the viewer's screens hand to its view model (an address to load, a bare command).
public abstract class BaseMarker {
}
