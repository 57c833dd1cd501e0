/*
 * Parcelable share action that turns a MessageParcel into a share Intent and starts it through the
 * host fragment. Both constructors pass their source to BundleReaderTask with a zero byte, then
 * set target from a decoder result and shareMode to DEFAULT. launchActivity resolves a Context and
 * reads the message fields. Unless ErrorReporter suppresses ShareIntentFactory, it asks that
 * factory for an Intent, then records the timestamp JSON. It returns 1 when it started the Intent
 * or had no fragment, and 0 otherwise. writeToParcel only adds a null check before delegating, so
 * target and shareMode are not written by this class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;
import java.util.Set;

public final class ParcelMeta extends BundleReaderTask {
    /**
     * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
     * public, static and keep that name.
     */
    public static final Parcelable.Creator<ParcelMeta> CREATOR = new ParcelCreator((byte) 20);
    /**
     * Set once in each constructor from a decoder result, not read from the source, and returned
     * unchanged by getTarget.
     */
    public final String target;
    public final ShareMode shareMode;

    public ParcelMeta(Parcel parcel) {
        super(parcel, (byte) 0);
        // Decoder calls guarded by an opaque seed; a zero seed throws ArithmeticException.
        int seed = ClientStreamTracer$1.equals();
        String decodeXor;
        if ((seed << 2) % seed != 0) {
            decodeXor = StringDecoder.decodeXor(54, "");
        } else {
            decodeXor = "";
        }
        // The result of this call is discarded; only the second decoder result below is kept.
        ClientStreamTracer$1.equals(decodeXor, -72);
        int seed2 = ClientStreamTracer$1.equals();
        String decodeXor2;
        if (seed2 * 3 % seed2 != 0) {
            decodeXor2 = ClientStreamTracer$1.equals("", 36);
        } else {
            decodeXor2 = "";
        }
        // target is derived from the second decoder result alone, so it does not depend on what
        // the parcel contained.
        this.target = ClientStreamTracer$1.equals(decodeXor2, 165);
        shareMode = ShareMode.DEFAULT;
    }

    /**
     * Mirrors the Parcel constructor, but seeds come from StringDecoder.randomPositiveInt and
     * decoding from StringDecoder.decodeXor; a zero seed throws ArithmeticException here as well.
     */
    public ParcelMeta(ParcelReader parcelReader) {
        super(parcelReader, (byte) 0);
        int seed = StringDecoder.randomPositiveInt();
        String decodeXor;
        if ((seed << 2) % seed != 0) {
            decodeXor = StringDecoder.decodeXor(4, "");
        } else {
            decodeXor = "";
        }
        StringDecoder.decodeXor(3, decodeXor);
        int seed2 = StringDecoder.randomPositiveInt();
        String decodeXor2;
        if ((seed2 << 2) % seed2 != 0) {
            decodeXor2 = StringDecoder.decodeXor(102, "");
        } else {
            decodeXor2 = "";
        }
        this.target = StringDecoder.decodeXor(108, decodeXor2);
        shareMode = ShareMode.DEFAULT;
    }

    /**
     * Returns 1 when the Intent was handed to the fragment or no fragment exists, and 0 when no
     * Intent was built or starting it threw.
     */
    @Override
    public final int launchActivity(MessageParcel messageParcel) {
        int seed = ClientStreamTracer$1.equals();
        String decodeXor;
        if (seed * 3 % seed != 0) {
            decodeXor = ClientStreamTracer$1.equals("", 93);
        } else {
            decodeXor = "";
        }
        ClientStreamTracer$1.equals(decodeXor, 4);
        // A null message throws NullPointerException before anything is built or recorded.
        Objects.requireNonNull(messageParcel);
        // The same timestamp JSON is passed into the share request and later to record, so both
        // carry one value.
        String buildTimestampJson = StringDecoder.buildTimestampJson();
        ShareIntentFactory shareIntentFactory = ShareIntentFactory.factory;
        Context context = host().getContext();
        // Falls back to the application context when the host gives none, so the factory always
        // receives a Context.
        if (context == null) {
            context = App.getContext();
        }
        String name = messageParcel.name;
        Set<String> tags = messageParcel.tags;
        // Becomes true on the first tag FlagConfigProvider recognizes, and the loop stops there;
        // an empty tag set leaves it false.
        boolean hasSupportedTag = false;
        for (String tag : tags) {
            MultiTypeHandler multiTypeHandler = ActivityHandler2.handler;
            if (FlagConfigProvider.isRecognized(tag)) {
                hasSupportedTag = true;
                break;
            }
        }
        LaunchOptions launchOptions = messageParcel.category;
        // A missing category becomes LaunchOptions.DEFAULT, so the later null check on
        // launchOptions cannot fail.
        if (launchOptions == null) {
            launchOptions = LaunchOptions.DEFAULT;
        }
        String formatLabel = formatLabel(messageParcel.label);
        String path = messageParcel.path;
        String requestTarget = messageParcel.target;
        boolean active = messageParcel.active;
        boolean flagged = messageParcel.flagged;
        boolean pinned = messageParcel.pinned;
        Intent intent = null;
        // When ShareIntentFactory is listed as suppressed, no Intent is built and the method later
        // returns 0.
        if (!ErrorReporter.suppressedClasses.contains(ShareIntentFactory.class)) {
            try {
                int seed2 = StringDecoder.randomPositiveInt();
                String decodeXor2;
                if (seed2 * 3 % seed2 != 0) {
                    decodeXor2 = ClientStreamTracer$1.equals("", 38);
                } else {
                    decodeXor2 = "";
                }
                StringDecoder.decodeXor(1311, decodeXor2);
                int seed3 = StringDecoder.randomPositiveInt();
                String decodeXor3;
                if ((seed3 << 1) % seed3 != 0) {
                    decodeXor3 = ClientStreamTracer$1.equals("", 42);
                } else {
                    decodeXor3 = "";
                }
                StringDecoder.decodeXor(-74, decodeXor3);
                // These null checks on name, tags, launchOptions and path sit inside the try, so a
                // null field is reported through ErrorReporter instead of reaching the caller, and
                // intent stays null.
                Objects.requireNonNull(name);
                int seed4 = StringDecoder.randomPositiveInt();
                String decodeXor4;
                if ((seed4 << 1) % seed4 != 0) {
                    decodeXor4 = StringDecoder.decodeXor(91, "");
                } else {
                    decodeXor4 = "";
                }
                StringDecoder.decodeXor(6, decodeXor4);
                Objects.requireNonNull(tags);
                int seed5 = StringDecoder.randomPositiveInt();
                String decodeXor5;
                if (seed5 * 3 % seed5 != 0) {
                    decodeXor5 = StringDecoder.decodeXor(99, "");
                } else {
                    decodeXor5 = "";
                }
                StringDecoder.decodeXor(-11, decodeXor5);
                int seed6 = StringDecoder.randomPositiveInt();
                String decodeXor6;
                if ((seed6 << 2) % seed6 != 0) {
                    decodeXor6 = ClientStreamTracer$1.equals("", 61);
                } else {
                    decodeXor6 = "";
                }
                StringDecoder.decodeXor(42, decodeXor6);
                Objects.requireNonNull(launchOptions);
                int seed7 = StringDecoder.randomPositiveInt();
                String decodeXor7;
                if (seed7 * 3 % seed7 != 0) {
                    decodeXor7 = StringDecoder.decodeXor(110, "");
                } else {
                    decodeXor7 = "";
                }
                StringDecoder.decodeXor(-96, decodeXor7);
                int seed8 = StringDecoder.randomPositiveInt();
                String decodeXor8;
                if ((seed8 << 2) % seed8 != 0) {
                    decodeXor8 = ClientStreamTracer$1.equals("", 62);
                } else {
                    decodeXor8 = "";
                }
                StringDecoder.decodeXor(1815, decodeXor8);
                Objects.requireNonNull(path);
                // Only the literal arguments are fixed; every other argument comes from the
                // message fields, the resolved context, the tag check and the timestamp.
                intent = ShareIntentFactory.createShareIntent(context, shareIntentFactory.build(new ShareRequest((byte) 1), name, tags, buildTimestampJson, hasSupportedTag, launchOptions, formatLabel, path, false, requestTarget, active, LaunchTarget.DEFAULT, flagged, pinned, ""));
            } catch (Throwable th) {
                // Any Throwable, Error included, is reported under ShareIntentFactory and leaves
                // intent null, which leads to a return of 0.
                ErrorReporter.report(th, ShareIntentFactory.class);
            }
        }
        int seed9 = ClientStreamTracer$1.equals();
        String decodeXor9;
        if (seed9 * 5 % seed9 != 0) {
            decodeXor9 = ClientStreamTracer$1.equals("", 13);
        } else {
            decodeXor9 = "";
        }
        // The timestamp is recorded whether or not an Intent was built, before the return value is
        // decided.
        record(buildTimestampJson, ClientStreamTracer$1.equals(decodeXor9, 18));
        int requestCode = RequestCode.DEFAULT.value();
        // For example, a suppressed factory or a null path ends here with 0.
        if (intent == null) {
            return 0;
        }
        try {
            androidx.fragment.app.Fragment fragment = host().fragment;
            // With no fragment nothing is started, yet the caller gets the same 1 as for a real
            // launch.
            if (fragment == null) {
                return 1;
            }
            fragment.startActivityForResult(intent, requestCode);
            return 1;
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override
    public final ShareMode getShareMode() {
        return shareMode;
    }

    @Override
    public final String getTarget() {
        return target;
    }

    /**
     * 0 declares that the parcel contents hold no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int seed = ClientStreamTracer$1.equals();
        String decodeXor;
        if (seed * 5 % seed != 0) {
            decodeXor = ClientStreamTracer$1.equals("", 14);
        } else {
            decodeXor = "";
        }
        ClientStreamTracer$1.equals(decodeXor, 89);
        // A null parcel throws NullPointerException here, before the superclass sees it.
        Objects.requireNonNull(parcel);
        super.writeToParcel(parcel, flags);
    }
}
