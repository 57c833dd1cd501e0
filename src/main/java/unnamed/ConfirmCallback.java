package unnamed;

// Goes on with an action once the user has confirmed it, or no confirmation was needed. The confirm dialog's buttons
// (ClickHandler4) take it as their Listener5.
public interface ConfirmCallback extends Listener5 {
    void proceed();

    @Override
    default void onEvent() {
        proceed();
    }
}
