/*
 * Holds one record of 33 final fields and writes it into a Parcel, tagging each field with its own
 * numeric id. CREATOR supplies the reading side through ParcelableFactory. There are two
 * constructors. The first checks the key and turns an empty title into null, while the second
 * copies every argument unchanged and takes them in a different order. writeToParcel opens one
 * outer header, writes each field as an id-and-size header plus its value, and closes the outer
 * header at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SessionRecord extends SafeParcelableBase {
    /**
     * This is what rebuilds instances from parcels, so the ids and value sizes in writeToParcel
     * have to stay in step with it.
     */
    public static final Parcelable.Creator<SessionRecord> CREATOR = new ParcelableFactory((byte)27);

    /**
     * Written under id 2. The first constructor passes it to CommonUtils2.checkNotEmpty, and the
     * second stores it without any check.
     */
    public final String key;

    /**
     * The first constructor stores null for both null and empty input, so "" becomes null there,
     * while the second keeps "" as is.
     */
    public final String title;

    public final String author;

    /**
     * Written under id 11, after hidden rather than in declaration order; the second constructor
     * likewise takes it after hiddenIn.
     */
    public final long createdAt;

    public final String path;

    public final long sizeBytes;

    public final long offset;

    public final String hash;

    public final boolean locked;

    public final boolean hidden;

    public final String label;

    public final long updatedAt;

    public final int rank;

    public final boolean favorite;

    public final boolean deleted;

    public final String tag;

    /**
     * A nullable Boolean with three states. When it is null, id 21 is left out of the parcel
     * entirely; otherwise it is written as 1 or 0.
     */
    public final Boolean flagged;

    public final long lastRead;

    /**
     * Written as a string list under id 23 inside its own nested header, and left out when null.
     * The second constructor only accepts an ArrayList here.
     */
    public final List groups;

    public final String note;

    public final String extra1;

    public final String extra2;

    public final String extra3;

    public final boolean pinned;

    public final long syncedAt;

    public final int version;

    public final String extra4;

    public final int state;

    public final long modifiedAt;

    public final String extra5;

    public final String extra6;

    public final long expiresAt;

    public final int priority;
    
    /**
     * Parameters follow the field declarations, so createdAtIn comes fourth here but after
     * hiddenIn in the other constructor. A call cannot be moved from one constructor to the other
     * without reordering it.
     */
    public SessionRecord(
             String keyIn,
             String titleIn,
             String authorIn,
             long createdAtIn,
             String pathIn,
             long sizeBytesIn,
             long offsetIn,
             String hashIn,
             boolean lockedIn,
             boolean hiddenIn,
             String labelIn,
             long updatedAtIn,
             int rankIn,
             boolean favoriteIn,
             boolean deletedIn,
             String tagIn,
             Boolean flaggedIn,
             long lastReadIn,
             List groupsIn,
             String noteIn,
             String extra1In,
             String extra2In,
             String extra3In,
             boolean pinnedIn,
             long syncedAtIn,
             int versionIn,
             String extra4In,
             int stateIn,
             long modifiedAtIn,
             String extra5In,
             String extra6In,
             long expiresAtIn,
             int priorityIn)
    {
        // If checkNotEmpty throws, construction stops before any field is assigned.
        CommonUtils2.checkNotEmpty(keyIn);
        this.key = keyIn;
        this.title = TextUtils.isEmpty(titleIn) ? null : titleIn;
        this.createdAt = createdAtIn;
        this.author = authorIn;
        this.updatedAt = updatedAtIn;
        this.path = pathIn;
        this.sizeBytes = sizeBytesIn;
        this.lastRead = lastReadIn;
        this.hash = hashIn;
        this.version = versionIn;
        this.syncedAt = syncedAtIn;
        this.groups = groupsIn;
        this.priority = priorityIn;
        this.offset = offsetIn;
        this.locked = lockedIn;
        this.favorite = favoriteIn;
        this.pinned = pinnedIn;
        this.hidden = hiddenIn;
        this.modifiedAt = modifiedAtIn;
        this.state = stateIn;
        this.flagged = flaggedIn;
        this.deleted = deletedIn;
        this.rank = rankIn;
        this.expiresAt = expiresAtIn;
        this.label = labelIn;
        this.note = noteIn;
        this.tag = tagIn;
        this.extra1 = extra1In;
        this.extra2 = extra2In;
        this.extra3 = extra3In;
        this.extra4 = extra4In;
        this.extra5 = extra5In;
        this.extra6 = extra6In;
    }
    
    /**
     * Copies all 33 arguments without the key check or title normalization.
     */
    public SessionRecord(String keyIn, String titleIn, String authorIn, String pathIn, long sizeBytesIn, long offsetIn, String hashIn, boolean lockedIn, boolean hiddenIn,
            long createdAtIn, String labelIn, long updatedAtIn, int rankIn, boolean favoriteIn, boolean deletedIn, String tagIn, Boolean flaggedIn, long lastReadIn,
            ArrayList groupsIn, String noteIn, String extra1In, String extra2In, String extra3In, boolean pinnedIn, long syncedAtIn, int versionIn, String extra4In,
            int stateIn, long modifiedAtIn, String extra5In, String extra6In, long expiresAtIn, int priorityIn)
    {
        this.key = keyIn;
        this.title = titleIn;
        this.author = authorIn;
        this.createdAt = createdAtIn;
        this.path = pathIn;
        this.sizeBytes = sizeBytesIn;
        this.offset = offsetIn;
        this.hash = hashIn;
        this.locked = lockedIn;
        this.hidden = hiddenIn;
        this.label = labelIn;
        this.updatedAt = updatedAtIn;
        this.rank = rankIn;
        this.favorite = favoriteIn;
        this.deleted = deletedIn;
        this.tag = tagIn;
        this.flagged = flaggedIn;
        this.lastRead = lastReadIn;
        this.groups = groupsIn;
        this.note = noteIn;
        this.extra1 = extra1In;
        this.extra2 = extra2In;
        this.extra3 = extra3In;
        this.pinned = pinnedIn;
        this.syncedAt = syncedAtIn;
        this.version = versionIn;
        this.extra4 = extra4In;
        this.state = stateIn;
        this.modifiedAt = modifiedAtIn;
        this.extra5 = extra5In;
        this.extra6 = extra6In;
        this.expiresAt = expiresAtIn;
        this.priority = priorityIn;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        // The returned position is kept so that finishHeader can close the outer header once every
        // field is written. The nested header for groups is opened and closed inside it.
        int outerStart = ParcelWriter.beginHeader(20293, out);

        ParcelWriter.writeString(out, 2, this.key);

        ParcelWriter.writeString(out, 3, this.title);

        ParcelWriter.writeString(out, 4, this.author);

        ParcelWriter.writeString(out, 5, this.path);

        // Fixed-width fields get a header carrying the value's byte size: 8 for each long and 4
        // for each int. Booleans go out as an int 1 or 0, so locked set to true writes header (9,
        // 4) and then 1.
        ParcelWriter.writeHeader(out, 6, 8);
        {
            out.writeLong(this.sizeBytes);
        }

        ParcelWriter.writeHeader(out, 7, 8);
        {
            out.writeLong(this.offset);
        }

        ParcelWriter.writeString(out, 8, this.hash);

        ParcelWriter.writeHeader(out, 9, 4);
        {
            out.writeInt(this.locked ? 1 : 0);
        }

        ParcelWriter.writeHeader(out, 10, 4);
        {
            out.writeInt(this.hidden ? 1 : 0);
        }

        ParcelWriter.writeHeader(out, 11, 8);
        {
            out.writeLong(this.createdAt);
        }

        ParcelWriter.writeString(out, 12, this.label);

        // No field is written under ids 13, 17, 20 or 33; the ids run from 2 to 38 with those
        // gaps.
        ParcelWriter.writeHeader(out, 14, 8);
        {
            out.writeLong(this.updatedAt);
        }

        ParcelWriter.writeHeader(out, 15, 4);
        {
            out.writeInt(this.rank);
        }

        ParcelWriter.writeHeader(out, 16, 4);
        {
            out.writeInt(this.favorite ? 1 : 0);
        }

        ParcelWriter.writeHeader(out, 18, 4);
        {
            out.writeInt(this.deleted ? 1 : 0);
        }

        ParcelWriter.writeString(out, 19, this.tag);

        {
            Boolean flagged = this.flagged;

            if (flagged != null)
            {
                ParcelWriter.writeHeader(out, 21, 4);

                out.writeInt(flagged ? 1 : 0);
            }
        }

        ParcelWriter.writeHeader(out, 22, 8);
        {
            out.writeLong(this.lastRead);
        }

        {
            List nullableList = this.groups;

            if (nullableList != null)
            {
                // The list's length is not known up front, so it is wrapped in a header opened
                // with beginHeader and closed with finishHeader instead of a fixed-size one.
                int secondaryStart = ParcelWriter.beginHeader(23, out);

                out.writeStringList(nullableList);

                ParcelWriter.finishHeader(secondaryStart, out);
            }
        }

        ParcelWriter.writeString(out, 24, this.note);

        ParcelWriter.writeString(out, 25, this.extra1);

        ParcelWriter.writeString(out, 26, this.extra2);

        ParcelWriter.writeString(out, 27, this.extra3);

        ParcelWriter.writeHeader(out, 28, 4);
        {
            out.writeInt(this.pinned ? 1 : 0);
        }

        ParcelWriter.writeHeader(out, 29, 8);
        {
            out.writeLong(this.syncedAt);
        }

        ParcelWriter.writeHeader(out, 30, 4);
        {
            out.writeInt(this.version);
        }

        ParcelWriter.writeString(out, 31, this.extra4);

        ParcelWriter.writeHeader(out, 32, 4);
        {
            out.writeInt(this.state);
        }

        ParcelWriter.writeHeader(out, 34, 8);
        {
            out.writeLong(this.modifiedAt);
        }

        ParcelWriter.writeString(out, 35, this.extra5);

        ParcelWriter.writeString(out, 36, this.extra6);

        ParcelWriter.writeHeader(out, 37, 8);
        {
            out.writeLong(this.expiresAt);
        }

        ParcelWriter.writeHeader(out, 38, 4);
        {
            out.writeInt(this.priority);
        }
        ParcelWriter.finishHeader(outerStart, out);
    }
}
