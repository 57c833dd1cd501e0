package unnamed;

// The notification categories that the user can turn on or off; each has its code and its preference key.
public enum BadgeType {
    FIRST((byte) 1), SECOND((byte) 2), THIRD((byte) 3), FOURTH((byte) 4);

    public static final EnumImmutableList entries = new EnumImmutableList(values());

    public final byte code;
    public final byte a;
    public final byte id;
    public final int value;
    public final String key;
    public final String prefKey;

    // The categories' preference keys, in order (the debug menu's flag reset walks them).
    public static java.util.List<String> keys() {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>();
        for (BadgeType type : values()) {
            keys.add(type.key);
        }
        return keys;
    }

    BadgeType(byte code) {
        this.code = code;
        this.a = code;
        this.id = code;
        this.value = code;
        this.key = name();
        this.prefKey = name();
    }
}
