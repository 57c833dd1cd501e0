/*
 * Handles one JSON response in one of three ways, chosen by the kind byte. The four Object slots
 * passed to the constructor are cast to different types in each branch. Kind 0 sorts named entries
 * from a JSON array into three sets by their status, and raises a flag when the array is present.
 * Kind 1 passes the response to ErrorHandler2 unless that class is already listed as crashing, and
 * reports anything it throws. Any other kind finishes a RequestController's request: on success it
 * reads user data, releases the current service, then either shows a one-time confirmation dialog
 * or completes the pending sync and dismisses the dialog; on error it forwards an exception to
 * onError.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.FacebookSdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an owner, three more values and a kind selector. Only the branch of process picked by kind
 * gives the slots a meaning, and that branch casts them again on every call.
 */
public final class ResponseProcessor implements JsonTask {
    /**
     * Second constructor argument. For kind 0 it is a HashSet of names with one status, for kind 1
     * an ApiRequest. For other kinds it is the String that becomes the first AuthToken argument
     * and also goes to the dialog listener.
     */
    public final Object listOne;
    /**
     * Fourth constructor argument. For kind 0 it is a HashSet of names with a third status, for
     * kind 1 a DialogBuilder. For other kinds it is the second Date, passed last to AuthToken.
     */
    public final Object listThree;
    /**
     * Third constructor argument. For kind 0 it is a HashSet of names with another status, for
     * kind 1 an EventQueue. For other kinds it is the first Date, used by AuthToken and the dialog
     * listener.
     */
    public final Object listTwo;
    /**
     * 0 and 1 each select their own branch. Every other value, negative bytes included, falls to
     * the default RequestController branch.
     */
    public final byte kind;
    /**
     * First constructor argument: an AtomicBoolean for kind 0, a ResponseHost for kind 1, and a
     * RequestController for all other kinds.
     */
    public final Object owner;

    /**
     * Stores the arguments without checking them. If an argument's type does not match what its
     * kind needs, the error only shows later, as a ClassCastException inside process.
     */
    public ResponseProcessor(Object sourceA, Object sourceB, Object sourceC, Object sourceD, byte kind) {
        this.kind = kind;
        this.owner = sourceA;
        this.listOne = sourceB;
        this.listTwo = sourceC;
        this.listThree = sourceD;
    }

