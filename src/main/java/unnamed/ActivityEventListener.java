/*
 * Callback interface with one no-argument action method for activity events.
 */
package unnamed;

public interface ActivityEventListener {
    void execute();
}
