/*
 * Immutable pair of an Android Context and a Provider, with equality, hashing and the text form
 * each built from both fields. Both fields are dereferenced in equals and hashCode, so they must
 * be non-null there.
 */
package unnamed;

import android.content.Context;

/**
 *　フラグ化に有効な文脈
 */
public final class FlagsContext {
    public final Context context;
    public final javax.inject.Provider hermeticFileOverrides;

    public FlagsContext(Context context, javax.inject.Provider provider2) {
        this.context = context;
        this.hermeticFileOverrides = provider2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FlagsContext)) return false;
        FlagsContext context1 = (FlagsContext) obj;
        if (!this.context.equals(context1.context)) return false;
        return this.hermeticFileOverrides.equals(context1.hermeticFileOverrides);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as ((context ^ 1000003) * 1000003) ^ provider; the
        // multiplication wraps on int overflow, which is harmless for hashing.
        return (((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode());
    }

    @Override
    public final String toString() {
        // The provider goes through String.valueOf, so it prints as null rather than throwing,
        // while context.toString() needs a non-null context.
        return ConcatUtils.concat("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=", String.valueOf(this.hermeticFileOverrides), "}");
    }
}
