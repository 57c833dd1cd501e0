/*
 * Holds one content payload in a public final field and reuses its string form.
 */
package unnamed;

public final class PayloadWrapper {

    public final ContentPayload payload;

    public PayloadWrapper(ContentPayload payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return payload.toString();
    }
}
