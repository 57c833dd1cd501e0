package unnamed;

public class ContinuationItem {
}
