package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase
{
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public ReviewInfo(PendingIntent intent, boolean flag)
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
            ReviewInfo r = (ReviewInfo) (ReviewInfoBase) o;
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
