package unnamed;

public class CounterSourceObserver {
}
