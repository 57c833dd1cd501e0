package unnamed;

public class FinishRunnable {
}
