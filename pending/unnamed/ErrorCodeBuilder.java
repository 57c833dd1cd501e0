package unnamed;

public class ErrorCodeBuilder {
}
