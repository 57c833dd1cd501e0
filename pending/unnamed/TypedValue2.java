package unnamed;

public final class TypedValue2 {

    public final byte type;

    public final BaseBookListView payload;

    public TypedValue2(final BaseBookListView baseBookListView, final byte b) {
        type = b;
        payload = baseBookListView;
    }
}
