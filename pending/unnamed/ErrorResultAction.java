package unnamed;

public class ErrorResultAction {
}
