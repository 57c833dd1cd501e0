package unnamed;

public class ContinuationLoadCallback {
}
