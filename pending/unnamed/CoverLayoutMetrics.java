package unnamed;

public class CoverLayoutMetrics {
}
