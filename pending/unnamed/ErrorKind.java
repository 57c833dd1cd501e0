package unnamed;

public class ErrorKind {
}
