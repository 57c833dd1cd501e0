/*
 * Parcelable record of a title, level, summary and optional link. writeToParcel writes five values
 * in fixed order: link url, link label (both null without a link), title, level minus one as a
 * byte, then summary, and the reader must follow that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareInfo implements Parcelable {
    public String title;
    public int level;
    public String summary;
    public LinkInfo link;
    public static final Parcelable.Creator<ShareInfo> CREATOR = new CalendarMonthCreator((byte) 21);

    public ShareInfo() {
        // The default level 1 is written as byte 0.
        level = 1;
    }

    /**
     * Leaves level at 0, which writeToParcel stores as byte -1.
     */
    public ShareInfo(int i) {}

    // Public methods

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.link != null ? this.link.url : null);

        LinkInfo link = this.link;
        String label = link == null ? null : link.label;
        out.writeString(label);

        out.writeString(title);
        // Levels from -127 to 128 fit the byte exactly; others wrap when narrowed.
        byte result = (byte) (level - 1);
        out.writeByte(result);
        out.writeString(summary);
    }
}
