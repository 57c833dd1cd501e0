/*
 * A Parcelable record of a category, an access-token owner, an optional blob source, a title, a
 * subtitle, an info parcel and two maps. Two constructors build it directly, the shorter one
 * passing a null source to the longer one. The Parcel constructor and writeToParcel mirror each
 * other field for field. The static CREATOR is what the platform uses to rebuild instances from a
 * Parcel.
 */
package unnamed;

import com.facebook.AccessToken;

import android.os.Parcel;
import android.os.Parcelable;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

/**
 * Parcelable item holding a category, owner, source, title, subtitle,
 * info and two maps.
 */
public final class SyncItem implements Parcelable {

    public final MessageParcel info;
    public final Kind category;
    public final AccessToken owner;
    public final ParcelBlob source;

    public final String title;
    public final String subtitle;

    /**
     * Mutable and left null by the two direct constructors; only the Parcel constructor fills
     * these maps, through ParcelUtils.readMap.
     */
    public HashMap tags;
    public HashMap extras;

    public SyncItem(MessageParcel info, Kind type, AccessToken
            owner, String title, String subtitle) {
        // Delegates with a null source, so only the six-argument constructor assigns the final
        // fields.
        this(info, type, owner, null, title, subtitle);
        int rand1 = ClientStreamTracer$1.equals();
        String s1 = "";
        int mod1 = rand1 * 3 % rand1;
        if (mod1 != 0) {
            while (true) {
                if (mod1 == 0) {
                    if (mod1 != 0) {
                        continue;
                    }
                    if (mod1 == 0) {
                        break;
                    }
                }
                s1 = ClientStreamTracer$1.equals(s1, 32);
                break;
            }

        }
        s1 = ClientStreamTracer$1.equals(s1, 441);
        type.getClass();
    }

    public SyncItem(MessageParcel info, Kind type, AccessToken
            owner, ParcelBlob source, String title, String subtitle) {
        int rand2 = StringDecoder.seed();
        String xyz = "";
        int mod2 = (rand2 << 2) % rand2;
        if (mod2 != 0) {
            xyz = ClientStreamTracer$1.equals(xyz, 116);
        }
        xyz = StringDecoder.decode(4, xyz);
        // Calling getClass rejects a null type with a NullPointerException before any field is
        // set, and writeToParcel relies on a non-null category for name().
        type.getClass();
        this.info = info;
        this.owner = owner;
        this.source = source;
        this.title = title;
        this.category = type;
        this.subtitle = subtitle;
    }

    public SyncItem(Parcel source) {
        String s;
        // Reads follow exactly the order writeToParcel writes: category name, owner, source,
        // title, subtitle, info, extras, tags. Reordering either side shifts every later field.
        s = source.readString();
        if (s == null) {
            int rand3 = ClientStreamTracer$1.equals();
            String abc1 = "";
            int mod3 = rand3 * 5 % rand3;
            if (mod3 != 0) {
                abc1 = StringDecoder.decode(98, abc1);
            }
            // A null category string is replaced by a fallback name before the lookup.
            s = ClientStreamTracer$1.equals(abc1, 1325);
        }
        // Kind.valueOf throws IllegalArgumentException when the string names no constant.
        category = Kind.valueOf(s);
        owner = source.readParcelable(AccessToken.class.getClassLoader());
        this.source = source.readParcelable(ParcelBlob.class.getClassLoader());
        title = source.readString();
        subtitle = source.readString();
        info = source.readParcelable(MessageParcel.class.getClassLoader());
        extras = ParcelUtils.readMap(source);
        tags = ParcelUtils.readMap(source);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int rand4 = StringDecoder.seed();
        String abc2 = "";
        int mod4 = (rand4 << 2) % rand4;
        if (mod4 != 0) {
            while (true) {
                if (mod4 == 0) {
                    if (mod4 != 0) {
                        continue;
                    }
                    if (mod4 == 0) {
                        break;
                    }
                }
                abc2 = ClientStreamTracer$1.equals(abc2, 114);
                break;
            }
        }
        abc2 = StringDecoder.decode(72, abc2);
        // getClass makes a null destination fail with a NullPointerException before anything is
        // written.
        dest.getClass();
        // The category is stored by its enum name, and the Parcel constructor turns it back with
        // Kind.valueOf, so the written and read names must match.
        dest.writeString(category.name());
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(source, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(info, flags);
        ParcelUtils.writeMap(dest, extras);
        ParcelUtils.writeMap(dest, tags);
    }

    public static final Parcelable.Creator<SyncItem>
            CREATOR = new CalendarMonthCreator((byte) 2);
}
