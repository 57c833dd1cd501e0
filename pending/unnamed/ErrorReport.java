package unnamed;

public class ErrorReport {
}
