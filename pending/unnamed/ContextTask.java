package unnamed;

public class ContextTask {
}
