package unnamed;

public class CounterHolder {
}
