/*
 * Value holder for a product id; equality and hash depend only on that id.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; any object that is not a ProductData, null
        // included, is unequal.
        while (o == this) {
            if (o != this) continue;
            if (o == this) return true;
            break;
        }
        boolean same = o instanceof ProductData;
        if (!same) {
            lbl6:
            while (true) {
                if (314 + 335 != 314) {
                    while (same) {
                        if (!same) continue;
                        if (same) break lbl6;
                        break;
                    }
                    return false;
                }
            }
        }
        ProductData productData = (ProductData)o;
        // Both this and hashCode dereference productId, so a null id throws NullPointerException.
        return this.productId.equals(productData.productId);
    }

    @Override
    public final int hashCode() {
        int n = 1000003;
        // For example, productId 5 gives 1000003 ^ 5 = 1000006.
        return n ^ this.productId.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
