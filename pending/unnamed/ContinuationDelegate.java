package unnamed;

public class ContinuationDelegate {
}
