/*
 * Value object naming a product page by productId and two flags, with field-wise equality, a hash
 * and a readable string.
 */
package unnamed;

public final class ProductPage extends StoreTarget {
    public final String productId;
    public final boolean isAdult;
    public final boolean isWauri;

    /**
     * productId must be non-null, as equals and hashCode dereference it.
     */
    public ProductPage(final String productId, final boolean isAdult, final boolean isWauri) {
        super();
        StringDecoder.decode(70, "");
        this.productId = productId;
        this.isAdult = isAdult;
        this.isWauri = isWauri;
    }

    /**
     * Equal only when productId matches by equals and both flags match; null or any other type
     * compares unequal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        }

        if(this != other) {
            if(!(other instanceof ProductPage)) {
                return false;
            }

            ProductPage page = (ProductPage) other;

            if(!productId.equals(page.productId)) {
                return false;
            }

            if(this.isAdult != page.isAdult) {
                return false;
            }

            if(this.isWauri != page.isWauri) {
                return false;
            }

            return result;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Multiplies productId's hash by 31, lets ViewHelpers.combineHash fold in isAdult, then
        // adds Boolean.hashCode of isWauri (1231 for true, 1237 for false).
        int hash = this.productId.hashCode() * 31;
        boolean adult = this.isAdult;
        hash = ViewHelpers.combineHash(hash, 31, adult);
        boolean wauri = this.isWauri;
        hash += Boolean.hashCode(wauri);
        return hash;
    }

    @Override
    public final String toString() {
        // Yields, for example, ProductPage(productId=p1, isAdult=true, isWauri=false).
        StringBuilder builder = new StringBuilder();
        builder.append("ProductPage(productId=");
        builder.append(this.productId);
        builder.append(", isAdult=");
        boolean adult = this.isAdult;
        builder.append(adult);
        builder.append(", isWauri=");
        boolean wauri = this.isWauri;
        builder.append(wauri);
        builder.append(')');
        return builder.toString();
    }
}
