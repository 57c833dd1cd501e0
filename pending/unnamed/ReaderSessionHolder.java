/*
 * Plain mutable holder pairing a reader state object with its settings.
 */
package unnamed;

public final class ReaderSessionHolder {

    public ReaderState4 state;
    public GravityLayout settings;
}