    @Override
    public final void process(JsonTaskInput arg) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // The flag is set whenever the array exists, even if it is empty. Afterwards,
                // false means json was null or had no array; true with empty sets means the array
                // was present but nothing matched.
                AtomicBoolean hasEntries = (AtomicBoolean) this.owner;
                // Each set gets the names whose lowercased status equals one particular key. The
                // sets are only added to and never cleared, so repeated calls build up results and
                // duplicate names collapse into one.
                HashSet firstStatus = (HashSet) this.listOne;
                HashSet secondStatus = (HashSet) this.listTwo;
                HashSet thirdStatus = (HashSet) this.listThree;
                int seed = StringCodec.seed();
                StringCodec.decode(1519, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "");
                seed = StringCodec.seed();
                StringCodec.decode(155, (seed << 2) % seed == 0 ? "" : StringCodec.decode(121, ""));
                seed = StringCodec.seed();
                StringCodec.decode(107, seed * 3 % seed == 0 ? "" : StringCodec.decode(99, ""));
                seed = StringCodec.seed();
                StringCodec.decode(5, (seed << 1) % seed == 0 ? "" : StringCodec.decode(47, ""));
                seed = StringCodec.seed();
                StringCodec.decode(193, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "");
                // A null json skips all the work and leaves the flag and all three sets unchanged.
                JSONObject json = arg.json;
                if (json != null) {
                    seed = StringCodec.seed();
                    // optJSONArray returns null both when the key is missing and when its value is
                    // not an array; either way the branch ends without a warning.
                    JSONArray entries = json.optJSONArray(StringCodec.decode(583,
                            (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44)));
                    if (entries != null) {
                        hasEntries.set(true);
                        int length = entries.length();
                        // The loop reads an element before it tests its bound. This check keeps it
                        // from reading index 0 of an empty array.
                        if (length > 0) {
                            int index = 0;
                            // Sort each entry's name into a set chosen by its status value.
                            while (true) {
                                // next is computed first so the exit test at the bottom runs after
                                // every path, including the labeled breaks out of handled. With 3
                                // elements, indices 0, 1 and 2 are read; after index 2, next is 3,
                                // which equals length, and the method returns.
                                int next = index + 1;
                                // optJSONObject gives null for elements that are not objects, and
                                // such elements are skipped with no warning.
                                JSONObject entry = entries.optJSONObject(index);
                                handled: {
                                    if (entry != null) {
                                        seed = StringCodec.seed();
                                        // optString returns a default value instead of throwing
                                        // when a key is missing, so malformed entries never raise
                                        // JSONException in this loop.
                                        String name = entry.optString(StringCodec.decode(3213,
                                                (seed << 2) % seed != 0 ? StringCodec.decode(57, "") : ""));
                                        seed = StringCodec.seed();
                                        String status = entry.optString(StringCodec.decode(-102,
                                                seed * 3 % seed != 0 ? StringCodec.decode(110, "") : ""));
                                        // An entry that fails this check for either value is
                                        // dropped silently, unlike an entry with an unknown
                                        // status, which is logged.
                                        if (!TextChecks.isBlank(name) && !TextChecks.isBlank(status)) {
                                            seed = StringCodec.seed();
                                            StringCodec.decode(3, (seed << 1) % seed != 0 ? StringCodec.decode(41, "") : "");
                                            Locale locale = Locale.US;
                                            seed = StringCodec.seed();
                                            StringCodec.decode(-100,
                                                    (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 33));
                                            String lowerStatus = status.toLowerCase(locale);
                                            seed = StringCodec.seed();
                                            int mixed = Checksums.compute(6,
                                                    seed * 5 % seed != 0 ? StringCodec.decode(18, "") : "", lowerStatus);
                                            StringCodec.decode(5, (mixed << 1) % mixed == 0 ? ""
                                                    : ClientStreamTracer$1.equals("", 108));
                                            // The hash code narrows the status down to one
                                            // candidate key, and equals then confirms it, because
                                            // different strings can share a hash. A status whose
                                            // hash matches no key, or whose hash matches but fails
                                            // equals, drops out of the if chain to the warning
                                            // below.
                                            int hashCode = lowerStatus.hashCode();
                                            if (hashCode != -1309235419) {
                                                if (hashCode != 280295099) {
                                                    if (hashCode == 568196142) {
                                                        seed = StringCodec.seed();
                                                        if (lowerStatus.equals(StringCodec.decode(97,
                                                                seed * 3 % seed == 0 ? ""
                                                                : ClientStreamTracer$1.equals("", 116)))) {
                                                            secondStatus.add(name);
                                                            // Breaking out of handled skips the warning and goes
                                                            // straight to the loop's exit test. The other two
                                                            // matches below do the same.
                                                            break handled;
                                                        }
                                                    }
                                                } else {
                                                    seed = StringCodec.seed();
                                                    if (lowerStatus.equals(StringCodec.decode(5,
                                                            (seed << 1) % seed != 0 ? StringCodec.decode(114, "") : ""))) {
                                                        firstStatus.add(name);
                                                        break handled;
                                                    }
                                                }
                                            } else {
                                                seed = StringCodec.seed();
                                                if (lowerStatus.equals(StringCodec.decode(615,
                                                        (seed << 1) % seed == 0 ? ""
                                                        : ClientStreamTracer$1.equals("", 106)))) {
                                                    thirdStatus.add(name);
                                                    break handled;
                                                }
                                            }
                                            // Reached only for a non-blank status that matched
                                            // none of the three keys. The entry's name is stored
                                            // nowhere, and processing moves on to the next entry.
                                            seed = StringCodec.seed();
                                            String logTag = StringCodec.decode(2601,
                                                    seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 24) : "");
                                            seed = StringCodec.seed();
                                            // The warning text is the lowercased status plus a
                                            // fixed suffix, so the log shows the normalized form
                                            // rather than the original casing.
                                            Log.w(logTag, ValueUtils.concat(lowerStatus,
                                                    StringCodec.decode(-4, seed * 3 % seed == 0 ? "" : StringCodec.decode(118, ""))));
                                        }
                                    }
                                }
                                // The loop's only exit. It runs after every element, whether that
                                // element was stored, logged or skipped.
                                if (next >= length) {
                                    return;
                                }
                                index = next;
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // Casts the slots to the four collaborators that ErrorHandler2.handleResponse
                // takes along with the task input.
                ResponseHost host = (ResponseHost) this.owner;
                ApiRequest request = (ApiRequest) this.listOne;
                EventQueue eb = (EventQueue) this.listTwo;
                DialogBuilder hd = (DialogBuilder) this.listThree;
                // If ErrorHandler2 is already in ErrorReporter.crashingClasses, the branch returns
                // before doing any work. The loop below returns on its first pass, so
                // handleResponse is never reached in that state.
                boolean cca = ErrorReporter.crashingClasses.contains(ErrorHandler2.class);
                if (cca) {
                    do {
                        if (cca) {
                            return;
                        }
                    } while (cca);
                    if (cca) {
                        return;
                    }
                }
                // The try wraps every step up to and including the handler call. Any Throwable,
                // Errors included, is caught here and never reaches whoever called process.
                try {
                    int seed = StringCodec.seed();
                    int check = seed * 5 % seed;
                    String pad;
                    pick: {
                        if (check == 0) {
                            while (true) {
                                if (check != 0) {
                                    if (check == 0) {
                                        continue;
                                    }
                                    if (check != 0) {
                                        break;
                                    }
                                }
                                pad = "";
                                break pick;
                            }
                        }
                        pad = StringCodec.decode(48, "");
                    }
                    StringCodec.decode(135, pad);
                    seed = StringCodec.seed();
                    check = (seed << 1) % seed;
                    pick: {
                        if (check == 0) {
                            while (true) {
                                if (check != 0) {
                                    if (check == 0) {
                                        continue;
                                    }
                                    if (check != 0) {
                                        break;
                                    }
                                }
                                pad = "";
                                break pick;
                            }
                        }
                        pad = StringCodec.decode(74, "");
                    }
                    StringCodec.decode(120, pad);
                    seed = StringCodec.seed();
                    check = seed * 5 % seed;
                    pick: {
                        if (check == 0) {
                            while (true) {
                                if (check != 0) {
                                    if (check == 0) {
                                        continue;
                                    }
                                    if (check != 0) {
                                        break;
                                    }
                                }
                                pad = "";
                                break pick;
                            }
                        }
                        pad = StringCodec.decode(116, "");
                    }
                    StringCodec.decode(104, pad);
                    seed = StringCodec.seed();
                    check = seed * 5 % seed;
                    pick: {
                        if (check == 0) {
                            while (true) {
                                if (check != 0) {
                                    if (check == 0) {
                                        continue;
                                    }
                                    if (check != 0) {
                                        break;
                                    }
                                }
                                pad = "";
                                break pick;
                            }
                        }
                        pad = ClientStreamTracer$1.equals("", 77);
                    }
                    StringCodec.decode(943, pad);
                    seed = StringCodec.seed();
                    check = (seed << 2) % seed;
                    pick: {
                        if (check != 0) {
                            while (true) {
                                if (check == 0) {
                                    if (check != 0) {
                                        continue;
                                    }
                                    if (check == 0) {
                                        break;
                                    }
                                }
                                pad = ClientStreamTracer$1.equals("", 103);
                                break pick;
                            }
                        }
                        pad = "";
                    }
                    StringCodec.decode(315, pad);
                    // The task input is passed on unchanged along with the four cast slots. All
                    // response handling for this kind happens inside this call.
                    ErrorHandler2.handleResponse(host, request, arg, eb, hd);
                } catch (Throwable t) {
                    // The failure is reported under the same class key that the guard above looks
                    // up in crashingClasses.
                    ErrorReporter.handle(t, ErrorHandler2.class);
                }
                return;
            }
            default: {
                // Casts the slots to the controller being served, plus a String and two Dates that
                // end up in the AuthToken or in the confirmation dialog's negative listener.
                RequestController controller = (RequestController) this.owner;
                String fieldOne = (String) this.listOne;
                Date firstDate = (Date) this.listTwo;
                Date secondDate = (Date) this.listThree;
                String tag = RequestController.TAG;
                int seed = ClientStreamTracer$1.equals();
                int check = (seed << 1) % seed;
                String pad;
                pick: {
                    if (check == 0) {
                        while (true) {
                            if (check != 0) {
                                if (check == 0) {
                                    continue;
                                }
                                if (check != 0) {
                                    break;
                                }
                            }
                            pad = "";
                            break pick;
                        }
                    }
                    pad = ClientStreamTracer$1.equals("", 47);
                }
                ClientStreamTracer$1.equals(pad, 713);
                seed = ClientStreamTracer$1.equals();
                check = seed * 3 % seed;
                pick: {
                    if (check != 0) {
                        while (true) {
                            if (check == 0) {
                                if (check != 0) {
                                    continue;
                                }
                                if (check == 0) {
                                    break;
                                }
                            }
                            pad = StringCodec.decode(109, "");
                            break pick;
                        }
                    }
                    pad = "";
                }
                ClientStreamTracer$1.equals(pad, 4);
                seed = ClientStreamTracer$1.equals();
                check = seed * 3 % seed;
                pick: {
                    if (check != 0) {
                        while (true) {
                            if (check == 0) {
                                if (check != 0) {
                                    continue;
                                }
                                if (check == 0) {
                                    break;
                                }
                            }
                            pad = StringCodec.decode(31, "");
                            break pick;
                        }
                    }
                    pad = "";
                }
                ClientStreamTracer$1.equals(pad, 6);
                // A controller whose completed flag is already set ignores further responses. A
                // late response therefore cannot complete or fail it a second time.
                boolean done = controller.completed.get();
                if (done) {
                    do {
                        if (done) {
                            return;
                        }
                    } while (done);
                    if (done) {
                        return;
                    }
                }
                // A null error means success. The while(true) below runs its body once and returns
                // on every path, so the error handling after it is reached only when error is
                // non-null.
                ErrorDetails error = arg.error;
                if (error == null) {
                    while (true) {
                        if (error != null) {
                            if (error == null) {
                                continue;
                            }
                            if (error != null) {
                                break;
                            }
                        }
                        String userId;
                        String displayName;
                        ParsedLists lists;
                        try {
                            // A null body is replaced by an empty object. The getString calls
                            // below then throw JSONException for the missing keys, and the
                            // response becomes a reported error instead of a NullPointerException.
                            JSONObject body = arg.body;
                            bodyReady: {
                                if (body != null) {
                                    do {
                                        if (body != null) {
                                            break bodyReady;
                                        }
                                    } while (body != null);
                                    if (body != null) {
                                        break bodyReady;
                                    }
                                }
                                body = new JSONObject();
                            }
                            seed = ClientStreamTracer$1.equals();
                            check = seed * 5 % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = ClientStreamTracer$1.equals("", 88);
                            }
                            // getString throws JSONException when the key is missing or its value
                            // cannot be read as a string; the catch below turns that into an
                            // error.
                            userId = body.getString(ClientStreamTracer$1.equals(pad, 1197));
                            seed = ClientStreamTracer$1.equals();
                            check = (seed << 2) % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = StringCodec.decode(29, "");
                            }
                            ClientStreamTracer$1.equals(pad, 493);
                            // The lists are parsed between the two string reads. Their primary,
                            // secondary and tertiary members later become AuthToken arguments, and
                            // the whole object goes to the dialog listener.
                            lists = SharedPreferencesHost.fromJson(body);
                            seed = ClientStreamTracer$1.equals();
                            check = (seed << 1) % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = ClientStreamTracer$1.equals("", 57);
                            }
                            // The display name is used only to fill in the negative button's label
                            // of the confirmation dialog.
                            displayName = body.getString(ClientStreamTracer$1.equals(pad, 48));
                            seed = ClientStreamTracer$1.equals();
                            check = seed * 5 % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = ClientStreamTracer$1.equals("", 56);
                            }
                            ClientStreamTracer$1.equals(pad, 39);
                        } catch (JSONException e) {
                            // The JSONException is wrapped and passed to onError. Returning here
                            // means no service is unregistered, no token is built and the
                            // controller's dialog stays open.
                            controller.onError(new ReportedException(e));
                            return;
                        }
                        // The current state's service is unregistered before both the confirmation
                        // prompt and the sync completion. The loop exits on its first pass when
                        // state is null, so unregister is called only for a non-null state.
                        PayloadModel state = controller.currentState;
                        cleanup: {
                            if (state == null) {
                                do {
                                    if (state == null) {
                                        break cleanup;
                                    }
                                } while (state == null);
                                if (state != null) {
                                    NsdServiceHelper.unregisterQuietly(state.serviceName);
                                }
                            } else {
                                NsdServiceHelper.unregisterQuietly(state.serviceName);
                            }
                        }
                        ConfigRepository repository = ConfigRepository.INSTANCE;
                        // Looks up the app config by the SDK application id. If no config is
                        // found, confirmRequired ends up null.
                        AppConfig config = ConfigRepository.find(FacebookSdk.getApplicationId());
                        Boolean confirmRequired;
                        lookup: {
                            if (config != null) {
                                while (true) {
                                    if (config == null) {
                                        if (config != null) {
                                            continue;
                                        }
                                        if (config == null) {
                                            break;
                                        }
                                    }
                                    // Set only here, to true or false depending on whether the
                                    // config's options include TransportType.CONFIRM.
                                    confirmRequired = config.options.contains(TransportType.CONFIRM);
                                    break lookup;
                                }
                            }
                            confirmRequired = null;
                        }
                        // areEqual handles null, so a missing config counts the same as false and
                        // skips the prompt.
                        boolean confirm = Intrinsics.areEqual(confirmRequired, Boolean.TRUE);
                        // Ask the user once for confirmation when the app config requires it.
                        askFirst: {
                            if (!confirm) {
                                do {
                                    if (!confirm) {
                                        break askFirst;
                                    }
                                } while (!confirm);
                                if (!confirm) {
                                    break askFirst;
                                }
                            }
                            // If the prompt was already shown for this controller, the dialog is
                            // skipped and control moves on to the sync completion. A later
                            // confirming response therefore completes the request directly.
                            boolean shown = controller.confirmationShown;
                            if (shown) {
                                do {
                                    if (shown) {
                                        break askFirst;
                                    }
                                } while (shown);
                                if (shown) {
                                    break askFirst;
                                }
                            }
                            // The flag is set before the dialog is built and shown. If show
                            // throws, or another response arrives while the dialog is up, this
                            // branch will not show the prompt again.
                            controller.confirmationShown = true;
                            // The message, the negative label's format string and the positive
                            // label all come from the controller's string resources.
                            String message = controller.getResources().getString(2131887839);
                            seed = StringCodec.seed();
                            check = seed * 3 % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = StringCodec.decode(54, "");
                            }
                            StringCodec.decode(4, pad);
                            String negativeFormat = controller.getResources().getString(2131887838);
                            seed = StringCodec.seed();
                            check = seed * 3 % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = ClientStreamTracer$1.equals("", 85);
                            }
                            StringCodec.decode(2805, pad);
                            String positiveLabel = controller.getResources().getString(2131887837);
                            seed = StringCodec.seed();
                            check = seed * 3 % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = StringCodec.decode(84, "");
                            }
                            StringCodec.decode(112, pad);
                            // The negative label is the format string filled with displayName as
                            // its only argument. String.format uses the default locale here.
                            String negativeLabel = String.format(negativeFormat, Arrays.copyOf(new Object[]{displayName}, 1));
                            seed = StringCodec.seed();
                            check = (seed << 2) % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = ClientStreamTracer$1.equals("", 104);
                            }
                            StringCodec.decode(81, pad);
                            // The dialog is built on the controller's context.
                            AlertDialog.Builder builder = new AlertDialog.Builder(controller.getContext());
                            // The negative listener gets the same values the sync completion below
                            // would use: userId, the parsed lists, the String slot and both Dates.
                            // The positive listener is a TextScaleConfirmListener for the same
                            // controller with a zero byte.
                            builder.setMessage(message).setCancelable(true)
                                    .setNegativeButton(negativeLabel,
                                            new DialogCancelListener(controller, userId, lists, fieldOne, firstDate, secondDate))
                                    .setPositiveButton(positiveLabel, new TextScaleConfirmListener(controller, (byte) 0));
                            // Returning right after show leaves the pending sync request
                            // incomplete and the controller's dialog open. What happens next
                            // depends on the button listeners.
                            builder.create().show();
                            return;
                        }
                        // With no SyncManager, no token is built and control goes straight to
                        // dismissing the dialog.
                        SyncManager syncManager = controller.syncManager;
                        sync: {
                            if (syncManager == null) {
                                do {
                                    if (syncManager == null) {
                                        break sync;
                                    }
                                } while (syncManager == null);
                                if (syncManager == null) {
                                    break sync;
                                }
                            }
                            String appId = FacebookSdk.getApplicationId();
                            // These casts require the ParsedLists members to be ArrayList
                            // instances. Any other type makes process throw ClassCastException
                            // here, outside the JSON try block, after the service has already been
                            // unregistered.
                            ArrayList primary = (ArrayList) lists.primary;
                            ArrayList secondary = (ArrayList) lists.secondary;
                            ArrayList tertiary = (ArrayList) lists.tertiary;
                            TokenSource source = TokenSource.DEFAULT;
                            seed = ClientStreamTracer$1.equals();
                            check = seed * 5 % seed;
                            pick: {
                                if (check != 0) {
                                    while (true) {
                                        if (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break;
                                            }
                                        }
                                        pad = ClientStreamTracer$1.equals("", 33);
                                        break pick;
                                    }
                                }
                                pad = "";
                            }
                            ClientStreamTracer$1.equals(pad, 29);
                            seed = ClientStreamTracer$1.equals();
                            check = (seed << 1) % seed;
                            pick: {
                                if (check != 0) {
                                    while (true) {
                                        if (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break;
                                            }
                                        }
                                        pad = StringCodec.decode(105, "");
                                        break pick;
                                    }
                                }
                                pad = "";
                            }
                            ClientStreamTracer$1.equals(pad, 3);
                            seed = ClientStreamTracer$1.equals();
                            check = (seed << 2) % seed;
                            pick: {
                                if (check != 0) {
                                    while (true) {
                                        if (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break;
                                            }
                                        }
                                        pad = StringCodec.decode(76, "");
                                        break pick;
                                    }
                                }
                                pad = "";
                            }
                            ClientStreamTracer$1.equals(pad, 145);
                            // Argument order: the String slot, the app id, the user id, the three
                            // lists, TokenSource.DEFAULT, the first Date, a null, then the second
                            // Date.
                            AuthToken token = new AuthToken(fieldOne, appId, userId, primary, secondary, tertiary,
                                    source, firstDate, null, secondDate);
                            // The client's pending request is read at this point and paired with
                            // the new token, so the completion answers whichever request the
                            // client holds now.
                            SyncRequest pending = syncManager.getClient().pendingRequest;
                            seed = ClientStreamTracer$1.equals();
                            check = (seed << 1) % seed;
                            pick: {
                                if (check == 0) {
                                    while (true) {
                                        if (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break;
                                            }
                                        }
                                        pad = "";
                                        break pick;
                                    }
                                }
                                pad = ClientStreamTracer$1.equals("", 67);
                            }
                            ClientStreamTracer$1.equals(pad, 1927);
                            // Marks the result as SUCCESS, carrying the token, with the last two
                            // fields left null.
                            SyncItem item = new SyncItem(pending, Kind.SUCCESS, token, null, null);
                            // getClient is called again instead of reusing the earlier result, and
                            // the item is completed on whatever client the manager returns now.
                            syncManager.getClient().complete(item);
                        }
                        // Dismissing runs after the sync step whether or not a SyncManager
                        // existed. A null dialog just ends the method.
                        Dialog dialog = controller.dialog;
                        if (dialog == null) {
                            do {
                                if (dialog == null) {
                                    return;
                                }
                            } while (dialog == null);
                            if (dialog == null) {
                                return;
                            }
                        }
                        dialog.dismiss();
                        return;
                    }
                }
                // Failure path: the exception carried by the response, when there is one, is
                // passed to onError unchanged.
                ReportedException exception = error.exception;
                if (exception != null) {
                    do {
                        if (exception != null) {
                            controller.onError(exception);
                            return;
                        }
                    } while (exception != null);
                    if (exception != null) {
                        controller.onError(exception);
                        return;
                    }
                }
                // When the response carries no exception, a new ReportedException is created, so
                // onError always receives a non-null exception on this path.
                exception = new ReportedException();
                controller.onError(exception);
                return;
            }
        }
    }
}
