package unnamed;

// Goes on with an action once the user has confirmed it, or no confirmation was needed.
public interface ConfirmCallback {
    void proceed();
}
