package unnamed;

// A role that its implementors declare; nothing in the program calls through it.
public interface ConverterSource {
}
