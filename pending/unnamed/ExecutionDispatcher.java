package unnamed;

public class ExecutionDispatcher {
}
