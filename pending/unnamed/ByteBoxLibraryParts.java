/*
 * Only apply and getConfigValue branch on tag; the other members behave the same for every
 * instance. encode runs a whole QR pipeline in one method: it chooses a mode, packs the content
 * into bits and picks the smallest version that fits. It then adds header, terminator and padding,
 * splits the data into blocks with Reed-Solomon error correction, interleaves them, scores all
 * eight masks and draws the best grid into a scaled PixelMatrix. logEvent and logTiming build a
 * Bundle for an AnalyticsTracker, return early when ErrorReporter.disabledObjects holds ByteBox,
 * and pass any Throwable to ErrorReporter.report.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;

// Library-copy parts split out of ByteBox, verbatim: ZXing's QR code encoder (encode), the Facebook SDK's
// activate/deactivate-app logging (logEvent, logTiming, getAppInstallId, reportError), a copy of the DataStore
// factory (buildPipeline; the app makes its store with the served PreferenceDataStoreFactory in ServiceFactory),
// protobuf-lite schema lookup, Glide transcoders and factories, and measurement flag reads (getConfigValue).
// Nothing in the tree creates these kinds or calls these members; the classes they name are library internals,
// so this file stays in pending.
public class ByteBoxLibraryParts implements TypeRegistry2, Identifiable, Codec, OnCompleteListener, Transformer,
        RequestSink, BarcodeEncoder, DetachCallback, Mergeable {
    /**
     * Tag 0, so apply on this instance unwraps its input and getConfigValue reads the default long
     * value; the static logging methods reach getAppInstallId and reportError through it.
     */
    public static final ByteBoxLibraryParts ZERO = new ByteBoxLibraryParts((byte) 0);
    public final byte tag;

    public ByteBoxLibraryParts(byte tag) {
        this.tag = tag;
    }

    public static final long[] EMPTY_LONGS = {};
    /**
     * Builds a FlowSource over a CacheHost that combines a file producer made from producer, a
     * one-item migration list, an error handler and a scope on the default dispatcher with a fresh
     * job. Bit 0 of flags discards the passed source, and whenever the source is then null a
     * TaggedHandler of kind 16 becomes the handler.
     */
    public static FlowSource buildPipeline(ArrayIteratorsSource source, NoArgFunction producer, int flags) {
        ErrorHandler handler = source;
        if ((flags & 1) != 0) {
            source = null;
            handler = null;
        }
        BaseDispatcher dispatcher = DispatcherHolder.dispatcher;
        DefaultDispatcher ioDispatcher = DefaultDispatcher.instance;
        JobHandle job = ArrayIterators.create();
        // Throws NullPointerException here if the default dispatcher instance is null.
        ioDispatcher.getClass();
        ScopeHandle scope = Checks.scopeOf(FileInfoFactory.combine(ioDispatcher, job));
        FileProducer fileProducer = new FileProducer(new TabMenuCallback(producer, (byte) 9));
        if (source == null) {
            handler = new TaggedHandler((byte) 16);
        }
        List migrations = CollectionsKt.listOf(new SheetStateUpdater(MainActivity.current, null, (byte) 5));
        CacheHost host = new CacheHost(fileProducer, migrations, handler, scope);
        FlowSource inner = new FlowSource(host);
        // The host ends up wrapped in two FlowSource layers.
        return new FlowSource(inner);
    }

    /**
     * Linear scan that returns the first key whose code equals value, so an unknown code yields
     * UNSPECIFIED.
     */
    public static FeatureKey fromValue(int value) {
        FeatureKey[] keys = FeatureKey.values();
        for (FeatureKey key : keys) {
            int code = key.code;
            if (code == value) {
                return key;
            }
        }
        return FeatureKey.UNSPECIFIED;
    }

    /**
     * Builds a three-entry bundle: a client value, the install id from ZERO.getAppInstallId and
     * SdkHelper.getClientInfo. When FeatureGate is on, it logs the bundle through a new
     * AnalyticsTracker for event and value. It then flushes unless the flush mode is DEFERRED or
     * the tracker itself is disabled.
     */
    public static final void logEvent(Context context, String event, String value) {
        Set disabled = ErrorReporter.disabledObjects;
        if (disabled.contains(ByteBox.class)) {
            return;
        }
        try {
            int seed = StringDecoder.randomPositiveInt();
            StringDecoder.decode(123, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 82) : "");
            // A null event, or a null context below, throws NullPointerException, which the outer
            // catch reports instead of letting it escape.
            event.getClass();
            seed = StringDecoder.randomPositiveInt();
            StringDecoder.decode(4, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 53) : "");
            context.getClass();
            seed = StringDecoder.randomPositiveInt();
            String clientValue = StringDecoder.decode(113, seed * 3 % seed != 0 ? StringDecoder.decode(120, "") : "");
            Bundle bundle = new Bundle();
            seed = StringDecoder.randomPositiveInt();
            String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 60) : "";
            bundle.putString(StringDecoder.decode(17, key), clientValue);
            seed = StringDecoder.randomPositiveInt();
            key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 120) : "";
            // A null install id is put into the bundle as is; getAppInstallId returns null when it
            // is disabled or on any failure.
            bundle.putString(StringDecoder.decode(5, key), ZERO.getAppInstallId(context));
            seed = StringDecoder.randomPositiveInt();
            key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 20) : "";
            bundle.putString(StringDecoder.decode(62, key), SdkHelper.getClientInfo(context));
            int check = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 102) : "", 343);
            seed = StringDecoder.randomPositiveInt();
            StringDecoder.decode(-35, (seed << 2) % seed != 0 ? StringDecoder.decode(58, "") : "");
            AnalyticsTracker tracker = new AnalyticsTracker(event, value);
            seed = StringDecoder.randomPositiveInt();
            StringDecoder.decode(243, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 26) : "");
            seed = StringDecoder.randomPositiveInt();
            String eventName = StringDecoder.decode(459, (seed << 2) % seed != 0 ? StringDecoder.decode(43, "") : "");
            EventConfig config = EventConfig.INSTANCE;
            if (FeatureGate.isEnabled()) {
                tracker.log(eventName, bundle);
            }
            ScheduledThreadPoolExecutor executor = AnalyticsTracker.executor;
            // DEFERRED skips the immediate flush. FeatureGate only gates the logging call, so the
            // flush can still run when nothing was logged.
            if (FlushSettings.getFlushMode() == FlushMode.DEFERRED) {
                return;
            }
            if (disabled.contains(tracker)) {
                return;
            }
            try {
                String flusherName = EventFlusher.name;
                EventFlusher.flush(FlushTrigger.DEFAULT);
            } catch (Throwable e) {
                ErrorReporter.report(e, tracker);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, ByteBox.class);
        }
    }

    /**
     * Logs operationName's duration in seconds, with a bundle holding the count, an elapsed-bucket
     * label, the source text and the end time in whole seconds, when FeatureGate is on and the
     * tracker is not disabled. Null timingData returns without logging.
     */
    public static final void logTiming(String operationName, TimingRecord timingData, String logLevel) {
        Set disabled = ErrorReporter.disabledObjects;
        if (disabled.contains(ByteBox.class)) {
            return;
        }
        try {
            int check = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((check << 1) % check != 0 ? StringDecoder.decode(38, "") : "", -2);
            operationName.getClass();
            if (timingData == null) {
                return;
            }
            Long storedElapsed = (Long) timingData.elapsed;
            // A missing elapsed value counts as 0; a negative one is reported through reportError
            // and clamped to 0.
            long elapsed = storedElapsed != null ? storedElapsed : 0L;
            ByteBox reporter = ZERO;
            if (elapsed < 0L) {
                reporter.reportError();
                elapsed = 0L;
            }
            Long start = (Long) timingData.startTime;
            Number end = (Long) timingData.endTime;
            // duration is end minus start, or 0 when there is no end; an end with a null start
            // fails on unboxing and the outer catch reports it. Negative durations are reported
            // and clamped like elapsed.
            long duration = end != null ? end.longValue() - start : 0L;
            if (duration < 0L) {
                reporter.reportError();
                duration = 0L;
            }
            Bundle bundle = new Bundle();
            check = ClientStreamTracer$1.equals();
            String countKey = (check << 2) % check != 0 ? StringDecoder.decode(62, "") : "";
            bundle.putInt(ClientStreamTracer$1.equals(countKey, 38), timingData.count);
            check = ClientStreamTracer$1.equals();
            String bucketKey = ClientStreamTracer$1.equals(check * 5 % check != 0 ? StringDecoder.decode(42, "") : "", 122);
            Locale locale = Locale.ROOT;
            check = ClientStreamTracer$1.equals();
            String bucketFormat = ClientStreamTracer$1.equals((check << 2) % check != 0 ? StringDecoder.decode(28, "") : "", 113);
            // When ByteBox is in the disabled set the scan is skipped and the bucket stays 0.
            boolean trackerDisabled = disabled.contains(ByteBox.class);
            // Index of the first bucket bound that is not below the elapsed value
            int bucket = 0;
            if (!trackerDisabled) {
                int index = 0;
                while (true) {
                    long bound;
                    try {
                        long[] bounds = EMPTY_LONGS;
                        // At most 19 bounds are compared; past them the bucket is 19. With bounds
                        // 10, 100, 1000, an elapsed of 50 moves past 10 and stops at index 1.
                        if (index >= 19) {
                            bucket = index;
                            break;
                        }
                        bound = bounds[index];
                    } catch (Throwable e) {
                        // A failed lookup is reported and leaves the bucket at 0.
                        ErrorReporter.report(e, ByteBox.class);
                        break;
                    }
                    if (bound < elapsed) {
                        index++;
                        continue;
                    }
                    bucket = index;
                    break;
                }
            }
            // Formatted with Locale.ROOT, so the label's digits do not depend on the device
            // locale.
            String bucketLabel = String.format(locale, bucketFormat, Arrays.copyOf(new Object[]{Integer.valueOf(bucket)}, 1));
            check = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 113) : "", 1045);
            bundle.putString(bucketKey, bucketLabel);
            SourceInfo source = (SourceInfo) timingData.source;
            String sourceText;
            if (source != null) {
                sourceText = source.toString();
                if (sourceText == null) {
                    check = ClientStreamTracer$1.equals();
                    sourceText = ClientStreamTracer$1.equals(check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 115) : "", -42);
                }
            } else {
                check = ClientStreamTracer$1.equals();
                sourceText = ClientStreamTracer$1.equals(check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 77) : "", 4);
            }
            check = ClientStreamTracer$1.equals();
            String sourceKey = (check << 2) % check != 0 ? StringDecoder.decode(7, "") : "";
            bundle.putString(ClientStreamTracer$1.equals(sourceKey, -60), sourceText);
            check = ClientStreamTracer$1.equals();
            String timeKey = ClientStreamTracer$1.equals(check * 5 % check != 0 ? StringDecoder.decode(91, "") : "", 104);
            Long endTime = (Long) timingData.endTime;
            long endMillis = endTime != null ? endTime : 0L;
            // Whole seconds, truncated: 1,234,567 ms gives 1234.
            bundle.putLong(timeKey, endMillis / 1000L);
            check = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 102) : "", 343);
            int seed = StringDecoder.randomPositiveInt();
            StringDecoder.decode(-35, (seed << 2) % seed != 0 ? StringDecoder.decode(58, "") : "");
            AnalyticsTracker tracker = new AnalyticsTracker(operationName, logLevel);
            seed = StringDecoder.randomPositiveInt();
            StringDecoder.decode(243, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 26) : "");
            check = ClientStreamTracer$1.equals();
            String eventName = ClientStreamTracer$1.equals(check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 27) : "", 3);
            // Floating-point division, so 1500 ms becomes 1.5.
            double seconds = duration / 1000.0;
            EventConfig config = EventConfig.INSTANCE;
            if (!FeatureGate.isEnabled()) {
                return;
            }
            // Checks the tracker itself, separately from the ByteBox check at the top.
            if (ErrorReporter.disabledObjects.contains(tracker)) {
                return;
            }
            try {
                tracker.logWithValue(eventName, seconds, bundle, false, SessionInfo.current());
            } catch (Throwable e) {
                ErrorReporter.report(e, tracker);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, ByteBox.class);
        }
    }

    private final void onReadError(CallHandle call, IOException exception) {
    }

    private final void onWriteError(CallHandle call, IOException exception) {
    }

    @Override
    public final Object createState() {
        return new SessionRecordState(true);
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    /**
     * Tag 13 builds an InstallationIdResult from an [id, token] array; every other tag unwraps the
     * input.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.tag) {
            case 13: {
                Object[] parts = (Object[]) input;
                // Any other length fails with IllegalArgumentException carrying the actual length,
                // so a 3-element array reports 3.
                if (parts.length == 2) {
                    return InstallationIdResult.create((String) parts[0], (InstallationTokenResult) parts[1]);
                }
                StringBuilder builder = new StringBuilder();
                int check = ClientStreamTracer$1.equals();
                String prefix = check * 5 % check != 0 ? StringDecoder.decode(13, "") : "";
                String message = builder.append(ClientStreamTracer$1.equals(prefix, 5)).append(parts.length).toString();
                throw new IllegalArgumentException(message);
            }
            default:
                return ((Unwrappable) input).unwrap();
        }
    }

    /**
     * Gets schema info by invoking operation 3 on the class's default instance. Classes outside
     * ProtoMessage go to Throwers.illegalArgument, and any exception from the lookup goes to
     * Throwers.runtime together with the class name.
     */
    @Override
    public final ProtoSchemaInfo getProvider(Class clazz) {
        if (!ProtoMessage.class.isAssignableFrom(clazz)) {
            Throwers.illegalArgument("".concat(clazz.getName()));
            return null;
        }
        try {
            return (ProtoSchemaInfo) ProtoMessage.defaultInstanceOf(clazz.asSubclass(ProtoMessage.class)).invokeOperation(3);
        } catch (Exception exception) {
            Throwers.runtime("".concat(clazz.getName()), exception);
            return null;
        }
    }

    /**
     * Returns the 32-character value cached under a key built from the app's versionName.
     * Otherwise it computes one with InstallTokenHelper, from the context first and from the
     * installed APK file as fallback, and caches it. Because the key includes the version, an app
     * update computes it anew.
     */
    public final String getAppInstallId(Context context) {
        if (ErrorReporter.disabledObjects.contains(this)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            String versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            int check = ClientStreamTracer$1.equals();
            String keySuffix = check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 60) : "";
            String prefsKey = ErrorThrower.combine(versionName, ClientStreamTracer$1.equals(keySuffix, 1189));
            check = ClientStreamTracer$1.equals();
            String prefsName = (check << 1) % check != 0 ? StringDecoder.decode(80, "") : "";
            SharedPreferences sharedPreferences = context.getSharedPreferences(ClientStreamTracer$1.equals(prefsName, 5), 0);
            String stored = sharedPreferences.getString(prefsKey, null);
            // A stored value of any other length is ignored and recomputed.
            if (stored != null && stored.length() == 32) {
                return stored;
            }
            String installId = InstallTokenHelper.fromContext(context);
            if (installId == null) {
                String sourceDir = packageManager.getApplicationInfo(context.getPackageName(), 0).sourceDir;
                installId = InstallTokenHelper.fromFile(new File(sourceDir));
            }
            // apply() writes asynchronously, and the value is returned without waiting; a null id
            // passed to putString removes the key instead of storing it.
            sharedPreferences.edit().putString(prefsKey, installId).apply();
            return installId;
        } catch (Exception exception) {
            return null;
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
            return null;
        }
    }

    @Override
    public final Object create() {
        return new DefaultEntry();
    }

    @Override
    public final boolean supports(Class clazz) {
        return ProtoMessage.class.isAssignableFrom(clazz);
    }

    /**
     * Wraps the array without copying it, so later writes to input show through the stream.
     */
    @Override
    public final Object decode(byte[] input) {
        return new ByteArrayInputStream(input);
    }

    /**
     * Encodes content into a QR symbol rendered as a PixelMatrix. Only format 12 is accepted,
     * empty content is refused, and the error-correction level defaults to L when its hint is
     * missing. The output size comes from the symbol itself, at least 200 pixels per side.
     */
    @Override
    public final PixelMatrix encode(String content, int format, int width, int height, EnumMap hints) throws EncodeException {
        int[] alphanumericCodes = AlphanumericTable.CODES;
        if (content.length() == 0) {
            Throwers.illegalArgument("");
            return null;
        }
        if (format != 12) {
            Throwers.illegalArgument("".concat(FormatNames.nameOf(format)));
            return null;
        }
        ErrorLevel level = (ErrorLevel) hints.get(EncodeHint.ERROR_CORRECTION);
        if (level == null) {
            level = ErrorLevel.L;
        }
        // Every numeric field starts at -1 as an unset marker; the check before rendering refuses
        // a result with any of them still at -1.
        EncodeResult result = new EncodeResult();
        result.mode = null;
        result.errorLevel = null;
        result.versionNumber = -1;
        result.matrixWidth = -1;
        result.maskPattern = -1;
        result.totalBytes = -1;
        result.dataBytes = -1;
        result.ecBytes = -1;
        result.blockCount = -1;
        result.matrix = null;
        String charset = (String) hints.get(EncodeHint.CHARACTER_SET);
        if (charset == null) {
            charset = "";
        }
        // A missing CHARACTER_SET hint was replaced by the same empty literal above, so it takes
        // the Kanji test; any named charset takes the digit and alphanumeric test instead.
        boolean defaultCharset = "".equals(charset);
        EncodingMode byteMode = EncodingMode.BYTE;

        // Chooses the encoding mode for the content
        EncodingMode mode;
        chooseMode:
        {
            if (defaultCharset) {
                byte[] bytes;
                try {
                    bytes = content.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    mode = byteMode;
                    break chooseMode;
                }
                int length = bytes.length;
                // Kanji needs whole two-byte pairs whose lead byte lies in 129–159 or 224–235; an
                // odd length or any other lead byte falls back to byte mode.
                if (length % 2 != 0) {
                    mode = byteMode;
                    break chooseMode;
                }
                for (int index = 0; index < length; index += 2) {
                    int lead = bytes[index] & 0xff;
                    if ((lead < 129 || lead > 159) && (lead < 224 || lead > 235)) {
                        mode = byteMode;
                        break chooseMode;
                    }
                }
                mode = EncodingMode.KANJI;
            } else {
                boolean hasAlphanumeric = false;
                boolean hasNumeric = false;
                for (int index = 0; index < content.length(); index++) {
                    char ch = content.charAt(index);
                    if (ch >= '0' && ch <= '9') {
                        hasNumeric = true;
                    } else {
                        // Only characters below '`' (96) are looked up in the table; a -1 there,
                        // or any character at or above 96, means byte mode.
                        int code = ch < '`' ? alphanumericCodes[ch] : -1;
                        if (code == -1) {
                            mode = byteMode;
                            break chooseMode;
                        }
                        hasAlphanumeric = true;
                    }
                }
                // Any alphanumeric character outweighs digits, so "12A" is alphanumeric and "123"
                // numeric.
                if (hasAlphanumeric) {
                    mode = EncodingMode.ALPHANUMERIC;
                } else if (hasNumeric) {
                    mode = EncodingMode.NUMERIC;
                } else {
                    mode = byteMode;
                }
            }
        }

        int[] countBits = mode.characterCountBits;
        BitBuffer dataBits = new BitBuffer((byte) 0);
        int ordinal = mode.ordinal();
        // Digits go in threes as 10-bit numbers, with a trailing pair in 7 bits and a single digit
        // in 4 bits: "12345" gives 123 in 10 bits, then 45 in 7.
        if (ordinal == 1) {
            int length = content.length();
            int index = 0;
            while (index < length) {
                int first = content.charAt(index) - 48;
                int third = index + 2;
                if (third < length) {
                    dataBits.appendBits((content.charAt(index + 1) - 48) * 10 + first * 100 + (content.charAt(third) - 48), 10);
                    index += 3;
                    continue;
                }
                if (++index < length) {
                    dataBits.appendBits(first * 10 + (content.charAt(index) - 48), 7);
                    index = third;
                    continue;
                }
                dataBits.appendBits(first, 4);
            }
        } else if (ordinal == 2) {
            int length = content.length();
            int index = 0;
            while (index < length) {
                char ch = content.charAt(index);
                int code = ch < '`' ? alphanumericCodes[ch] : -1;
                if (code == -1) {
                    throw new EncodeException();
                }
                int next = index + 1;
                if (next < length) {
                    char nextCh = content.charAt(next);
                    int nextCode = nextCh < '`' ? alphanumericCodes[nextCh] : -1;
                    if (nextCode == -1) {
                        throw new EncodeException();
                    }
                    // Pairs are packed as code*45+next in 11 bits and a trailing single code in 6
                    // bits; codes 10 and 11 give 461.
                    dataBits.appendBits(code * 45 + nextCode, 11);
                    next = index + 2;
                } else {
                    dataBits.appendBits(code, 6);
                }
                index = next;
            }
        } else if (ordinal == 4) {
            byte[] bytes;
            try {
                bytes = content.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                throw new EncodeException(e.toString());
            }
            for (int index = 0; index < bytes.length; index++) {
                // Each byte of the content in the chosen charset goes in as 8 bits.
                dataBits.appendBits(bytes[index], 8);
            }
        } else if (ordinal == 6) {
            byte[] bytes;
            try {
                bytes = content.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw new EncodeException(e.toString());
            }
            int length = bytes.length;
            for (int index = 0; index < length; index += 2) {
                int pair = (bytes[index] & 0xff) << 8 | bytes[index + 1] & 0xff;
                int offset;
                // Pairs 33088–40956 subtract 33088 and pairs 57408–60351 subtract 49472; the
                // offset is then packed as high byte*192 + low byte in 13 bits. For example, pair
                // 37727 gives offset 4639 = 18*256+31, written as 18*192+31 = 3487.
                if (pair >= 33088 && pair <= 40956) {
                    offset = pair - 33088;
                } else if (pair >= 57408 && pair <= 60351) {
                    offset = pair - 49472;
                } else {
                    offset = -1;
                }
                if (offset == -1) {
                    throw new EncodeException("");
                }
                dataBits.appendBits((offset >> 8) * 192 + (offset & 0xff), 13);
            }
        } else {
            throw new EncodeException("" + mode);
        }

        int dataBitCount = dataBits.size;
        result.errorLevel = level;
        result.mode = mode;
        // Picks the smallest version whose data capacity fits the content
        for (int versionNumber = 1; versionNumber <= 40; versionNumber++) {
            QrVersion[] versions = QrVersion.VERSIONS;
            if (versionNumber < 1 || versionNumber > 40) {
                Throwers.fail();
                return null;
            }
            QrVersion version = QrVersion.VERSIONS[versionNumber - 1];
            int totalBytes = version.totalCodewords;
            EcBlockSet blockSet = version.ecBlocksByLevel[level.ordinal()];
            byte ecPerBlock = blockSet.codewordsPerBlock;
            EcBlock[] blocks = (EcBlock[]) blockSet.blocks;
            int blockTotal = 0;
            for (EcBlock block : blocks) {
                blockTotal += block.count;
            }
            int ecBytes = blockTotal * ecPerBlock;
            int blockCount = 0;
            for (EcBlock block : blocks) {
                blockCount += block.count;
            }
            int dataBytes = totalBytes - ecBytes;
            byte number = version.number;
            // Needs room for the 4 mode bits, the character-count field and the data, rounded up
            // to whole bytes; the count field's width depends on the version group (1–9, 10–26,
            // 27–40). With a 10-bit count and 17 data bits this asks for (10+4+17+7)/8 = 4 bytes.
            if (dataBytes >= (countBits[number <= 9 ? 0 : number <= 26 ? 1 : 2] + 4 + dataBitCount + 7) / 8) {
                result.versionNumber = versionNumber;
                result.totalBytes = totalBytes;
                result.dataBytes = dataBytes;
                result.blockCount = blockCount;
                result.ecBytes = ecBytes;
                // Side length in modules is 4 per version plus 17, so 21 for version 1 and 177 for
                // version 40.
                result.matrixWidth = (number << 2) + 17;
                BitBuffer headerBits = new BitBuffer((byte) 0);
                // Byte mode with a known named charset is prefixed by the 4-bit value 7 and then
                // the charset's first value in 8 bits.
                if (mode == byteMode && !"".equals(charset)) {
                    CharsetEci eci = (CharsetEci) CharsetEci.BY_NAME.get(charset);
                    if (eci != null) {
                        headerBits.appendBits(7, 4);
                        headerBits.appendBits(eci.values[0], 8);
                    }
                }
                headerBits.appendBits(mode.bits, 4);
                int charCount;
                if (mode == byteMode) {
                    // Byte mode counts bytes, rounding the bit count up; every other mode counts
                    // the characters of content.
                    charCount = dataBits.size + 7 >> 3;
                } else {
                    charCount = content.length();
                }
                int chosenVersion = result.versionNumber;
                if (chosenVersion >= 1 && chosenVersion <= 40) {
                    byte chosenNumber = QrVersion.VERSIONS[chosenVersion - 1].number;
                    int countLength = countBits[chosenNumber <= 9 ? 0 : chosenNumber <= 26 ? 1 : 2];
                    int maxCount = (1 << countLength) - 1;
                    // The count must fit its field: an 8-bit field allows at most 255.
                    if (charCount > maxCount) {
                        throw new EncodeException(charCount + "" + maxCount);
                    }
                    headerBits.appendBits(charCount, countLength);
                    int payloadSize = dataBits.size;
                    headerBits.ensureCapacity(headerBits.size + payloadSize);
                    // Appends the packed content bits after the mode and count bits.
                    for (int bit = 0; bit < payloadSize; bit++) {
                        headerBits.appendBit(dataBits.get(bit));
                    }
                    int capacityBytes = result.dataBytes;
                    int capacityBits = capacityBytes << 3;
                    if (headerBits.size > capacityBits) {
                        throw new EncodeException("" + headerBits.size + "" + capacityBits);
                    }
                    // Terminator, byte alignment and pad bytes
                    for (int pad = 0; pad < 4 && headerBits.size < capacityBits; pad++) {
                        headerBits.appendBit(false);
                    }
                    int partial = headerBits.size & 7;
                    if (partial > 0) {
                        for (; partial < 8; partial++) {
                            headerBits.appendBit(false);
                        }
                    }
                    // With 19 capacity bytes (152 bits) and 41 header bits, the terminator brings
                    // the size to 45 bits and alignment to 48 (6 bytes); 13 pad bytes then follow
                    // as 236, 17, 236 and so on.
                    int padBytes = capacityBytes - (headerBits.size + 7 >> 3);
                    for (int pad = 0; pad < padBytes; pad++) {
                        headerBits.appendBits((pad & 1) == 0 ? 236 : 17, 8);
                    }
                    int finalSize = headerBits.size;
                    // After padding, the buffer must exactly fill the data capacity.
                    if (finalSize != capacityBits) {
                        throw new EncodeException("");
                    }
                    BitBuffer finalBits = new BitBuffer((byte) 0);
                    int total = result.totalBytes;
                    int dataTotal = result.dataBytes;
                    int blocksTotal = result.blockCount;
                    if (finalSize + 7 >> 3 != dataTotal) {
                        throw new EncodeException("");
                    }
                    // Splits the data into blocks and adds error correction to each
                    ArrayList pairs = new ArrayList<>(blocksTotal);
                    int dataOffset = 0;
                    int maxDataBytes = 0;
                    int maxEcBytes = 0;
                    int blockIndex = 0;
                    while (blockIndex < blocksTotal) {
                        int[] dataInBlock = new int[1];
                        int[] ecInBlock = new int[1];
                        if (blockIndex >= blocksTotal) {
                            throw new EncodeException("");
                        }
                        // Blocks split the codewords as evenly as possible: the last total%blocks
                        // blocks hold one more data byte, and all blocks have the same EC count.
                        // Total 134 and data 62 in 4 blocks gives two blocks of 15+18 and two of
                        // 16+18.
                        int longBlocks = total % blocksTotal;
                        int shortBlocks = blocksTotal - longBlocks;
                        int shortTotal = total / blocksTotal;
                        int shortData = dataTotal / blocksTotal;
                        int longData = shortData + 1;
                        int shortEc = shortTotal - shortData;
                        int longEc = shortTotal + 1 - longData;
                        if (shortEc != longEc) {
                            throw new EncodeException("");
                        }
                        if (blocksTotal != shortBlocks + longBlocks) {
                            throw new EncodeException("");
                        }
                        if (total != (longData + longEc) * longBlocks + (shortData + shortEc) * shortBlocks) {
                            throw new EncodeException("");
                        }
                        // The first shortBlocks blocks take the shorter size, the rest the longer.
                        if (blockIndex < shortBlocks) {
                            dataInBlock[0] = shortData;
                            ecInBlock[0] = shortEc;
                        } else {
                            dataInBlock[0] = longData;
                            ecInBlock[0] = longEc;
                        }
                        int blockDataSize = dataInBlock[0];
                        byte[] blockData = new byte[blockDataSize];
                        int bitOffset = dataOffset << 3;
                        // Reads the block's bytes most-significant bit first from the padded
                        // buffer, starting at the running dataOffset.
                        for (int byteIndex = 0; byteIndex < blockDataSize; byteIndex++) {
                            int byteValue = 0;
                            for (int bit = 0; bit < 8; bit++) {
                                if (headerBits.get(bitOffset)) {
                                    byteValue |= 1 << 7 - bit;
                                }
                                bitOffset++;
                            }
                            blockData[byteIndex] = (byte) byteValue;
                        }
                        int blockEcSize = ecInBlock[0];
                        int codewordCount = blockDataSize + blockEcSize;
                        int[] codewords = new int[codewordCount];
                        for (int k = 0; k < blockDataSize; k++) {
                            codewords[k] = blockData[k] & 0xff;
                        }
                        GaloisField field = GaloisField.QR_FIELD;
                        if (field.equals(field)) {
                            // Generator polynomials are built anew for each block: starting from
                            // the constant 1, each step multiplies by (x + exp[degree-1]) until
                            // degree blockEcSize is reached. Coefficients run from the highest
                            // degree down.
                            ArrayList generators = new ArrayList<>();
                            generators.add(new GfPolynomial(field, new int[]{1}));
                            if (blockEcSize != 0) {
                                int dataCount = codewordCount - blockEcSize;
                                if (dataCount > 0) {
                                    if (blockEcSize >= generators.size()) {
                                        GfPolynomial last = (GfPolynomial) generators.get(generators.size() - 1);
                                        for (int degree = generators.size(); degree <= blockEcSize; degree++) {
                                            int[] factor = new int[2];
                                            factor[0] = 1;
                                            field.initialize();
                                            factor[1] = field.expTable[degree - 1];
                                            if (factor[0] == 0) {
                                                int start;
                                                for (start = 1; start < 2 && factor[start] == 0; start++) {
                                                }
                                                if (start == 2) {
                                                    field.initialize();
                                                    factor = field.zero.coefficients;
                                                } else {
                                                    int remaining = 2 - start;
                                                    int[] trimmed = new int[remaining];
                                                    System.arraycopy(factor, start, trimmed, 0, remaining);
                                                    factor = trimmed;
                                                }
                                            }
                                            GaloisField lastField = last.field;
                                            if (!lastField.equals(field)) {
                                                Throwers.illegalArgument("");
                                                return null;
                                            }
                                            int[] lastCoefficients = last.coefficients;
                                            if (lastCoefficients[0] != 0 && factor[0] != 0) {
                                                int lastLength = lastCoefficients.length;
                                                int factorLength = factor.length;
                                                int[] product = new int[lastLength + factorLength - 1];
                                                for (int i = 0; i < lastLength; i++) {
                                                    int coefficient = lastCoefficients[i];
                                                    for (int j = 0; j < factorLength; j++) {
                                                        // Field product: terms multiply through the field
                                                        // and combine by XOR, which serves as both addition
                                                        // and subtraction here.
                                                        product[i + j] ^= lastField.multiply(coefficient, factor[j]);
                                                    }
                                                }
                                                last = new GfPolynomial(lastField, product);
                                            } else {
                                                lastField.initialize();
                                                last = lastField.zero;
                                            }
                                            generators.add(last);
                                        }
                                    }
                                    GfPolynomial generator = (GfPolynomial) generators.get(blockEcSize);
                                    int[] message = new int[dataCount];
                                    System.arraycopy(codewords, 0, message, 0, dataCount);
                                    if (dataCount != 0) {
                                        // Leading zero coefficients are trimmed so coefficients[0]
                                        // is the highest nonzero term, as the division expects; an
                                        // all-zero message becomes the field's zero polynomial.
                                        if (dataCount > 1 && message[0] == 0) {
                                            int start;
                                            for (start = 1; start < dataCount && message[start] == 0; start++) {
                                            }
                                            if (start == dataCount) {
                                                field.initialize();
                                                message = field.zero.coefficients;
                                            } else {
                                                int remaining = dataCount - start;
                                                int[] trimmed = new int[remaining];
                                                System.arraycopy(message, start, trimmed, 0, remaining);
                                                message = trimmed;
                                            }
                                        }
                                        if (blockEcSize >= 0) {
                                            int messageLength = message.length;
                                            // Appending blockEcSize zero coefficients multiplies
                                            // the message by x^blockEcSize, so the remainder falls
                                            // into the EC positions.
                                            int[] shifted = new int[messageLength + blockEcSize];
                                            for (int k = 0; k < messageLength; k++) {
                                                shifted[k] = field.multiply(message[k], 1);
                                            }
                                            GfPolynomial remainder = new GfPolynomial(field, shifted);
                                            GaloisField generatorField = generator.field;
                                            int[] generatorCoefficients = generator.coefficients;
                                            if (field == generatorField) {
                                                if (generatorCoefficients[0] != 0) {
                                                    // Polynomial division; the remainder gives the error correction bytes
                                                    field.initialize();
                                                    GfPolynomial quotient = field.zero;
                                                    int generatorDegree = generator.degree();
                                                    int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                                    field.initialize();
                                                    if (leading == 0) {
                                                        throw new ArithmeticException();
                                                    }
                                                    // Inverse of the generator's leading coefficient,
                                                    // computed as exp[size - 1 - log a] for a field of
                                                    // size elements.
                                                    int inverse = field.expTable[field.size - field.logTable[leading] - 1];
                                                    while (true) {
                                                        int[] remainderCoefficients = remainder.coefficients;
                                                        if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                                                            break;
                                                        }
                                                        int degreeDifference = remainder.degree() - generator.degree();
                                                        int remainderDegree = remainder.degree();
                                                        // Each step scales the generator so its lead cancels
                                                        // the remainder's lead, shifts it by the degree
                                                        // difference and adds it; the loop stops once the
                                                        // remainder's degree drops below the generator's.
                                                        int factorScale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverse);
                                                        GaloisField termField = generator.field;
                                                        if (degreeDifference >= 0) {
                                                            GfPolynomial term;
                                                            if (factorScale == 0) {
                                                                termField.initialize();
                                                                term = termField.zero;
                                                            } else {
                                                                int scaledLength = generatorCoefficients.length;
                                                                int[] scaled = new int[scaledLength + degreeDifference];
                                                                for (int k = 0; k < scaledLength; k++) {
                                                                    scaled[k] = termField.multiply(generatorCoefficients[k], factorScale);
                                                                }
                                                                term = new GfPolynomial(termField, scaled);
                                                            }
                                                            field.initialize();
                                                            if (degreeDifference >= 0) {
                                                                GfPolynomial monomial;
                                                                if (factorScale == 0) {
                                                                    monomial = field.zero;
                                                                } else {
                                                                    int[] monomialCoefficients = new int[degreeDifference + 1];
                                                                    monomialCoefficients[0] = factorScale;
                                                                    monomial = new GfPolynomial(field, monomialCoefficients);
                                                                }
                                                                quotient = quotient.addOrSubtract(monomial);
                                                                remainder = remainder.addOrSubtract(term);
                                                                continue;
                                                            }
                                                            Throwers.fail();
                                                            return null;
                                                        }
                                                        Throwers.fail();
                                                        return null;
                                                    }
                                                    int[] ecCoefficients = (new GfPolynomial[]{quotient, remainder})[1].coefficients;
                                                    // A remainder shorter than blockEcSize is
                                                    // left-padded with zeros, so every block gets
                                                    // exactly blockEcSize EC bytes.
                                                    int zeros = blockEcSize - ecCoefficients.length;
                                                    for (int k = 0; k < zeros; k++) {
                                                        codewords[dataCount + k] = 0;
                                                    }
                                                    System.arraycopy(ecCoefficients, 0, codewords, dataCount + zeros, ecCoefficients.length);
                                                    byte[] blockEc = new byte[blockEcSize];
                                                    for (int k = 0; k < blockEcSize; k++) {
                                                        blockEc[k] = (byte) codewords[blockDataSize + k];
                                                    }
                                                    pairs.add(new BlockPair(blockData, blockEc));
                                                    maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                                                    maxEcBytes = Math.max(maxEcBytes, blockEcSize);
                                                    dataOffset += dataInBlock[0];
                                                    blockIndex++;
                                                    continue;
                                                }
                                                Throwers.illegalArgument("");
                                                return null;
                                            }
                                            Throwers.illegalArgument("");
                                            return null;
                                        }
                                        Throwers.fail();
                                        return null;
                                    }
                                    Throwers.fail();
                                    return null;
                                }
                                Throwers.illegalArgument("");
                                return null;
                            }
                            Throwers.illegalArgument("");
                            return null;
                        }
                        Throwers.illegalArgument("");
                        return null;
                    }
                    // The blocks must have consumed every data byte.
                    if (dataTotal != dataOffset) {
                        throw new EncodeException("");
                    }
                    // Interleaves the data bytes, then the error correction bytes
                    for (int k = 0; k < maxDataBytes; k++) {
                        // Byte k is taken from each block in order and shorter blocks are skipped
                        // once exhausted, so with blocks of 15, 15, 16 and 16 the last data round
                        // holds only two bytes.
                        int size = pairs.size();
                        int p = 0;
                        while (p < size) {
                            Object pair = pairs.get(p);
                            p++;
                            byte[] pairData = ((BlockPair) pair).dataBytes;
                            if (k < pairData.length) {
                                finalBits.appendBits(pairData[k], 8);
                            }
                        }
                    }
                    for (int k = 0; k < maxEcBytes; k++) {
                        int size = pairs.size();
                        int p = 0;
                        while (p < size) {
                            Object pair = pairs.get(p);
                            p++;
                            byte[] pairEc = ((BlockPair) pair).ecBytes;
                            if (k < pairEc.length) {
                                finalBits.appendBits(pairEc[k], 8);
                            }
                        }
                    }
                    // The interleaved stream must total exactly the version's codeword count.
                    if (total != finalBits.size + 7 >> 3) {
                        throw new EncodeException(StringFormatter2.finishMessage(StringFormatter2.startMessage(total, "", ""), finalBits.size + 7 >> 3, ""));
                    }
                    EncodeResult finished = result;
                    int side = finished.matrixWidth;
                    CellGrid grid = new CellGrid(side, side, (byte) 1);
                    int chosen = finished.versionNumber;
                    // Tries every mask pattern and keeps the one with the lowest penalty
                    int bestPenalty = Integer.MAX_VALUE;
                    int bestMask = -1;
                    int mask = 0;
                    int rows;
                    int columns;
                    while (true) {
                        rows = grid.height;
                        columns = grid.width;
                        if (mask >= 8) {
                            break;
                        }
                        Checks.buildMatrix(finalBits, level, chosen, mask, grid);
                        // The total penalty sums runs from MaskPenalty in both directions, 3 per
                        // 2×2 single-colour square, 40 per finder-like pattern and a dark-ratio
                        // term. The lowest total wins, and ties keep the earlier mask because the
                        // comparison is strict.
                        int horizontal = MaskPenalty.runPenalty(grid, true);
                        int penalty = MaskPenalty.runPenalty(grid, false) + horizontal;
                        byte[][] cells = (byte[][]) grid.cells;
                        int blockPenalty = 0;
                        for (int y = 0; y < rows - 1; y++) {
                            int nextX;
                            for (int x = 0; x < columns - 1; x = nextX) {
                                byte[] row = cells[y];
                                byte cell = row[x];
                                nextX = x + 1;
                                if (cell == row[nextX]) {
                                    byte[] below = cells[y + 1];
                                    if (cell == below[x] && cell == below[nextX]) {
                                        blockPenalty += 3;
                                    }
                                }
                            }
                        }
                        int subtotal = penalty + blockPenalty;
                        int finderPenalty = 0;
                        for (int y = 0; y < rows; y++) {
                            for (int x = 0; x < columns; x++) {
                                int runEnd = x + 6;
                                if (runEnd < columns) {
                                    byte[] row = cells[y];
                                    // Matches dark-light-dark-dark-dark-light-dark and adds 40
                                    // when four light modules follow it or, failing that, precede
                                    // it; a match scores once even when both sides are light.
                                    if (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1
                                            && row[x + 4] == 1 && row[x + 5] == 0 && row[runEnd] == 1) {
                                        int quietEnd = x + 10;
                                        if (quietEnd >= columns || row[x + 7] != 0 || row[x + 8] != 0 || row[x + 9] != 0
                                                || row[quietEnd] != 0) {
                                            int quietStart = x - 4;
                                            if (quietStart >= 0 && row[x - 1] == 0 && row[x - 2] == 0 && row[x - 3] == 0
                                                    && row[quietStart] == 0) {
                                                finderPenalty += 40;
                                            }
                                        } else {
                                            finderPenalty += 40;
                                        }
                                    }
                                }
                                int columnRunEnd = y + 6;
                                // The same pattern down a column, under the same light-side rule.
                                if (columnRunEnd < rows && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1
                                        && cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                        && cells[columnRunEnd][x] == 1) {
                                    int columnQuietEnd = y + 10;
                                    if (columnQuietEnd >= rows || cells[y + 7][x] != 0 || cells[y + 8][x] != 0
                                            || cells[y + 9][x] != 0 || cells[columnQuietEnd][x] != 0) {
                                        int columnQuietStart = y - 4;
                                        if (columnQuietStart < 0 || cells[y - 1][x] != 0 || cells[y - 2][x] != 0
                                                || cells[y - 3][x] != 0 || cells[columnQuietStart][x] != 0) {
                                            continue;
                                        }
                                    }
                                    finderPenalty += 40;
                                }
                            }
                        }
                        int withFinder = subtotal + finderPenalty;
                        int dark = 0;
                        for (int y = 0; y < rows; y++) {
                            for (int x = 0; x < columns; x++) {
                                if (cells[y][x] == 1) {
                                    dark++;
                                }
                            }
                        }
                        // Adds 10 points per full 5% by which the dark share differs from half:
                        // 55% dark scores 10, while 47.9% truncates to 2% off and scores 0.
                        int score = Math.abs((int) ((double) dark / (rows * columns) * 100.0 - 50.0)) / 5 * 10 + withFinder;
                        if (score < bestPenalty) {
                            bestPenalty = score;
                            bestMask = mask;
                        }
                        mask++;
                    }
                    finished.maskPattern = bestMask;
                    // Rebuilt with the winning mask because the grid still holds the last trial,
                    // mask 7.
                    Checks.buildMatrix(finalBits, level, finished.versionNumber, bestMask, grid);
                    finished.matrix = grid;
                    if (finished.mode != null && finished.errorLevel != null && finished.versionNumber != -1) {
                        int matrixWidth = finished.matrixWidth;
                        if (matrixWidth != -1) {
                            int maskPattern = finished.maskPattern;
                            if (maskPattern != -1) {
                                int checkTotal = finished.totalBytes;
                                if (checkTotal != -1) {
                                    int checkData = finished.dataBytes;
                                    if (checkData != -1) {
                                        int checkEc = finished.ecBytes;
                                        // Final consistency check: all fields set, mask 0–7, total
                                        // equal to data plus EC, and a square grid of the computed
                                        // width; anything else ends in EncodeException carrying
                                        // the result's text.
                                        if (checkEc != -1 && finished.blockCount != -1 && maskPattern >= 0 && maskPattern < 8
                                                && checkTotal == checkData + checkEc && matrixWidth == columns
                                                && columns == rows) {
                                            // Scales the grid with a quiet zone onto an output of at least 200 pixels
                                            int quietWidth = columns + 8;
                                            int quietHeight = rows + 8;
                                            int outputWidth = Math.max(200, quietWidth);
                                            int outputHeight = Math.max(200, quietHeight);
                                            // Integer scale with the grid centred: version 1 has
                                            // 21 modules, 29 with the quiet zone, so a 200-pixel
                                            // output uses scale 6 and a left offset of (200-126)/2
                                            // = 37.
                                            int scale = Math.min(outputWidth / quietWidth, outputHeight / quietHeight);
                                            int left = (outputWidth - columns * scale) / 2;
                                            int top = (outputHeight - rows * scale) / 2;
                                            PixelMatrix output = new PixelMatrix(outputWidth, outputHeight);
                                            int y = 0;
                                            while (y < rows) {
                                                int outX = left;
                                                int x = 0;
                                                while (x < columns) {
                                                    if (grid.get(x, y) == 1) {
                                                        // Each dark module fills a scale×scale square; light
                                                        // modules leave the output untouched.
                                                        output.setRegion(outX, top, scale, scale);
                                                    }
                                                    x++;
                                                    outX += scale;
                                                }
                                                y++;
                                                top += scale;
                                            }
                                            return output;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new EncodeException("".concat(finished.toString()));
                }
                Throwers.fail();
                return null;
            }
        }
        throw new EncodeException("");
    }

    /**
     * Turns a bitmap resource into JPEG bytes at quality 100; the source is recycled only after
     * compress has read it.
     */
    @Override
    public final DelegateSource apply2(DelegateSource resource, DigestibleMap options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, stream);
        resource.recycle();
        return new ImageDataResource(stream.toByteArray());
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Logs a fixed message through the shared LogBuffer with DEFAULT behaviour; it does nothing
     * when this instance is disabled, and failures are reported rather than thrown.
     */
    public final void reportError() {
        if (ErrorReporter.disabledObjects.contains(this)) {
            return;
        }
        try {
            LogBuffer logger = LogBufferHolder.instance;
            LogBehavior behavior = LogBehavior.DEFAULT;
            int check = ClientStreamTracer$1.equals();
            String label = (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 99) : "";
            logger.log(behavior, "", ClientStreamTracer$1.equals(label, 99));
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
        }
    }

    @Override
    public final void onIoError(CallHandle call, IOException exception) {
        byte tagValue = this.tag;
    }

    @Override
    public final void onComplete(CompletedTask task) {
    }

    @Override
    public final void onScrollLimit(int index, int offset, int extent, boolean atLimit) {
    }

    @Override
    public final void onScrollProgress(int index, int offset, int extent, int progress) {
    }

    /**
     * The tag picks the flag: 23 is the interval, narrowed from long to int so that values beyond
     * the int range wrap; 24, 25 and 26 are Boolean switches; 28 is the alternate long value and
     * any other tag the default one. Each branch loads its holder or reads its supplier before
     * calling the flag's get().
     */
    @Override
    public final Object getConfigValue() {
        switch (this.tag) {
            case 23: {
                List keys = ConsentKeys.KEYS;
                IntervalFlags flags = (IntervalFlags) IntervalFlagHolder.INSTANCE.supplier.value;
                return (int) ((Long) IntervalFlags.interval.get()).longValue();
            }
            case 24: {
                List keys = ConsentKeys.KEYS;
                ConsentFlagHolder.INSTANCE.load();
                Boolean enabled = (Boolean) ConsentFlags.enabled.get();
                // getClass() throws NullPointerException when the flag holds null, so these
                // branches never return null.
                enabled.getClass();
                return enabled;
            }
            case 25: {
                FeatureFlags flags = (FeatureFlags) FeatureFlagHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) FeatureFlags.enabled.get();
                enabled.getClass();
                return enabled;
            }
            case 26: {
                ServiceFlags flags = (ServiceFlags) ServiceFlagHolder.INSTANCE.supplier.value;
                Boolean enabled = (Boolean) ServiceFlags.enabled.get();
                enabled.getClass();
                return enabled;
            }
            case 28: {
                List keys = ConsentKeys.KEYS;
                ConfigFlagHolder.INSTANCE.load();
                Long configured = (Long) ConfigFlags.alternateValue.get();
                configured.getClass();
                return configured;
            }
            default: {
                List keys = ConsentKeys.KEYS;
                ConfigFlagHolder.INSTANCE.load();
                Long configured = (Long) ConfigFlags.defaultValue.get();
                configured.getClass();
                return configured;
            }
        }
    }

}
