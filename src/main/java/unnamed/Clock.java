/*
 * Supplies a long time value through getTime.
 */
package unnamed;

public interface Clock {

    long getTime();
}
