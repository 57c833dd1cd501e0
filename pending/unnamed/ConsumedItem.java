package unnamed;

public interface ConsumedItem {
}
