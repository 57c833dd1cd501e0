package unnamed;

public class CountdownLatch {
}
