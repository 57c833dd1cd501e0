/*
 * Declares a subscriber that can also test whether a given object matches.
 */
package unnamed;

public interface ObjectPredicate extends Subscriber {
    boolean matches(Object object);
}
