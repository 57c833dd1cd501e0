/*
 * Holds an id, a title, a message, positive and negative strings and a cancelable flag, and packs
 * them into a Bundle with toBundle. equals, hashCode and toString cover all six fields. The second
 * constructor takes a bit mask that can drop the title and the negative string, and it always
 * passes null for positive.
 */
package unnamed;

import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

public final class DialogArgs {

    /**
     * The parameter order differs from the field order: isCancelable comes third, before message.
     */
    public DialogArgs(@SuppressWarnings("unused") String requestId, String title, boolean isCancelable, String message, String positive, String negative) {
        ClientStreamTracer$1.equals("", 6);
        // requestId must not be null
        requestId.getClass();
        // The getClass() call above makes a null id throw before any field is assigned, so
        // hashCode can call requestId.hashCode() without a check.
        this.requestId = requestId;
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        this.isCancelable = isCancelable;
    }

    public final String requestId;

    public final String title;

    public final String message;

    public final String positive;

    public final String negative;

    public final boolean isCancelable;

    public final Bundle toBundle() {
        // The keys come from ClientStreamTracer$1.equals calls. isCancelable is boxed so that
        // bundleOf stores it as a Boolean.
        kotlin.Pair[] argumentArr = new kotlin.Pair[6];
        argumentArr[0] = new kotlin.Pair(ClientStreamTracer$1.equals("", 80), this.requestId);
        argumentArr[1] = new kotlin.Pair(ClientStreamTracer$1.equals("", 65), this.title);
        argumentArr[2] = new kotlin.Pair(ClientStreamTracer$1.equals("", 1961), this.message);
        argumentArr[3] = new kotlin.Pair(ClientStreamTracer$1.equals("", 5), this.positive);
        argumentArr[4] = new kotlin.Pair(ClientStreamTracer$1.equals("", 3), this.negative);
        argumentArr[5] = new kotlin.Pair(ClientStreamTracer$1.equals("", 6), Boolean.valueOf(this.isCancelable));
        return androidx.core.os.BundleKt.bundleOf(argumentArr);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogArgs)) {
            return false;
        }
        DialogArgs dialogArgs = (DialogArgs) other;
        // String fields are compared through Checks.areEqual and the flag with ==.
        return Checks.areEqual(this.requestId, dialogArgs.requestId) && Checks.areEqual(this.title, dialogArgs.title) && Checks.areEqual(this.message, dialogArgs.message) && Checks.areEqual(this.positive, dialogArgs.positive) && Checks.areEqual(this.negative, dialogArgs.negative) && this.isCancelable == dialogArgs.isCancelable;
    }

    @Override
    public final int hashCode() {
        // A null string adds 0. For example, with requestId hash h, the other four strings null
        // and isCancelable false, the result is h*31^5 = h*28629151 (int overflow wraps), plus
        // Boolean.hashCode(false), which is 1237.
        int result = this.requestId.hashCode() * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.message != null ? this.message.hashCode() : 0)) * 31;
        result = (result + (this.positive != null ? this.positive.hashCode() : 0)) * 31;
        result = (result + (this.negative != null ? this.negative.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isCancelable) + result;
    }

    @Override
    public final String toString() {
        String str = this.requestId;
        String str2 = this.title;
        String str3 = this.message;
        String str4 = this.positive;
        String str5 = this.negative;
        boolean z = this.isCancelable;
        StringBuilder sbBuildStringBuilder = new StringBuilder("Args(requestId=").append(str).append(", title=").append(str2).append(", message=");
        sbBuildStringBuilder.append(str3);
        sbBuildStringBuilder.append(", positive=");
        sbBuildStringBuilder.append(str4);
        sbBuildStringBuilder.append(", negative=");
        sbBuildStringBuilder.append(str5);
        sbBuildStringBuilder.append(", isCancelable=");
        sbBuildStringBuilder.append(z);
        sbBuildStringBuilder.append("");
        return sbBuildStringBuilder.toString();
    }

    /**
     * Bit 2 of flags nulls the title and bit 16 nulls negative. For example, flags 18 drops both
     * and flags 0 keeps both. positive is always null here.
     */
    public DialogArgs(String requestId, String title, String message, String negative, boolean isCancelable, int flags) {
        this(requestId, (flags & 2) == 0 ? title : null, isCancelable, message, (String) null, (flags & 16) == 0 ? negative : null);
    }
}
