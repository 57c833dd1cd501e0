package unnamed;

/** The action of a tap on a reader overlay. */
public interface ClickAction {
    void invoke();
}
