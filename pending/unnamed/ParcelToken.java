/*
 * ParcelToken is a BundleReaderTask built either from a Parcel or from a HandlerClient, with a tag
 * string fixed at construction and returned by getTag. Its main work is startRequest, which reads
 * a MessageParcel's fields, asks IntentFactory for one Intent per registered IntentTarget, and
 * then launches the first Intent that the host fragment accepts. IntentFactory is skipped when
 * ErrorReporter lists it as disabled, and any Throwable it raises is reported rather than
 * propagated. The result is the 1-based position of the launched Intent in the created list, or 0
 * when none starts.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ParcelToken extends BundleReaderTask {
    /**
     * Parcelable creator Android uses to rebuild instances of this class from a Parcel.
     */
    public static final Parcelable.Creator<ParcelToken> CREATOR = new ParcelCreator((byte) 22);
    /**
     * Set once by each constructor from StringDecoder.decodeXor and returned unchanged by getTag.
     */
    public final String tag;

    /**
     * Parcel-based constructor; the parent restores its own state from the parcel before the tag
     * is assigned.
     */
    public ParcelToken(Parcel parcel) {
        super(parcel, (byte) 0);
        int seed = StringDecoder.randomPositiveInt();
        String scratch = "";
        if (seed * 3 % seed != 0) {
            scratch = StringDecoder.decodeXor(121, "");
        }
        StringDecoder.decodeXor(5, scratch);
        int tagSeed = StringDecoder.randomPositiveInt();
        String source = "";
        if (tagSeed * 5 % tagSeed != 0) {
            source = ClientStreamTracer$1.equals("", 23);
        }
        this.tag = StringDecoder.decodeXor(100, source);
    }

    /**
     * Client-based constructor; the parent keeps the client, which startRequest later reads
     * through getClient().
     */
    public ParcelToken(HandlerClient client) {
        super(client, (byte) 0);
        int seed = StringDecoder.randomPositiveInt();
        String scratch = "";
        if (seed * 3 % seed != 0) {
            scratch = ClientStreamTracer$1.equals("", 82);
        }
        StringDecoder.decodeXor(61, scratch);
        int tagSeed = StringDecoder.randomPositiveInt();
        String source = "";
        if ((tagSeed << 1) % tagSeed != 0) {
            source = StringDecoder.decodeXor(116, "");
        }
        this.tag = StringDecoder.decodeXor(429, source);
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, so Android's describeContents
        // contract needs 0.
        return 0;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final int startRequest(MessageParcel mediaMessage) {
        int guard = ClientStreamTracer$1.equals();
        String scratch = "";
        if ((guard << 1) % guard != 0) {
            scratch = ClientStreamTracer$1.equals("", 62);
        }
        ClientStreamTracer$1.equals(scratch, 37);
        TargetInfo type = mediaMessage.type;
        // True only when the feature flag is on, ValueProvider returns a non-null value and the
        // message type is enabled; any false condition makes it false.
        boolean isLoggedIn = FeatureFlags.enabled && ValueProvider.get() != null && type.enabled;
        String causeHint = StringDecoder.buildTimestampJson();
        IntentFactory instance = IntentFactory.INSTANCE;
        getClient().checkState();
        String reaction = mediaMessage.name;
        Set users = mediaMessage.tags;
        Iterator it = users.iterator();
        boolean hasChatHeads = false;
        // Stops at the first tag that FlagConfigProvider recognizes, so one matching tag is enough
        // to set hasChatHeads.
        while (it.hasNext()) {
            String entry = (String) it.next();
            MultiTypeHandler multiTypeHandler = ActivityHandler2.handler;
            if (FlagConfigProvider.isRecognized(entry)) {
                hasChatHeads = true;
                break;
            }
        }
        Scope alignment = mediaMessage.category;
        // A message without a category falls back to Scope.DEFAULT, so IntentFactory never
        // receives a null scope.
        if (alignment == null) {
            alignment = Scope.DEFAULT;
        }
        String mode = resolveLabel(mediaMessage.label);
        String imageName = mediaMessage.path;
        String scheduledDate = mediaMessage.target;
        boolean promptInterval = mediaMessage.active;
        boolean countNumber = mediaMessage.flagged;
        boolean role = mediaMessage.pinned;
        String selectedRole = mediaMessage.key;
        RequestMode modeType = mediaMessage.mode;
        if (modeType != null) {
            modeType.name();
        }
        // Skips building intents when ErrorReporter has disabled IntentFactory after earlier
        // failures.
        boolean factoryDisabled = ErrorReporter.disabledClasses.contains(IntentFactory.class);
        List intentList = null;
        if (!factoryDisabled) {
            try {
                guard = ClientStreamTracer$1.equals();
                scratch = "";
                if (guard * 5 % guard != 0) {
                    scratch = StringDecoder.decodeXor(50, "");
                }
                ClientStreamTracer$1.equals(scratch, 5);
                guard = ClientStreamTracer$1.equals();
                scratch = "";
                if ((guard << 2) % guard != 0) {
                    scratch = StringDecoder.decodeXor(6, "");
                }
                ClientStreamTracer$1.equals(scratch, 2173);
                guard = ClientStreamTracer$1.equals();
                scratch = "";
                if (guard * 5 % guard != 0) {
                    scratch = StringDecoder.decodeXor(84, "");
                }
                ClientStreamTracer$1.equals(scratch, 188);
                guard = ClientStreamTracer$1.equals();
                scratch = "";
                if (guard * 5 % guard != 0) {
                    scratch = StringDecoder.decodeXor(75, "");
                }
                ClientStreamTracer$1.equals(scratch, 1015);
                guard = ClientStreamTracer$1.equals();
                scratch = "";
                if (guard * 3 % guard != 0) {
                    scratch = StringDecoder.decodeXor(9, "");
                }
                ClientStreamTracer$1.equals(scratch, -22);
                guard = ClientStreamTracer$1.equals();
                scratch = "";
                if ((guard << 1) % guard != 0) {
                    scratch = StringDecoder.decodeXor(41, "");
                }
                ClientStreamTracer$1.equals(scratch, -25);
                // Each target gets one create call with the same message fields, and targets for
                // which no Intent can be built (null) are dropped. The created list therefore
                // keeps target order but may be shorter.
                ArrayList targets = IntentFactory.targets;
                ArrayList created = new ArrayList<>();
                int size = targets.size();
                for (int index = 0; index < size; index++) {
                    IntentTarget intentTarget = (IntentTarget) targets.get(index);
                    Intent intent = IntentFactory.INSTANCE.create(intentTarget, reaction, users, causeHint, hasChatHeads, alignment, mode, imageName, isLoggedIn, scheduledDate, promptInterval, Category.DEFAULT, countNumber, role, selectedRole);
                    if (intent != null) {
                        created.add(intent);
                    }
                }
                intentList = created;
            } catch (Throwable th) {
                ErrorReporter.report(th, IntentFactory.class);
            }
        }
        guard = ClientStreamTracer$1.equals();
        String source = "";
        if ((guard << 2) % guard != 0) {
            source = StringDecoder.decodeXor(121, "");
        }
        // Stores the timestamp JSON built above as an extra under the decoded key before any
        // Intent is started.
        addExtra(causeHint, ClientStreamTracer$1.equals(source, 2013));
        Iterator it2 = intentList.iterator();
        int extCount = 0;
        // The counter rises before each attempt. With three intents, where the first throws on
        // start and the second starts, the method returns 2.
        while (it2.hasNext()) {
            extCount++;
            Intent intent = (Intent) it2.next();
            int wrkId = RequestCode.DEFAULT.value();
            if (intent != null) {
                try {
                    androidx.fragment.app.Fragment host = getClient().host;
                    // Without a host fragment nothing is launched, yet the current position is
                    // still returned as if it had been.
                    if (host == null) {
                        return extCount;
                    }
                    host.startActivityForResult(intent, wrkId);
                    return extCount;
                } catch (Exception exception) {
                    // try the next intent
                }
            }
        }
        // Reached only when every Intent failed to start or the list was empty.
        return 0;
    }
}
