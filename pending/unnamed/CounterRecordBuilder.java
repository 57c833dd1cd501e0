package unnamed;

public class CounterRecordBuilder {
}
