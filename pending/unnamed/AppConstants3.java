package unnamed;

public abstract class AppConstants3 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Reading the field makes sure Version3 is initialized.
        int version = Version3.VALUE;
    }
}
