package unnamed;

public class ConsumerSubscription {
}
