package unnamed;

// A record of loosely typed values: a login, a session, a store result or a view's state, by what
// its users put in it.
public final class ConfigEntry {
    public Object key;
    public Object value;
    public Object token;
    public Object time;
    public Object activity;
    public Object bookId;
    public Object group;
    public String primaryValue;
    public String secondaryValue;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
