package unnamed;

// The parameters of a purchase query to the billing client: the product type asked for.
public final class ConsumeRequest {
    public final String productType;

    public ConsumeRequest(String productType) {
        this.productType = productType;
    }
}
