package unnamed;

public class ConsumerPair {
}
