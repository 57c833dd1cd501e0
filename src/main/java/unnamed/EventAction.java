package unnamed;

public enum EventAction {
    ADD_TO_SHELF
}
