/*
 * Collects notification settings in public fields and a backing Notification, then produces a
 * platform Notification in build. Title, content text and ticker pass through truncateText, and
 * setFlag edits the backing Notification's flags directly. build wraps this builder in a
 * LoaderHolder, lets any style apply itself to that holder before the platform builder runs, then
 * stores the style's template name in the result's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList actions;
    public boolean localOnly;
    public CharSequence mContentText;
    public PendingIntent mContentIntent;
    public final Context mContext;
    public Bundle mExtras;
    public NotificationStyle2 mStyle;
    public CharSequence title;
    public String mChannelId;
    public int mPriority;
    public IconCompat largeIcon;
    public final ArrayList people;
    public final ArrayList extraPeople;
    public final ArrayList invisibleActions;
    public boolean mShowWhen;
    public final Notification notification;
    public int mNumber;
    public int mColor;
    public int mVisibility;
    public final boolean mGroupSummary;

    public NotificationBuilder(Context context, String str) {
        this.actions = new ArrayList();
        this.people = new ArrayList();
        this.invisibleActions = new ArrayList();
        this.mShowWhen = true;
        this.localOnly = false;
        this.mColor = 0;
        this.mVisibility = 0;
        this.mGroupSummary = true;
        Notification notification = new Notification();
        this.notification = notification;
        this.mContext = context;
        this.mChannelId = str;
        // The timestamp is taken when the builder is constructed, not when build runs.
        notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.mPriority = 0;
        this.extraPeople = new ArrayList();
    }

    /**
     * Returns null for null, the string itself up to 5120 characters, and otherwise its first 5120
     * characters; for example a 6000-character text keeps characters 0 to 5119.
     */
    public static CharSequence truncateText(String str) {
        if (str == null) {
            return str;
        }
        int length = str.length();
        if (length <= 5120) {
            return str;
        }
        return str.subSequence(0, 5120);
    }

    public final void setAutoCancel(boolean z) {
        setFlag(16, z);
    }

    public final void setContentText(String str) {
        this.mContentText = truncateText(str);
    }

    public final void setContentTitle(String str) {
        this.title = truncateText(str);
    }

    /**
     * Sets or clears every bit of the mask i in the flags; with i = 16 and z false, a flags value
     * of 24 becomes 8.
     */
    public final void setFlag(int i, boolean z) {
        Notification notification2 = this.notification;
        if (z) {
            notification2.flags |= i;
        } else {
            notification2.flags &= ~i;
        }
    }

    public final void setStyle(NotificationStyle2 notificationStyle2) {
        NotificationStyle2 notificationStyle = this.mStyle;
        // Setting the current style again does nothing; otherwise the style is stored and, if it
        // points at another builder, re-pointed here, and the recursive call then returns at once
        // because mStyle already matches. A differing argument must be non-null, as its builder
        // field is read.
        if (notificationStyle != notificationStyle2) {
            this.mStyle = notificationStyle2;
            NotificationBuilder notification2 = (NotificationBuilder) notificationStyle2.mBuilder;
            if (notification2 != this) {
                notificationStyle2.mBuilder = this;
                setStyle(notificationStyle2);
            }
        }
    }

    public final void setTicker(String str) {
        this.notification.tickerText = truncateText(str);
    }

    public final Notification build() {
        LoaderHolder loaderHolder = new LoaderHolder(this);
        NotificationBuilder notification2 = (NotificationBuilder) loaderHolder.compatBuilder;
        NotificationStyle2 notificationStyle = notification2.mStyle;
        if (notificationStyle != null) {
            notificationStyle.apply(loaderHolder);
        }
        // Runs after apply, so the style's changes to the holder are included in the built
        // Notification.
        Notification build2 = ((Notification.Builder) loaderHolder.platformBuilder).build();
        if (notificationStyle != null) {
            notification2.mStyle.getClass();
            Bundle bundle9 = build2.extras;
            if (bundle9 != null) {
                bundle9.putString("androidx.core.app.extra.COMPAT_TEMPLATE", notificationStyle.getTemplateName());
            }
        }
        return build2;
    }
}
