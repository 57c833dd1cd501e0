/*
 * Declares one callback, dispatch, which takes no arguments and returns nothing.
 */
package unnamed;

public abstract interface ActivityHooks {
    public abstract void dispatch();
}
