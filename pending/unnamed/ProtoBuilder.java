/*
 * Builder over a jw5 message that adds nothing to its BaseWrapper parent.
 */
package unnamed;

public final class ProtoBuilder extends BaseWrapper {
    public ProtoBuilder(jw5 message) {
        super(message);
    }
}
