package unnamed;

/** Takes events for the screens that observe them. */
public interface EventSink {
    void send(Object event);
}
