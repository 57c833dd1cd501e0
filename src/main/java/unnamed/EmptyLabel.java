package unnamed;

// A dialog key that the page actions post on the viewer's dialog channel (like EmptyString and EmptyStringValue).
public final class EmptyLabel extends KeyBase {
    public static final EmptyLabel EMPTY = new EmptyLabel("");

    public EmptyLabel(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof EmptyLabel;
    }

    @Override
    public final int hashCode() {
        return EmptyLabel.class.hashCode();
    }
}
