/*
 * Value object holding one page number. Two instances are equal exactly when their numbers match,
 * and hashCode and toString come from that number alone.
 */
package unnamed;

public final class PageNumber extends BitmapSource {
    public final int number;

    public PageNumber(int number) {
        super();
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PageNumber) {
                return this.number == ((PageNumber) other).number;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        return "PageNumber(number=" + this.number + ")";
    }
}
