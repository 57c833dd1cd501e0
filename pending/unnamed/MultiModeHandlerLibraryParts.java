/*
 * Bundles several behaviours of one handler that picks its branch from a mode byte fixed at
 * construction, plus static helpers for events and fonts. get() reads a Boolean or numeric flag
 * chosen by mode, and createLoader() picks between an empty loader and a
 * Uri-to-AssetFileDescriptor loader. putExtras, createEventListener and logEvent each return early
 * when ErrorReporter's blocklist holds their key, and they report any Throwable instead of
 * throwing it. logEvent builds a parameter bundle, rewrites it through MODE_ZERO.putExtras and
 * hands it to the FacebookSdk executor. The font helpers chain: createFallbackTypeface builds
 * families with buildFontFamily and styles the result with findBestFont, which ranks fonts by
 * styleDistance.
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

import util001.framework.init.InitConfig;

// Roles of MultiModeHandler copied from decompiled libraries, moved here verbatim so that the app's hub compiles:
// Play services' flag values (get), an image loader's asset model loader factory and empty disk cache
// (createLoader, getCacheDir, onDetached), an SDK's click event logging (putExtras, createEventListener, logEvent)
// and the core library's font family fallback (styleDistance, buildFontFamily, createFallbackTypeface, findBestFont).
public final class MultiModeHandlerLibraryParts {
    /**
     * Shared mode-0 instance that logEvent uses to rewrite every event bundle; mode 0 matches no
     * case in get(), so get() on it returns the limit flag, and createLoader() on it builds the
     * Uri loader.
     */
    public static final MultiModeHandlerLibraryParts MODE_ZERO = new MultiModeHandlerLibraryParts((byte) 0);

    /**
     * Fixed for the instance's lifetime; get() handles 23 to 28 and sends every other value to its
     * default Long branch, while createLoader() treats only 3 specially.
     */
    public final byte mode;

    public MultiModeHandlerLibraryParts(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Cases 23 to 26 return Boolean flags, 27 and 28 return an int narrowed from a Long flag,
        // and any other mode returns the Long limit flag unchanged.
        switch (this.mode) {
            case 23: {
                List flags = FlagRegistry.flags;
                BookSession2 session = (BookSession2) SingletonProvider.INSTANCE.provider.value;
                Boolean value = (Boolean) BookSession2.flag.value();
                // getClass() throws NullPointerException when the flag yields null, so this branch
                // never returns a null Boolean; cases 24, 25 and the default use the same check.
                value.getClass();
                return value;
            }
            case 24: {
                List flags = FlagRegistry.flags;
                HolderProvider.INSTANCE.getHolder();
                Boolean value2 = (Boolean) BoolFlags.flag.value();
                value2.getClass();
                return value2;
            }
            case 25: {
                List flags = FlagRegistry.flags;
                MetricsC.INSTANCE.warmUp();
                Boolean value3 = (Boolean) MetricsD.flag.value();
                value3.getClass();
                return value3;
            }
            case 26: {
                ConsentFlags consentFlags = (ConsentFlags) ConsentFlagsProvider.INSTANCE.provider.value;
                Boolean value4 = (Boolean) ConsentFlags.flag.value();
                value4.getClass();
                return value4;
            }
            case 27: {
                List flags = FlagRegistry.flags;
                SettingsKeys.INSTANCE.warmUp();
                // The cast keeps only the low 32 bits of the long, so 5000000000 becomes
                // 705032704; a null Long fails on unboxing with NullPointerException.
                return (int) ((Long) SettingsFlags.maxRetries.value()).longValue();
            }
            case 28: {
                List flags = FlagRegistry.flags;
                SettingsKeys.INSTANCE.warmUp();
                return (int) ((Long) SettingsFlags.timeout.value()).longValue();
            }
            default: {
                List flags = FlagRegistry.flags;
                SettingsKeys.INSTANCE.warmUp();
                Long l = (Long) SettingsFlags.limit.value();
                l.getClass();
                return l;
            }
        }
    }

    @Override
    public final ImageModelLoader createLoader(CopyTask factory) {
        // Mode 3 returns the shared empty loader without touching factory; every other mode asks
        // factory for a Uri to AssetFileDescriptor loader and wraps it.
        switch (this.mode) {
            case 3:
                return EmptyModelLoader.INSTANCE;
            default:
                return new UriModelLoader2(factory.build(Uri.class, AssetFileDescriptor.class), (byte) 0);
        }
    }

    // Stores the number found in a string extra as a double extra (0.0 when none parses).
    public final void putExtras(Bundle bundle) {
        // The blocklist is keyed by this instance, and the catch below reports failures against
        // the same instance.
        if (ErrorReporter.blocklist.contains(this)) {
            return;
        }
        try {
            int iSeed = StringDecoder.seed();
            StringDecoder.decode(3, (iSeed << 1) % iSeed != 0 ? ClientStreamTracer$1.equals("", 19) : "");
            int iSeed2 = StringDecoder.seed();
            // When the bundle has no string under this key, no double is written, but the string
            // put after this block is still written.
            String string = bundle.getString(StringDecoder.decode(3, iSeed2 * 3 % iSeed2 != 0 ? StringDecoder.decode(57, "") : ""));
            if (string != null) {
                int iSeed3 = StringDecoder.seed();
                String sDecode2 = StringDecoder.decode(101, iSeed3 * 5 % iSeed3 != 0 ? ClientStreamTracer$1.equals("", 31) : "");
                double parsed = 0.0d;
                try {
                    int iEquals = ClientStreamTracer$1.equals();
                    // Flag 8 is Pattern.MULTILINE; only the first match is used, and NumberFormat
                    // parses it under JsonArrays.defaultLocale(), so grouping and decimal
                    // separators follow that locale.
                    Matcher matcher = Pattern.compile(ClientStreamTracer$1.equals(iEquals * 3 % iEquals != 0 ? StringDecoder.decode(56, "") : "", 667), 8).matcher(string);
                    if (matcher.find()) {
                        // NumberFormat.parse reads the longest numeric prefix of the matched text;
                        // a failed find() leaves parsed at 0.0, and exceptions other than
                        // ParseException skip the putDouble and reach the outer catch.
                        parsed = NumberFormat.getNumberInstance(JsonArrays.defaultLocale()).parse(matcher.group(0)).doubleValue();
                    }
                } catch (ParseException unused) {
                    // the value stays 0.0
                }
                // The double goes under a second key, so the source string extra stays in the
                // bundle beside the parsed number.
                bundle.putDouble(sDecode2, parsed);
            }
            int iSeed4 = StringDecoder.seed();
            // Runs whether or not the string extra was present, and replaces any earlier value
            // under that key.
            bundle.putString(StringDecoder.decode(185, iSeed4 * 5 % iSeed4 != 0 ? StringDecoder.decode(97, "") : ""), "");
        } catch (Throwable th) {
            // Any Throwable, such as a NullPointerException from a null bundle, is reported with
            // this instance and not rethrown.
            ErrorReporter.report(th, this);
        }
    }

    @Override
    public final File getCacheDir(Digestible digestible) {
        // Always returns null, so callers get no cache directory from this handler.
        return null;
    }

    /**
     * Has an empty body, so detaching does nothing here.
     */
    @Override
    public final void onDetached(Digestible digestible, AsyncCallbackHost host) {
    }

    /**
     * Counts whole hundreds of weight difference and adds 2 for a slant mismatch: 400 upright
     * against 700 italic gives 3 + 2 = 5, and 400 against 450 with the same slant gives 0 because
     * of integer division; the result is symmetric in its arguments.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        int iAbs = Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100;
        return (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + iAbs;
    }

    public static final WeakItemClickListener createEventListener(EventSource source, View view, AdapterView adapterView) {
        // Uses the same blocklist and report key as logEvent; a null source or view fails its
        // getClass() check, is reported, and yields null, while adapterView is passed on without a
        // check.
        if (ErrorReporter.blocklist.contains(MultiModeHandler.class)) {
            return null;
        }
        try {
            int iSeed = StringDecoder.seed();
            StringDecoder.decode(88, (iSeed << 2) % iSeed != 0 ? StringDecoder.decode(66, "") : "");
            source.getClass();
            int iSeed2 = StringDecoder.seed();
            StringDecoder.decode(37, iSeed2 * 3 % iSeed2 != 0 ? ClientStreamTracer$1.equals("", 61) : "");
            view.getClass();
            int iSeed3 = StringDecoder.seed();
            StringDecoder.decode(3245, iSeed3 * 3 % iSeed3 != 0 ? ClientStreamTracer$1.equals("", 66) : "");
            return new WeakItemClickListener(source, view, adapterView);
        } catch (Throwable th) {
            ErrorReporter.report(th, MultiModeHandler.class);
            return null;
        }
    }

    /**
     * Returns without logging when MultiModeHandler.class is blocklisted; a null source fails at
     * its getClass() check and is reported.
     */
    public static final void logEvent(EventSource source, View view, View view2) {
        if (ErrorReporter.blocklist.contains(MultiModeHandler.class)) {
            return;
        }
        try {
            int iSeed = StringDecoder.seed();
            StringDecoder.decode(144, iSeed * 3 % iSeed != 0 ? ClientStreamTracer$1.equals("", 58) : "");
            source.getClass();
            int iSeed2 = StringDecoder.seed();
            StringDecoder.decode(95, iSeed2 * 5 % iSeed2 != 0 ? StringDecoder.decode(107, "") : "");
            int iSeed3 = StringDecoder.seed();
            StringDecoder.decode(6, iSeed3 * 3 % iSeed3 != 0 ? StringDecoder.decode(88, "") : "");
            // The event name is read before the bundle is built; the runnable receives the name
            // and bundle.
            String str2 = source.name;
            DialogCallback dialogCallback = FirebaseEventsLogger.callback;
            // The bundle gets the numeric extra from MODE_ZERO.putExtras in place before it is
            // queued, so the send sees the rewritten values.
            Bundle bundleG = DialogCallback.buildParameters(source, view, view2);
            MODE_ZERO.putExtras(bundleG);
            // The send runs later on the SDK's executor, so exceptions thrown inside that runnable
            // do not reach this catch.
            FacebookSdk.getExecutor().execute(new SwitchRunnableLibraryParts(str2, bundleG, (byte) 22));
        } catch (Throwable th) {
            ErrorReporter.report(th, MultiModeHandler.class);
        }
    }

    /**
     * The first font that builds starts the family and later ones are added to it; files whose
     * descriptor opens as null are skipped, an IOException logs and skips that file, and null
     * comes back when no font was built.
     */
    public static FontFamily buildFontFamily(FontFileInfo[] fontFileInfoArr, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontFileInfo fontFileInfo : fontFileInfoArr) {
            try {
                ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(fontFileInfo.uri, "", null);
                if (parcelFileDescriptorOpenFileDescriptor != null) {
                    try {
                        // A slant of 1 is italic and 0 upright; weight and TTC index are copied
                        // from the file info unchanged.
                        Font fontBuild = new Font.Builder(parcelFileDescriptorOpenFileDescriptor).setWeight(fontFileInfo.weight).setSlant(fontFileInfo.italic ? 1 : 0).setTtcIndex(fontFileInfo.ttcIndex).build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(fontBuild);
                        } else {
                            builder.addFont(fontBuild);
                        }
                    } catch (Throwable th) {
                        // On a failed build the descriptor is closed and any close failure is
                        // attached as suppressed before rethrowing; a rethrown IOException is
                        // logged by the outer catch, while other throwables leave the method.
                        try {
                            parcelFileDescriptorOpenFileDescriptor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // On success the descriptor is closed right after its font is built and added.
                    parcelFileDescriptorOpenFileDescriptor.close();
                }
            } catch (IOException e) {
                Log.w("", "", e);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Element 0 of list is the primary family and later elements become fallbacks in order, with
     * families that build no fonts skipped; a null primary family returns null, and any Exception,
     * such as an empty list or a bad element type, is logged and returns null.
     */
    public static Typeface createFallbackTypeface(Context context, int i, List list) {
        Typeface.CustomFallbackBuilder customFallbackBuilder;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamilyBuildFontFamily = buildFontFamily((FontFileInfo[]) list.get(0), contentResolver);
            if (fontFamilyBuildFontFamily == null) {
                return null;
            }
            customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamilyBuildFontFamily);
            for (int i2 = 1; i2 < list.size(); i2++) {
                FontFamily fontFamilyBuildFontFamily2 = buildFontFamily((FontFileInfo[]) list.get(i2), contentResolver);
                if (fontFamilyBuildFontFamily2 != null) {
                    customFallbackBuilder.addCustomFallback(fontFamilyBuildFontFamily2);
                }
            }
            // The style comes only from the primary family's best match for the style bits in i,
            // never from a fallback family.
            return customFallbackBuilder.setStyle(findBestFont(fontFamilyBuildFontFamily, i).getStyle()).build();
        } catch (Exception e) {
            Log.w("", "", e);
            return null;
        }
    }

    /**
     * Bit 1 of i asks for weight 700 and bit 2 for italic, so i = 3 targets 700 italic; among
     * fonts 400 upright, 700 upright and 400 italic the distances are 5, 2 and 3, so 700 upright
     * wins. The strict less-than keeps the earliest font on ties, and the family must hold at
     * least one font.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        int weight;
        if ((i & 1) != 0) {
            weight = 700;
        } else {
            weight = 400;
        }
        FontStyle fontStyle2 = new FontStyle(weight, (i & 2) == 0 ? 0 : 1);
        Font font = fontFamily.getFont(0);
        int iStyleDistance = styleDistance(fontStyle2, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int iStyleDistance2 = styleDistance(fontStyle2, font2.getStyle());
            if (iStyleDistance2 < iStyleDistance) {
                font = font2;
                iStyleDistance = iStyleDistance2;
            }
        }
        return font;
    }
}
