/*
 * Holds two objects by passing both unchanged to AnimationHolder.
 */
package unnamed;

public final class ObjectPair extends AnimationHolder {
    public ObjectPair(Object obj1, Object obj2) {
        super(obj1, obj2);
    }
}
