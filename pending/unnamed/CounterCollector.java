package unnamed;

public class CounterCollector {
}
