package unnamed;

public interface Callback3 {
    void onEvent(EventData event);
}
