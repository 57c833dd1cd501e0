/*
 * Listener that decides for each string whether it is accepted, returning true to accept it.
 */
package unnamed;

import java.util.EventListener;

public interface StringFilterListener extends EventListener {
    boolean accepts(String string);
}
