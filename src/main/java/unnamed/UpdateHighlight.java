/*
 * Carries a highlight id and a memo as a value record with field-by-field equality, hashing and a
 * text form. The constructor passes the id to StringFormatter.verify before storing it.
 */
package unnamed;

public final class UpdateHighlight extends BaseRecord {
    public final String highlightId;
    public final String memo;

    public UpdateHighlight(String highlightId, String memo) {
        super();
        int key = StringDecoder.key();
        String first = key * 5 % key == 0 ? "zzs}z~\u007fqnRx" : StringDecoder.decode(50, "##:#.9) #5-('");
        int checked = StringFormatter.verify(18, first, highlightId);
        String second = checked * 5 % checked != 0 ? StringDecoder.decode(56, "\ud825\ude18") : "<7>;";
        StringDecoder.decode(-15, second);
        this.highlightId = highlightId;
        this.memo = memo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateHighlight)) {
            return false;
        }
        UpdateHighlight that = (UpdateHighlight)other;
        // Field equality is decided by Checks.areEqual: the id is compared first, and the memo
        // only when the ids match.
        if (!Checks.areEqual(this.highlightId, that.highlightId)) {
            return false;
        }
        return Checks.areEqual(this.memo, that.memo);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, or this throws. With hashes of 2 and 5 the result is
        // 31*2+5 = 67.
        return 31 * this.highlightId.hashCode() + this.memo.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatter.concat5("UpdateHighlight(highlightId=", this.highlightId, ", memo=", this.memo, ")");
    }
}
