package unnamed;

/**
 * Shared keys created from encoded names.
 */
public abstract class ApiScopes {

    /**
     * Both keys are built once, when the class is initialized.
     */
    public static final FieldKey defaultScope =
            CollectionUtils.createKey(StringDecoder.decode(1947, "\u007fy{{mrdf\\``cwWecegR{}|"));

    public static final FieldKey secondaryScope =
            CollectionUtils.createSecondaryKey(StringDecoder.decode(28, "xxxzrsgg[acbxVfbbfQl\u007f\u007fafypr"));
}
