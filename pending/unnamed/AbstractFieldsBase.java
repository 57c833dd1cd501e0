/*
 * Abstract message base that always hands null to its superclass constructor.
 */
package unnamed;

public abstract class AbstractFieldsBase extends AbstractBaseMessage implements BaseMessageOwner {
    public static final int VERSION = 0;

    protected AbstractFieldsBase() {
        super(null);
    }
}
