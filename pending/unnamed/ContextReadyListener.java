package unnamed;

public class ContextReadyListener {
}
