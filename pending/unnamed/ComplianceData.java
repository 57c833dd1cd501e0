/*
 * Value object that wraps a PrivacyContext, with equality, hashing and a string form that pair it
 * with the fixed EVENT_OVERRIDE mode.
 */
package unnamed;

public final class ComplianceData extends LogEvent2 {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LogEvent2) {
            ComplianceData other = (ComplianceData) ((LogEvent2) object);
            // The override-mode test compares a constant with itself, so equality rests only on
            // privacyContext.
            return this.privacyContext.equals(other.privacyContext) && OverrideMode.EVENT_OVERRIDE.equals(OverrideMode.EVENT_OVERRIDE);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash with the 1000003 multiplier and XOR, then XORs in the constant
        // mode's hash. Equal contexts therefore give equal hashes, as equals needs.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ OverrideMode.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + OverrideMode.EVENT_OVERRIDE + "}";
    }
}
