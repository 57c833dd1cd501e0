package unnamed;

// A consumer of one value (a campaign, an event, a loaded result).
public interface Callback8 {
    void accept(Object value);
}
