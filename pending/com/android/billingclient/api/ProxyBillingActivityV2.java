/*
 * Starts a pending intent's IntentSender for a result on behalf of a caller and keeps a
 * ResultReceiver for that request. onCreate registers four result launchers, each paired with its
 * own callback object built with this activity. On a fresh start it picks the first of four intent
 * extras that is present, stores the matching receiver from another extra and launches that slot's
 * launcher. Receivers persist across recreation: onSaveInstanceState writes the non-null ones and
 * onCreate reads them back instead of launching again.
 */
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

import io.grpc.ClientStreamTracer$1;

import unnamed.StartIntentSenderContract;
import unnamed.StringDecoder;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.PurchaseDao;
import unnamed.ProxyResultCallbackH;
import unnamed.Logger3;
import androidx.activity.result.IntentSenderRequest;
import unnamed.MultiCallback3;
import unnamed.MultiBridge;

import util001.framework.init.StringTable;
import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    /**
     * Launchers are assigned on every onCreate; the slot chosen at launch decides which registered
     * callback gets the result.
     */
    public ActivityResultLauncher launcherPrimary;
    public ActivityResultLauncher launcherSecondary;
    public ActivityResultLauncher launcherTertiary;
    public ActivityResultLauncher launcherQuaternary;
    /**
     * Each receiver is set either from the launching intent or from saved state, and stays null
     * for slots that were never used.
     */
    public ResultReceiver receiverPrimary;
    public ResultReceiver receiverSecondary;
    public ResultReceiver receiverTertiary;
    public ResultReceiver receiverQuaternary;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration runs unconditionally, before the recreated-state branch, because an
        // activity must register its result callbacks during creation. After recreation this lets
        // a result from the earlier launch reach its callback. The same contract type, built with
        // the same byte argument, backs all four launchers.
        launcherPrimary = registerForActivityResult(new StartIntentSenderContract((byte) 3),
                new MultiBridge(this));
        launcherSecondary = registerForActivityResult(new StartIntentSenderContract((byte) 3),
                new MultiCallback3(this, (byte) 11));
        launcherTertiary = registerForActivityResult(new StartIntentSenderContract((byte) 3),
                new PurchaseDao((Object) this));
        launcherQuaternary = registerForActivityResult(new StartIntentSenderContract((byte) 3),
                new ProxyResultCallbackH(this, (byte) 12));
        // A non-null bundle means the activity is being recreated and its launch already happened.
        // So only the receivers are restored here, and the early return keeps the intent sender
        // from being started a second time.
        if (savedInstanceState != null) {
            // Each key prefix stays empty unless the seed check leaves a remainder.
            int seed = StringDecoder.seed();
            // Each receiver is read only when its key exists in the bundle, so slots not saved by
            // onSaveInstanceState keep a null receiver.
            if (savedInstanceState.containsKey(StringDecoder.decode(142, seed * 5 % seed != 0 ? StringDecoder.decode(38, "") : ""))) {
                seed = StringDecoder.seed();
                receiverPrimary = (ResultReceiver) savedInstanceState.getParcelable(
                        StringDecoder.decode(157, seed * 5 % seed != 0 ? StringDecoder.decode(100, StringTable.receiverKeyPart) : ""));
            }
            seed = StringDecoder.seed();
            if (savedInstanceState.containsKey(StringDecoder.decode(173, seed * 5 % seed != 0 ? StringDecoder.decode(30, "") : ""))) {
                seed = StringDecoder.seed();
                receiverSecondary = (ResultReceiver) savedInstanceState.getParcelable(
                        StringDecoder.decode(99, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 92) : ""));
            }
            seed = StringDecoder.seed();
            if (savedInstanceState.containsKey(StringDecoder.decode(104, (seed << 1) % seed != 0 ? StringDecoder.decode(122, "") : ""))) {
                seed = StringDecoder.seed();
                receiverTertiary = (ResultReceiver) savedInstanceState.getParcelable(
                        StringDecoder.decode(60, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 100) : ""));
            }
            seed = StringDecoder.seed();
            if (savedInstanceState.containsKey(StringDecoder.decode(-34, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 24) : ""))) {
                seed = StringDecoder.seed();
                receiverQuaternary = (ResultReceiver) savedInstanceState.getParcelable(
                        StringDecoder.decode(37, seed * 3 % seed != 0 ? StringDecoder.decode(30, "") : ""));
            }
            // The return skips the logging and launch code below, which belongs only to a first
            // creation.
            return;
        }

        // Both log arguments are decoded strings; the message is written once per fresh creation,
        // before any extra is checked.
        int seed = StringDecoder.seed();
        String logFirst = StringDecoder.decode(649, seed * 3 % seed != 0 ? StringDecoder.decode(120, "") : "");
        seed = StringDecoder.seed();
        Logger3.log(logFirst, StringDecoder.decode(1769, seed * 5 % seed != 0 ? StringDecoder.decode(78, "") : ""));

        seed = StringDecoder.seed();
        // The extras are tested in a fixed order: primary, then secondary, tertiary and
        // quaternary. At most one launcher fires, chosen by the first key found. If none of the
        // four keys is present, nothing is launched.
        if (getIntent().hasExtra(StringDecoder.decode(2009, (seed << 2) % seed != 0 ? StringDecoder.decode(35, "") : ""))) {
            seed = StringDecoder.seed();
            // The PendingIntent extra is dereferenced directly below, so the caller must supply a
            // non-null PendingIntent whenever the matching key is present.
            PendingIntent primaryPendingIntent =
                    (PendingIntent) getIntent().getParcelableExtra(StringDecoder.decode(-72, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 118) : ""));
            seed = StringDecoder.seed();
            receiverPrimary =
                    (ResultReceiver) getIntent().getParcelableExtra(StringDecoder.decode(19, (seed << 1) % seed != 0 ? StringDecoder.decode(109, "") : ""));
            // The request carries no fill-in intent and zero flag mask and flag values, so the
            // sender is started exactly as the PendingIntent defines it.
            launcherPrimary.launch(new IntentSenderRequest(primaryPendingIntent.getIntentSender(), null, 0, 0));
        } else {
            seed = StringDecoder.seed();
            if (getIntent().hasExtra(StringDecoder.decode(5, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 107) : ""))) {
                seed = StringDecoder.seed();
                PendingIntent secondaryPendingIntent =
                        (PendingIntent) getIntent().getParcelableExtra(StringDecoder.decode(85, (seed << 1) % seed != 0 ? StringDecoder.decode(99, "") : ""));
                seed = StringDecoder.seed();
                receiverSecondary = (ResultReceiver) getIntent().getParcelableExtra(
                        StringDecoder.decode(4, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 59) : ""));
                // This mirrors the primary branch but goes through the second launcher, so the
                // result reaches the callback registered for that slot.
                launcherSecondary.launch(new IntentSenderRequest(secondaryPendingIntent.getIntentSender(), null, 0, 0));
            } else {
                seed = StringDecoder.seed();
                if (getIntent().hasExtra(StringDecoder.decode(25, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals(StringTable.extraKeyPart, 122) : ""))) {
                    seed = StringDecoder.seed();
                    PendingIntent tertiaryPendingIntent =
                            (PendingIntent) getIntent().getParcelableExtra(StringDecoder.decode(4, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 26) : ""));
                    seed = StringDecoder.seed();
                    receiverTertiary =
                            (ResultReceiver) getIntent().getParcelableExtra(StringDecoder.decode(-67, (seed << 2) % seed != 0 ? StringDecoder.decode(71, "") : ""));
                    // This is the same launch pattern, and the result reaches the third registered
                    // callback.
                    launcherTertiary.launch(new IntentSenderRequest(tertiaryPendingIntent.getIntentSender(), null, 0, 0));
                } else {
                    seed = StringDecoder.seed();
                    if (getIntent().hasExtra(StringDecoder.decode(27, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 39) : ""))) {
                        seed = StringDecoder.seed();
                        PendingIntent quaternaryPendingIntent =
                                (PendingIntent) getIntent().getParcelableExtra(StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.decode(99, "") : ""));
                        seed = StringDecoder.seed();
                        receiverQuaternary = (ResultReceiver) getIntent().getParcelableExtra(
                                StringDecoder.decode(118, (seed << 1) % seed != 0 ? StringDecoder.decode(37, "") : ""));
                        // This is the last candidate in the order; it only runs when none of the
                        // three earlier extras was present.
                        launcherQuaternary.launch(new IntentSenderRequest(quaternaryPendingIntent.getIntentSender(), null, 0, 0));
                    }
                }
            }
        }
    }

    /**
     * Each saved receiver's key must equal the key that onCreate checks with containsKey for the
     * same slot. If they differ, that receiver is silently dropped on recreation. The two methods
     * build their keys through different helpers, so a change to one side needs the same change on
     * the other.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A field is written only when non-null, so after recreation only the slot that was
        // actually launched is restored.
        ResultReceiver primaryReceiver = receiverPrimary;
        if (primaryReceiver != null) {
            int seed = ClientStreamTracer$1.equals();
            outState.putParcelable(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 2) : "",
                    88), primaryReceiver);
        }
        ResultReceiver secondaryReceiver = receiverSecondary;
        if (secondaryReceiver != null) {
            int seed = ClientStreamTracer$1.equals();
            outState.putParcelable(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(27, "") : "",
                    -64), secondaryReceiver);
        }
        ResultReceiver tertiaryReceiver = receiverTertiary;
        if (tertiaryReceiver != null) {
            int seed = ClientStreamTracer$1.equals();
            outState.putParcelable(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(50, StringTable.stateKeyPart) : "",
                    437), tertiaryReceiver);
        }
        // The fourth slot follows the same null check; with no receivers set, the bundle gets no
        // entries from this method.
        ResultReceiver quaternaryReceiver = receiverQuaternary;
        if (quaternaryReceiver != null) {
            int seed = ClientStreamTracer$1.equals();
            outState.putParcelable(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 60) : "",
                    42), quaternaryReceiver);
        }
    }
}
