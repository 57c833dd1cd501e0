/*
 * Value wrapper around a single PrivacyRequest: equals, hashCode and toString are all built from
 * that request alone.
 */
package unnamed;

public final class PrivacyContext extends ExternalPrivacyContext {
    public final PrivacyRequest prequest;
    
    public PrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExternalPrivacyContext)) {
            return false;
        }
        return this.prequest.equals(((PrivacyContext) ((ExternalPrivacyContext) obj)).prequest);
    }
    
    @Override
    public int hashCode() {
        // The hash is the request's hash XORed with the constant 1000003, so two contexts with
        // equal requests hash alike.
        return this.prequest.hashCode() ^ 1000003;
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ExternalPrivacyContext{prequest=");
        b.append(this.prequest);
        b.append("}");
        return b.toString();
    }
}
