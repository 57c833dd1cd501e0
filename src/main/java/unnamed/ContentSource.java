/*
 * Source with a text label and a settable Listener callback.
 */
package unnamed;

public interface ContentSource {
    String getLabel();
    void setCallback(Listener listener);
}
