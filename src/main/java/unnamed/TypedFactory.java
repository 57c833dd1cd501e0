/*
 * A factory contract that names the class it targets and turns a source object into a
 * ResultCallback.
 */
package unnamed;

public interface TypedFactory {
    Class targetClass();
    ResultCallback create(Object source);
}
