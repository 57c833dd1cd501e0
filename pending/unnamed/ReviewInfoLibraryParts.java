package unnamed;

import android.app.PendingIntent;

// A decompiled copy of the Play review library's ReviewInfo implementation (com.google.android.play.core.review.zza,
// which the pom serves); nothing in the tree creates it, and the app's users import the served ReviewInfo. It stays
// in pending/ under this name so that the served class's name is not taken.
public final class ReviewInfoLibraryParts extends ReviewInfoBase
{
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public ReviewInfoLibraryParts(PendingIntent intent, boolean flag)
    {
        if (intent == null)
        {
            TaskDispatcher3.throwNullPointer("Null pendingIntent");
            throw null;
        }
        this.pendingIntent = intent;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        if (o instanceof ReviewInfoBase)
        {
            ReviewInfoLibraryParts r = (ReviewInfoLibraryParts) (ReviewInfoBase) o;
            if (pendingIntent.equals(r.pendingIntent) && flag == r.flag)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return (flag ? 1231 : 1237) ^ (pendingIntent.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public final String toString()
    {
        return "ReviewInfo{pendingIntent=" + pendingIntent.toString() + "" + flag + "}";
    }
}
