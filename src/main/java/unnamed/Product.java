/*
 * Value holding a product id with its isAdult and isWauri flags; equality, hashing and text all
 * cover those three fields.
 */
package unnamed;

public final class Product extends ErrorThrower {
    public final String id;
    public final boolean isAdult;
    public final boolean isWauri;

    public Product(String id, boolean isAdult, boolean isWauri) {
        int seed = StringDecoder.opaqueValue();
        String str;
        if ((seed << 1) % seed != 0) {
            str = StringDecoder.decode(98, "");
        } else {
            str = "$*";
        }
        // The decoded value is not used.
        StringDecoder.decode(1357, str);
        this.id = id;
        this.isAdult = isAdult;
        this.isWauri = isWauri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product that = (Product) other;
        // Two products are equal only when their ids match by String.equals and both flags agree.
        // A null id here throws NullPointerException.
        if (!this.id.equals(that.id) || this.isAdult != that.isAdult || this.isWauri != that.isWauri) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id hash and isAdult through ViewHelpers.combineHash, then adds the isWauri
        // hash, so equal products get equal hashes.
        return Boolean.hashCode(this.isWauri) + ViewHelpers.combineHash(this.id.hashCode() * 31, 31, this.isAdult);
    }

    @Override
    public final String toString() {
        return "Product(id=" + this.id + ", isAdult=" + this.isAdult + ", isWauri=" + this.isWauri + ')';
    }
}
