package unnamed;

// The parameter of a billing request: the product type of a purchase query, or the token of a purchase
// to acknowledge.
public final class AuthRequest {
    public String value;

    public final ConsumeRequest build() {
        return new ConsumeRequest(this.value);
    }
}
