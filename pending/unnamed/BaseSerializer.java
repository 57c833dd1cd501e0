/*
 * Abstract Serializer base that passes 0 to the BaseHolder constructor.
 */
package unnamed;

public abstract class BaseSerializer extends BaseHolder implements Serializer {
    public final static int DEFAULT_VALUE = 0;

    protected BaseSerializer() { super(0); }
}
