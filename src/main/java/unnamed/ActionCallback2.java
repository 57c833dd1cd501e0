/*
 * A callback with a single no-argument, no-result action to run.
 */
package unnamed;

public interface ActionCallback2
{
    void perform();
}
