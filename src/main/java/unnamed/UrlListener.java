/*
 * Takes a single string through its one method, d.
 */
package unnamed;

public interface UrlListener {
    void d(String value);
}
