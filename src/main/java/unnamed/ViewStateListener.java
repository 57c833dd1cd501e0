/*
 * Receives book events and two boolean flags from a view.
 */
package unnamed;

public interface ViewStateListener {

    void onEvent(BookEvent event);
    void setFlags(boolean value1,
                  boolean value2);
}
