package unnamed;

// A named entry of a component: its settings, name and factory; kind tells which part it stands for.
public final class ComponentEntry {
    public static final Object EMPTY = new Object();

    public final Object first;
    public final String name;
    public final Object factory;
    public final byte kind;
    public final boolean flag;

    public ComponentEntry(Object first, String name, Object factory, byte kind, boolean flag) {
        this.first = first;
        this.name = name;
        this.factory = factory;
        this.kind = kind;
        this.flag = flag;
    }
}
