/*
 * A single final class implements many one-method callback and helper interfaces, and each
 * instance carries a fixed mode byte. Four shared instances cover modes 0 to 3, and a second
 * constructor builds one from a JSON object. Most callbacks do nothing or return a constant. The
 * ones that do work are independent of each other and share no state beyond the byte: they copy an
 * array slice, multiply integers, create a set, or match a name or prefix.
 */
package unnamed;

import com.facebook.FacebookSdk;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.collections.ArraysKt;

import util001.framework.init.InitConfig;

public final class MultiModeHandler implements Comparable2, ItemSelectionListener, StatusReporter, ConfigChangeListener, DisposeListener, ByteTransform, InstanceCreator, ObjectCreator, Lockable, PrefixMatcher, Predicate3, Finishable, FileFilter, CompleteCallback, CompletionCallback {
    /**
     * Shared instances built once in the static block with modes 0 to 3; the JSON constructor uses
     * mode 18 instead.
     */
    public static final MultiModeHandler MODE_ZERO;
    public static final MultiModeHandler MODE_ONE;
    public static final MultiModeHandler MODE_TWO;
    public static final MultiModeHandler MODE_THREE;

    /**
     * Set once by a constructor and never changed, so an instance can be shared freely.
     */
    public final byte mode;

    static {
        MODE_ZERO = new MultiModeHandler((byte) 0);
        MODE_ONE = new MultiModeHandler((byte) 1);
        MODE_TWO = new MultiModeHandler((byte) 2);
        MODE_THREE = new MultiModeHandler((byte) 3);
    }

    public MultiModeHandler(byte mode) {
        this.mode = mode;
    }

    // Reads the fields of the object without keeping their values.
    public MultiModeHandler(JSONObject object) {
        // The mode is 18 whatever the object holds. optString yields an empty string and optLong
        // or optInt yield zero for a missing key, so an incomplete object does not throw.
        mode = 18;
        int iSeed = StringDecoder.seed();
        object.optString(StringDecoder.decode(21, iSeed * 3 % iSeed != 0 ? ClientStreamTracer$1.equals("", 16) : ""));
        int iSeed2 = StringDecoder.seed();
        object.optString(StringDecoder.decode(899, (iSeed2 << 1) % iSeed2 != 0 ? StringDecoder.decode(68, "") : ""));
        int iSeed3 = StringDecoder.seed();
        object.optString(StringDecoder.decode(6, iSeed3 * 5 % iSeed3 != 0 ? ClientStreamTracer$1.equals("", 26) : ""));
        int iSeed4 = StringDecoder.seed();
        object.optLong(StringDecoder.decode(120, iSeed4 * 5 % iSeed4 != 0 ? StringDecoder.decode(105, "") : ""));
        int iSeed5 = StringDecoder.seed();
        object.optInt(StringDecoder.decode(6, iSeed5 * 5 % iSeed5 != 0 ? ClientStreamTracer$1.equals("", 97) : ""));
        int iSeed6 = StringDecoder.seed();
        object.optInt(StringDecoder.decode(3, (iSeed6 << 1) % iSeed6 != 0 ? ClientStreamTracer$1.equals("", 110) : ""));
    }

    @Override
    public final void onDispose() {
        byte currentMode = this.mode;
    }

    @Override
    public final boolean accept(FileWrapper file) {
        // String.matches needs the whole name to match the pattern, not just a part of it, and the
        // pattern is rebuilt on every call.
        String name = file.getName();
        int iEquals = ClientStreamTracer$1.equals();
        int iMod = (iEquals << 1) % iEquals;
        String str = iMod != 0 ? ClientStreamTracer$1.equals("", 3) : "";
        return name.matches(ClientStreamTracer$1.equals(str, 6));
    }

    @Override
    public final byte[] transform(byte[] bArr, int i, int i2) {
        // i is the start offset and i2 the length, so bArr of length 10 with i=2, i2=3 gives bytes
        // 2, 3 and 4. If i+i2 runs past the end, the copy is padded with zeros; a start beyond the
        // array throws.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    /**
     * Multiplies every element in order using int arithmetic, so overflow wraps silently; {2, 3,
     * 4} gives 2, then 6, then 24. An empty array throws UnsupportedOperationException.
     */
    public static final int product(int[] iArr) {
        if (iArr.length == 0) {
            int iSeed = StringDecoder.seed();
            throw new UnsupportedOperationException(StringDecoder.decode(63, (iSeed << 2) % iSeed != 0 ? StringDecoder.decode(123, "") : ""));
        }
        int i = iArr[0];
        int iLastIndex = ArraysKt.getLastIndex(iArr);
        // A one-element array skips the loop and returns that element unchanged.
        if (1 <= iLastIndex) {
            int i2 = 1;
            while (true) {
                i *= iArr[i2];
                if (i2 == iLastIndex) {
                    break;
                }
                i2++;
            }
        }
        return i;
    }

    @Override
    public final Object create() {
        // Returns a new empty set on each call; it keeps insertion order.
        return new LinkedHashSet<>();
    }

    @Override
    public final boolean isSelected(MenuBuilder bucket) {
        // Always false, and setSelected ignores its input, so a selection never sticks.
        return false;
    }

    private final void clearPending() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void onConfigChange() {
    }

    @Override
    public final void onRequest(ResultCode resultCode) {
        // The result code is ignored; every request just dismisses the dialog.
        SubscriptionHelper.dismissFragmentDialog();
    }

    @Override
    public final void setSelected(MenuBuilder bucket, boolean z) {
    }

    @Override
    public final boolean test(Object obj) {
        // Accepts every object, null included.
        return true;
    }

    @Override
    public final void reportStatus() {
        // The decoded string is computed and then discarded.
        int iSeed = StringDecoder.seed();
        StringDecoder.decode(6, iSeed * 3 % iSeed != 0 ? ClientStreamTracer$1.equals("", 51) : "");
    }

    // A sync started from the finish-reading screen (kind 13) reports back; a failure is not shown.
    @Override
    public final void onFailure() {
    }

    @Override
    public final void onComplete() {
        // The result of the call is discarded, as in reportStatus.
        int iEquals = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((iEquals << 2) % iEquals != 0 ? ClientStreamTracer$1.equals("", 8) : "", 151);
    }

    @Override
    public final boolean test(String s) {
        // A null argument throws NullPointerException.
        return s.startsWith(InitConfig.PREFIX);
    }

    private final void releaseResources() {
    }

}
