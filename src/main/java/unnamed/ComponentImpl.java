package unnamed;

// The component of an activity: fragments of the activity reach their listeners through its root, the
// application's component (ComponentHolder).
public class ComponentImpl {
    public final ComponentHolder root;

    public ComponentImpl(ComponentHolder root) {
        this.root = root;
    }
}
