/*
 * Mutable holder pairing a payload with a metadata handler; no validation.
 */
package unnamed;

public final class ResponseHolder {
    public PayloadType payload;
    public MultiModeHandler meta;
}
