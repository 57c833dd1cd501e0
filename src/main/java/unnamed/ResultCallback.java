/*
 * Interface that exposes a held value and a way to release it.
 */
package unnamed;

public interface ResultCallback {
    Object getValue();

    void release();
}
