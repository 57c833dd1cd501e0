/*
 * Holds one mutable CallbackDelegate reference and implements two marker interfaces.
 */
package unnamed;

public final class CallbackHolder implements HolderMarker, DelegateMarker {
    public CallbackDelegate delegate;
}
