package unnamed;

public class ContrastObserver {
}
