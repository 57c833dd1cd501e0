package unnamed;

// A dialog key that the page actions post on the viewer's dialog channel (like EmptyString and EmptyStringValue).
public final class BlankLabel extends KeyBase {
    public static final BlankLabel EMPTY = new BlankLabel("");

    public BlankLabel(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof BlankLabel;
    }

    @Override
    public final int hashCode() {
        return BlankLabel.class.hashCode();
    }
}
