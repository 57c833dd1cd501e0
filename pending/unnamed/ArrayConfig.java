/*
 * Enum mapping array configuration constants to integer numbers; getNumber rejects UNRECOGNIZED,
 * whose stored -1 can be read only through the public number field.
 */
package unnamed;

public enum ArrayConfig implements NumberedEnum {
    ARRAY_CONFIG_UNSPECIFIED(0),
    CONTAINS(1),
    UNRECOGNIZED(-1)
    ;

    public final int number;

    ArrayConfig(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            ThrowingAdapter.throwIllegalArgument("Can't get the number of an unknown enum value.");
            return 0;
        } else {
            return this.number;
        }
    }
}
