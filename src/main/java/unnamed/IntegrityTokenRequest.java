/*
 * Immutable request value that pairs a nonce string with a cloud project number and is compared
 * and hashed on both fields.
 */
package unnamed;

public final class IntegrityTokenRequest {
    public final String nonce;

    public final Long cloudProjectNumber;

    public IntegrityTokenRequest(final String nonce, final Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final boolean equals(final Object o) {
        // Both fields must be non-null, since equals and hashCode call methods on them.
        return o == this || (o instanceof IntegrityTokenRequest && this.nonce.equals(((IntegrityTokenRequest) o).nonce) && this.cloudProjectNumber.equals(((IntegrityTokenRequest) o).cloudProjectNumber));
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003, so this starts from 1 times 1000003 xor the nonce hash, and each
        // later step multiplies by 1000003.
        return ((this.nonce.hashCode() ^ 0xF4243) * 1000003 ^ this.cloudProjectNumber.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        return "IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber + ", network=null}";
    }
}
