package unnamed;

// A protocol buffer field carries a wire type that its tag does not allow.
public final class BadWireTypeException extends java.io.IOException {
}
