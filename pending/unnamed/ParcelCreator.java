/*
 * Rebuilds parcelable objects and arrays of them from a Parcel, picking the target type by the
 * kind byte fixed at construction. Both methods switch on that same kind, so for any kind value
 * the array from newArray and the object from createFromParcel share one element type. Some kinds
 * hand the parcel to the type's own constructor; others read the fields here, so the read order
 * must match the order each type was written in.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers cast.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Picks the type for both methods; as a byte it ranges from -128 to 127, but only 0 to 28 have
     * their own branch.
     */
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case must give the same type that createFromParcel returns for that kind, because
        // the array is filled with those objects; for example, kind 11 gives TimeStamp[size] here
        // and a TimeStamp there.
        switch (kind) {
            default:
                // Any kind not listed lands here, negative bytes included, matching the
                // ParcelFlagged built in createFromParcel's default.
                return new ParcelFlagged[size];
            case 0:
                return new ParcelState[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new FlagHolder2[size];
            case 3:
                return new ParcelBlob[size];
            case 4:
                return new ParcelRecord[size];
            case 5:
                return new ItemRecord[size];
            case 6:
                return new androidx.fragment.app.b[size];
            case 7:
                return new ParcelEntry[size];
            case 8:
                return new FormatOptions[size];
            case 9:
                return new ComposedState[size];
            case 10:
                return new ParcelSetting[size];
            case 11:
                return new TimeStamp[size];
            case 12:
                return new PayloadModel[size];
            case 13:
                return new RouteAction[size];
            case 14:
                return new ErrorDetails[size];
            case 15:
                return new ItemInfo[size];
            case 16:
                return new ItemGroup[size];
            case 17:
                return new androidx.fragment.app.w[size];
            case 18:
                return new ParcelRecordV[size];
            case 19:
                return new ParcelableState[size];
            case 20:
                return new ParcelMeta[size];
            case 21:
                return new IntentSenderRequest[size];
            case 22:
                return new ParcelToken[size];
            case 23:
                return new ParcelAlpha[size];
            case 24:
                return new ApiError[size];
            case 25:
                return new ParcelGamma[size];
            case 26:
                return new ParcelDelta[size];
            case 27:
                return new ParcelEpsilon[size];
            case 28:
                return new ParcelZeta[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            default:
                ParcelFlagged flagged = new ParcelFlagged();
                // Two ints are read, then a third int as a flag; only exactly 1 becomes true, so a
                // written 2 or -1 reads back false.
                flagged.a = source.readInt();
                flagged.b = source.readInt();
                flagged.c = source.readInt() == 1;
                return flagged;
            case 0:
                // Kinds that pass the parcel to a constructor leave the read order to that type.
                return new ParcelState(source);
            case 1: {
                // The result code comes first, then a marker saying whether the optional intent
                // follows.
                int resultCode = source.readInt();
                // a zero marker means no intent was written
                Intent data = source.readInt() != 0 ? Intent.CREATOR.createFromParcel(source) : null;
                return new ActivityResult(resultCode, data);
            }
            case 2:
                // The constructor reads its part of the parcel first, so the trailing byte must be
                // read after it; any nonzero byte sets a.
                FlagHolder2 fh = new FlagHolder2(source);
                fh.a = source.readByte() != 0;
                return fh;
            case 3:
                return new ParcelBlob(source);
            case 4:
                return new ParcelRecord(source);
            case 5:
                return new ItemRecord(source);
            case 6:
                return new androidx.fragment.app.b(source);
            case 7:
                return new ParcelEntry(source);
            case 8:
                // The preset values of s, u, v, w and D are all replaced by reads below. The reads
                // must follow the write order field by field. Each readSerializable result is
                // cast, so a null stays null, while a value of another type throws
                // ClassCastException.
                FormatOptions formatOptions = new FormatOptions(0);
                formatOptions.s = 255;
                formatOptions.u = -2;
                formatOptions.v = -2;
                formatOptions.w = -2;
                formatOptions.D = true;
                formatOptions.a = source.readInt();
                formatOptions.b = (Integer) source.readSerializable();
                formatOptions.c = (Integer) source.readSerializable();
                formatOptions.d = (Integer) source.readSerializable();
                formatOptions.e = (Integer) source.readSerializable();
                formatOptions.f = (Integer) source.readSerializable();
                formatOptions.g = (Integer) source.readSerializable();
                formatOptions.r = (Integer) source.readSerializable();
                formatOptions.s = source.readInt();
                formatOptions.t = source.readString();
                formatOptions.u = source.readInt();
                formatOptions.v = source.readInt();
                formatOptions.w = source.readInt();
                formatOptions.y = source.readString();
                formatOptions.z = source.readString();
                formatOptions.A = source.readInt();
                formatOptions.C = (Integer) source.readSerializable();
                formatOptions.E = (Integer) source.readSerializable();
                formatOptions.F = (Integer) source.readSerializable();
                formatOptions.G = (Integer) source.readSerializable();
                formatOptions.H = (Integer) source.readSerializable();
                formatOptions.I = (Integer) source.readSerializable();
                formatOptions.J = (Integer) source.readSerializable();
                formatOptions.M = (Integer) source.readSerializable();
                formatOptions.K = (Integer) source.readSerializable();
                formatOptions.L = (Integer) source.readSerializable();
                formatOptions.D = (Boolean) source.readSerializable();
                formatOptions.x = (Locale) source.readSerializable();
                formatOptions.N = (Boolean) source.readSerializable();
                formatOptions.O = (Integer) source.readSerializable();
                return formatOptions;
            case 9: {
                // Three months and then a timestamp are read in turn, each with its own class's
                // loader.
                CalendarMonth first = (CalendarMonth) source.readParcelable(CalendarMonth.class.getClassLoader());
                CalendarMonth second = (CalendarMonth) source.readParcelable(CalendarMonth.class.getClassLoader());
                CalendarMonth third = (CalendarMonth) source.readParcelable(CalendarMonth.class.getClassLoader());
                TimeStamp timeStamp = (TimeStamp) source.readParcelable(TimeStamp.class.getClassLoader());
                int value = source.readInt();
                // constructor order differs from the parcel order
                return new ComposedState(first, second, timeStamp, third, value);
            }
            case 10:
                return new ParcelSetting(source);
            case 11:
                // The whole value is one long.
                return new TimeStamp(source.readLong());
            case 12: {
                // Three strings are read, then two longs, in that order.
                PayloadModel payload = new PayloadModel();
                payload.a = source.readString();
                payload.b = source.readString();
                payload.c = source.readString();
                payload.d = source.readLong();
                payload.e = source.readLong();
                return payload;
            }
            case 13:
                return new RouteAction(source);
            case 14: {
                // Only three ints and four strings come from the parcel; the last three
                // constructor arguments are always null, null and false on this path.
                int first = source.readInt();
                int second = source.readInt();
                int third = source.readInt();
                String text1 = source.readString();
                String text2 = source.readString();
                String text3 = source.readString();
                String text4 = source.readString();
                return new ErrorDetails(first, second, third, text1, text2, text3, text4, null, null, false);
            }
            case 15:
                ItemInfo itemInfo = new ItemInfo();
                // The text is read before the count; swapping them would misalign every read that
                // follows.
                itemInfo.text = source.readString();
                itemInfo.count = source.readInt();
                return itemInfo;
            case 16:
                ItemGroup itemGroup = new ItemGroup();
                // The starting values of e, f and g are overwritten below. The typed array and
                // lists use their element types' CREATORs, so these reads must consume exactly
                // what those types wrote.
                itemGroup.e = null;
                itemGroup.f = new ArrayList<>();
                itemGroup.g = new ArrayList<>();
                itemGroup.a = source.createStringArrayList();
                itemGroup.b = source.createStringArrayList();
                itemGroup.c = (androidx.fragment.app.b[]) source.createTypedArray(androidx.fragment.app.b.CREATOR);
                itemGroup.d = source.readInt();
                itemGroup.e = source.readString();
                itemGroup.f = source.createStringArrayList();
                itemGroup.g = source.createTypedArrayList(ParcelEntry.CREATOR);
                itemGroup.r = source.createTypedArrayList(ItemInfo.CREATOR);
                return itemGroup;
            case 17:
                return new androidx.fragment.app.w(source);
            case 18:
                return new ParcelRecordV(source);
            case 19:
                return new ParcelableState(source);
            case 20:
                return new ParcelMeta(source);
            case 21: {
                // The sender may come back null from readParcelable and is only cast after the
                // null check.
                Parcelable parcelable = source.readParcelable(IntentSender.class.getClassLoader());
                // the sender is required
                parcelable.getClass();
                IntentSender sender = (IntentSender) parcelable;
                Intent fillIn = (Intent) source.readParcelable(Intent.class.getClassLoader());
                // The two ints follow the fill-in intent and go to the constructor in the order
                // they were read.
                int first = source.readInt();
                int second = source.readInt();
                return new IntentSenderRequest(sender, fillIn, first, second);
            }
            case 22:
                return new ParcelToken(source);
            case 23:
                return new ParcelAlpha(source);
            case 24:
                return new ApiError(source);
            case 25:
                return new ParcelGamma(source);
            case 26:
                return new ParcelDelta(source);
            case 27:
                return new ParcelEpsilon(source);
            case 28:
                return new ParcelZeta(source);
        }
    }
}
