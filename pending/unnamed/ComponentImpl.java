package unnamed;

// The component of an activity: fragments of the activity reach their listeners through its root.
public final class ComponentImpl {
    public final ListenerDelegate root;

    public ComponentImpl(ListenerDelegate root) {
        this.root = root;
    }
}
