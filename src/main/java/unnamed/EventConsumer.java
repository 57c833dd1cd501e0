package unnamed;

/** Takes a result handed back to a registered callback. */
public interface EventConsumer {
    void accept(Object value);
}
