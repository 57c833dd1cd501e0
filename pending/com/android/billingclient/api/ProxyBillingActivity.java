/*
 * Launches a PendingIntent taken from its starting intent as a short-lived proxy, waits for the
 * result, reports it back, then finishes. onCreate picks one of two flows from the intent extras.
 * One is a broadcast flow, with request code 100, or 110 when a boolean marker extra is true. The
 * other is a ResultReceiver flow with request code 101. onActivityResult routes by request code,
 * either broadcasting an intent limited to the app's own package or passing the result extras to
 * the receiver. The fields carry state across these callbacks and, through onSaveInstanceState and
 * onCreate, across recreation; onDestroy uses launchInProgress to broadcast when the activity
 * finishes before any result was handled.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.ResultReceiver;

import io.grpc.ClientStreamTracer$1;

import unnamed.BillingBroadcastAction;
import unnamed.BroadcastFactory;
import unnamed.IntComparison;
import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

import util.framework.init.StringConstants;

public class ProxyBillingActivity extends Activity {

    /**
     * Request code used for the launch and checked again in onActivityResult and onDestroy: 100 or
     * 110 for the broadcast flow, 101 for the receiver flow.
     */
    public int requestCode;
    /**
     * Set only in the 101 flow or on restore; when non-null it is used in place of a broadcast,
     * both for results and for launch failure.
     */
    public ResultReceiver resultReceiver;
    /**
     * True from just before the launch until a result is handled or the launch fails; onDestroy
     * broadcasts only while it is still true.
     */
    public boolean launchInProgress;
    /**
     * Set together with request code 110; it makes failure and destroy broadcasts carry an extra
     * boolean true.
     */
    public boolean broadcastOnDestroy;
    /**
     * Copied from the launching intent and passed unchanged into every outgoing purchase or
     * failure intent.
     */
    public long startTime;
    public boolean forwardFlag;


    // Maps the activity result code and the returned data to a response code.
    public static int parseResponseCode(int resultCode, Intent data) {
        if (data == null) {
            if (resultCode == -1) {
                return 113;
            } else if (resultCode == 0) {
                return 114;
            } else if (resultCode == 3) {
                return 115;
            } else if (resultCode == 4) {
                return 116;
            }
            return 117;
        }
        Bundle extras = data.getExtras();
        if (extras != null) {
            if (resultCode != 5) {
                return 1;
            }
            return 139;
        }
        return 22;
    }

    /**
     * Builds the failure broadcast. A BillingResult with response code 6 and a decoded debug
     * message is serialized by BroadcastFactory.create together with the given responseCode, then
     * attached as bytes alongside startTimeNanos and forwardFlag.
     */
    public final Intent buildResultIntent(int responseCode, long startTimeNanos) {
        Intent intent = createBaseIntent();
        intent.putExtra(ClientStreamTracer$1.equals("", 33), 6);
        intent.putExtra(ClientStreamTracer$1.equals("", 6), ClientStreamTracer$1.equals("", 176));

        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.responseCode = 6;
        builder.debugMessage = ClientStreamTracer$1.equals(StringConstants.encodedErrorDebugMessage, 113);

        byte[] payload = BroadcastFactory.create(responseCode, 2, builder.build(), null, BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED).toByteArray();

        intent.putExtra(ClientStreamTracer$1.equals("", 36), payload);
        intent.putExtra(ClientStreamTracer$1.equals(StringConstants.encodedResultExtraKey, -18), ClientStreamTracer$1.equals("", 1829));
        intent.putExtra(ClientStreamTracer$1.equals("", 6), startTimeNanos);
        intent.putExtra(ClientStreamTracer$1.equals("", 43), forwardFlag);
        return intent;
    }

    /**
     * Most broadcasts from this class start here; setting the package to the app's own name limits
     * delivery to receivers in that package.
     */
    public final Intent createBaseIntent() {
        Intent intent = new Intent(ClientStreamTracer$1.equals("", 595));
        intent.setPackage(getApplicationContext().getPackageName());
        return intent;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 and 110 share the broadcast path; 110 differs only by the marker extra added just
        // before sending.
        boolean isCompatPurchase = (requestCode == 100 || requestCode == 110);
        if (!isCompatPurchase) {
            // Any code other than 100, 101 and 110 is only logged, and the activity finishes
            // without reporting anything.
            if (requestCode != 101) {
                StringBuilder builder = new StringBuilder();
                StringFormatter.appendWithInt(2457, "", builder, requestCode);
                String message = StringFormatter.appendAndBuild(301, "", builder);
                Logger3.logWarning(StringDecoder.decode(38, ""), message);
                launchInProgress = false;
                finish();
                return;
            }
            StringDecoder.decode(6, "");
            int receiverCode = 0;
            // data can be null when the launched screen returns nothing; receiverCode then stays
            // 0.
            BaseBundle extras = data != null ? data.getExtras() : null;
            if (extras != null) {
                receiverCode = extras.getInt("", 0);
            } else {
                Logger3.logWarning("", "");
            }
            if (this.resultReceiver != null) {
                // The whole extras bundle is handed to the receiver, so the receiving side reads
                // the results from it directly.
                this.resultReceiver.send(receiverCode, data == null ? null : data.getExtras());
            }
            launchInProgress = false;
            finish();
            return;
        }
        boolean hasData = data != null;
        int intentResponseCode = Logger3.getBillingResult(data, StringDecoder.decode(55, "")).responseCode;

        // launchResultCode ends up equal to resultCode in every case: it stays -1 only when
        // resultCode is already -1, and otherwise it is assigned resultCode. The condition decides
        // only whether the warning is logged.
        int launchResultCode = -1;
        if (resultCode != -1 || (intentResponseCode != 0)) {
            StringBuilder builder = new StringBuilder();
            StringFormatter.appendWithInt(78, "", builder, resultCode);
            String message = StringFormatter.appendWithIntAndBuild(4, StringConstants.encodedResponseCodeLabel, builder, intentResponseCode);
            Logger3.logWarning(StringDecoder.decode(139, ""), message);
            launchResultCode = resultCode;
        }

        // Missing data or missing extras is only logged here; parseResponseCode then yields a code
        // other than 1, so buildResultIntent handles that case.
        if (hasData) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                Logger3.logWarning(StringDecoder.decode(53, ""), StringDecoder.decode(1953, ""));
            }
        } else {
            String message = new StringBuilder().append(StringDecoder.decode(275, "")).append(launchResultCode).append(StringConstants.resultCodeLogSuffix).toString();
            Logger3.logWarning(StringDecoder.decode(4, ""), message);
        }

        Intent purchaseIntent;
        // A result of 1 implies data and its extras are non-null, so the dereferences below are
        // reached only with a bundle. With resultCode -1 and null data the code is 113, and
        // buildResultIntent(113, startTime) is sent instead.
        if (IntComparison.isEqual(parseResponseCode(launchResultCode, data), 1)) {
            BaseBundle extras = data.getExtras();
            String extraString = extras.getString(StringDecoder.decode(28, ""));
            // Without a string under this key, all result extras are copied into a base intent.
            // With one, an intent for a different action carries just that string.
            if (extraString == null) {
                purchaseIntent = createBaseIntent();
                purchaseIntent.putExtras(data.getExtras());
                purchaseIntent.putExtra(StringDecoder.decode(-67, ""), StringDecoder.decode(5, ""));
            } else {
                purchaseIntent = new Intent(ClientStreamTracer$1.equals("", -19));
                // Built by hand rather than through createBaseIntent, so the same own-package
                // restriction is applied here.
                purchaseIntent.setPackage(getApplicationContext().getPackageName());
                purchaseIntent.putExtra(ClientStreamTracer$1.equals("", -55), extraString);
                purchaseIntent.putExtra(StringDecoder.decode(134, ""), StringDecoder.decode(1219, StringConstants.encodedPurchaseExtraValue));
            }
            purchaseIntent.putExtra(StringDecoder.decode(2703, ""), startTime);
            purchaseIntent.putExtra(StringDecoder.decode(46, ""), forwardFlag);
        } else {
            purchaseIntent = buildResultIntent(parseResponseCode(launchResultCode, data), startTime);
        }

        // Only the 110 flow marks the outgoing intent; 100 sends it unmarked.
        if (requestCode == 110) {
            purchaseIntent.putExtra(StringDecoder.decode(-11, StringConstants.encodedFlowMarkerKey), true);
        }

        this.sendBroadcast(purchaseIntent);
        // Cleared before finish so onDestroy does not send a second broadcast for the same launch.
        this.launchInProgress = false;
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the earlier launch is still pending, so the fields are restored and the
        // method returns without launching again; the result still arrives in onActivityResult.
        // requestCode falls back to 100 when absent.
        if (savedInstanceState != null) {
            Logger3.logInfo(StringDecoder.decode(-46, StringConstants.encodedRestoreLogTag), StringDecoder.decode(441, ""));
            this.launchInProgress = savedInstanceState.getBoolean(StringDecoder.decode(136, ""), false);
            if (savedInstanceState.containsKey(StringDecoder.decode(115, ""))) {
                this.resultReceiver = (ResultReceiver) savedInstanceState.getParcelable(StringDecoder.decode(1681, ""));
            }

            this.broadcastOnDestroy = savedInstanceState.getBoolean(StringDecoder.decode(58, ""), false);
            this.requestCode = savedInstanceState.getInt(StringDecoder.decode(80, StringConstants.encodedRequestCodeStateKey), 100);
            if (savedInstanceState.containsKey(StringDecoder.decode(75, StringConstants.encodedStartTimeStateKey))) {
                this.startTime = savedInstanceState.getLong(StringDecoder.decode(127, ""));
            }

            if (savedInstanceState.containsKey(StringDecoder.decode(3, ""))) {
                this.forwardFlag = savedInstanceState.getBoolean(StringDecoder.decode(2115, ""));
            }
            return;
        } else {
            Logger3.logInfo(StringDecoder.decode(5, ""), StringDecoder.decode(151, ""));
            // Default for a fresh start; the extras checked below may change it to 110 or 101.
            this.requestCode = 100;
        }

        PendingIntent intent;
        // The first matching extra wins; if neither is present the pending intent stays null.
        if (this.getIntent().hasExtra(StringDecoder.decode(22, ""))) {
            intent = (PendingIntent) this.getIntent().getParcelableExtra(StringDecoder.decode(1271, StringConstants.encodedPendingIntentKey));
            if (this.getIntent().hasExtra(StringDecoder.decode(103, ""))) {
                boolean flowMarker = this.getIntent().getBooleanExtra(StringDecoder.decode(1525, StringConstants.encodedFlowMarkerExtraKey), false);
                if (flowMarker) {
                    this.broadcastOnDestroy = true;
                    this.requestCode = 110;
                }
            }
        } else if (this.getIntent().hasExtra(StringDecoder.decode(65, StringConstants.encodedReceiverFlowExtraKey))) {
            // The receiver flow takes both the pending intent and the ResultReceiver from the
            // extras.
            intent = (PendingIntent) this.getIntent().getParcelableExtra(StringDecoder.decode(178, ""));
            this.resultReceiver = (ResultReceiver) this.getIntent().getParcelableExtra(StringDecoder.decode(2451, ""));
            this.requestCode = 101;
        } else {
            intent = null;
        }

        if (this.getIntent().hasExtra(StringDecoder.decode(202, StringConstants.encodedStartTimeExtraKey))) {
            this.startTime = this.getIntent().getLongExtra(StringDecoder.decode(102, StringConstants.encodedStartTimeValueKey), 0L);
        }

        if (this.getIntent().hasExtra(StringDecoder.decode(152, ""))) {
            this.forwardFlag = this.getIntent().getBooleanExtra(StringDecoder.decode(48, ""), false);
        }

        try {
            // Set before the launch so that onDestroy can report a launch whose activity is
            // finished before any result comes back.
            this.launchInProgress = true;
            this.startIntentSenderForResult(intent.getIntentSender(), this.requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // On launch failure the caller still gets an answer. The receiver gets code 0 with no
            // bundle; otherwise a broadcast from buildResultIntent with response code 137 is sent,
            // marked when broadcastOnDestroy is set.
            Logger3.logError(StringDecoder.decode(645, ""), StringDecoder.decode(84, ""), e);
            if (this.resultReceiver != null) {
                this.resultReceiver.send(0, null);
            } else {
                Intent failureIntent = buildResultIntent(137, this.startTime);
                if (this.broadcastOnDestroy) {
                    failureIntent.putExtra(StringDecoder.decode(6, ""), true);
                }
                this.sendBroadcast(failureIntent);
            }
            this.launchInProgress = false;
            this.finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing excludes destruction for recreation, where state is saved and the launch
        // continues; launchInProgress still true means no result was handled.
        if (this.isFinishing() && this.launchInProgress) {
            Intent intent = createBaseIntent();
            intent.putExtra(ClientStreamTracer$1.equals("", 1925), 1);
            intent.putExtra(ClientStreamTracer$1.equals("", 1443), ClientStreamTracer$1.equals(StringConstants.encodedDestroyExtraValue, 205));
            if (this.broadcastOnDestroy) {
                intent.putExtra(ClientStreamTracer$1.equals("", 5), true);
            }

            // Codes 100 and 110 fall through and add an extra pair and startTime before
            // broadcasting; any other code, such as 101, broadcasts the base intent as is.
            if ((this.requestCode != 110)) {
                if (this.requestCode != 100) {
                    this.sendBroadcast(intent);
                    return;
                }
            }

            intent.putExtra(ClientStreamTracer$1.equals(StringConstants.encodedDestroyRequestExtraKey, 1225), ClientStreamTracer$1.equals(StringConstants.encodedDestroyRequestExtraValue, -25));
            intent.putExtra(ClientStreamTracer$1.equals("", 3), this.startTime);
            this.sendBroadcast(intent);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fields that onCreate restores so a recreated instance continues the same flow;
        // the receiver is written only when present, matching the containsKey check on restore.
        if (this.resultReceiver != null) {
            outState.putParcelable(ClientStreamTracer$1.equals("", -1), this.resultReceiver);
        }

        outState.putBoolean(ClientStreamTracer$1.equals("", 132), this.launchInProgress);
        outState.putBoolean(ClientStreamTracer$1.equals("", 73), this.broadcastOnDestroy);
        outState.putInt(ClientStreamTracer$1.equals("", 3), this.requestCode);
        outState.putLong(ClientStreamTracer$1.equals("", 1369), this.startTime);
        outState.putBoolean(ClientStreamTracer$1.equals(StringConstants.encodedForwardFlagStateKey, 2257), this.forwardFlag);
    }
}
