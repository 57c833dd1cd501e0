package unnamed;

// Creation extras that hold no values.
public final class EmptyExtras extends CreationExtras2 {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
