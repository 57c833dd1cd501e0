package unnamed;

public class CompletionHandler {
}
