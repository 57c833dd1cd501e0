package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service parcels: an optional value is read behind its presence flag, and unread data left over is refused. */
@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {
    @Test
    public void optionalValuesAreReadAndLeftoversRefused() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        new Rect(1, 2, 3, 4).writeToParcel(parcel, 0);
        parcel.writeInt(0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        assertEquals(new Rect(1, 2, 3, 4), ParcelUtils.readParcelable(parcel, Rect.CREATOR));
        assertNull(ParcelUtils.readParcelable(parcel, Rect.CREATOR));
        assertThrows(BadParcelableException.class, () -> ParcelUtils.enforceAllDataRead(parcel));
        parcel.readInt();
        ParcelUtils.enforceAllDataRead(parcel);
        parcel.recycle();
    }
}
