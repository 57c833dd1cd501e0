/*
 * Mutable holder pairing a FixedLayout state with an ActionHandler document, with dirty starting
 * false.
 */
package unnamed;

public final class ReaderState3 {

    public FixedLayout state;
    public ActionHandler document;
    public boolean dirty = false;
}
