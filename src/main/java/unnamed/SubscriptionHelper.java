/*
 * Creates or updates a user record in a Firestore collection, keyed by the stored user id, and
 * shows a progress dialog while doing so. Mode 0 comes from an Activity and uses a static
 * ProgressDialog2; mode 1 comes from a Context and uses a static ProgressFragment. Work begins in
 * start or startWithCallbacks, which read a status code from FeatureFlags. A negative status
 * launches BookAsyncTask; otherwise the flow goes to registerToken, to a notice, or to
 * ChangeRegistry. registerToken either queries for an existing record or requests an FCM token,
 * and saveUserData and updateDocument write the record. The listeners receive this helper and
 * continue the flow. The dialog fields and their gate flags are static, so every instance shares
 * them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

public final class SubscriptionHelper {
    /**
     * Set to 0 by the Activity constructor and to 1 by the Context constructors; registerToken and
     * saveUserData switch on it, and any value other than 0 takes the default branch.
     */
    public final byte mode;

    public static ProgressDialog2 progressDialog;
    /**
     * Set to true by the Activity constructor and never cleared here; showProgressDialog and
     * dismissProgressDialog do nothing while it is false.
     */
    public static boolean progressDialogShowing;

    public static ProgressFragment fragmentDialog;
    /**
     * Set by each Context constructor, so building any mode 1 helper turns fragment dialogs on or
     * off for every instance.
     */
    public static boolean fragmentDialogReady;

    public final Context context;
    /**
     * Holds the Activity in mode 0, or the ErrorCallback5 after startWithCallbacks; methods cast
     * it to whichever type they need.
     */
    public Object target;
    public Object callback;
    /**
     * Filled from FeatureFlags.getStatus; a negative value picks the BookAsyncTask path, and
     * saveUserData stores it as text, e.g. 3 becomes "3".
     */
    public int statusCode;
    public boolean skipPrompt;

    /**
     * Keeps the application context for Firestore and preference calls, and keeps the Activity
     * itself as target so it can host the dialog.
     */
    public SubscriptionHelper(Activity activity) {
        this.mode = 0;
        this.context = activity.getApplicationContext();
        this.target = activity;
        this.callback = null;
        progressDialogShowing = true;
    }

    public SubscriptionHelper(Context context) {
        this.mode = 1;
        this.context = context;
        this.target = null;
        this.callback = null;
        fragmentDialogReady = true;
    }

    /**
     * flag decides whether showFragmentDialog and dismissFragmentDialog act at all.
     */
    public SubscriptionHelper(Context context, boolean flag) {
        this.mode = 1;
        this.context = context;
        this.target = null;
        this.callback = null;
        fragmentDialogReady = flag;
    }

    /**
     * target must be an Activity; while a dialog is already up the field is non-null, so repeated
     * calls do not stack dialogs.
     */
    public final void showProgressDialog() {
        if (!progressDialogShowing) return;
        if (progressDialog != null) return;
        progressDialog = new ProgressDialog2((Activity) this.target);
        progressDialog.show();
    }

    /**
     * Clearing the field lets the next show call create a fresh dialog.
     */
    public static void dismissProgressDialog() {
        if (!progressDialogShowing) return;
        if (progressDialog == null) return;
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * context must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public static void showFragmentDialog(Context context) {
        if (!fragmentDialogReady) return;
        if (fragmentDialog != null) return;
        fragmentDialog = new ProgressFragment();
        fragmentDialog.show((androidx.fragment.app.FragmentActivity) context);
    }

    public static void dismissFragmentDialog() {
        if (!fragmentDialogReady) return;
        if (fragmentDialog == null) return;
        fragmentDialog.dismiss();
        fragmentDialog = null;
    }

    /**
     * Clears the app flag before the lookup. With no stored user id it finishes at once: target
     * must then be an ErrorCallback5 or null, and a null target only dismisses the fragment
     * dialog.
     */
    public final void fetchUserRecord() {
        final Context context = this.context;
        PrefKeys.setAppFlag(context, false);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String userId = PrefKeys.getUserId(context);

        if (KanaTextUtils.isNullOrEmpty(userId)) {
            ErrorCallback5 cb = (ErrorCallback5) this.target;
            if (cb != null) {
                cb.onComplete();
            } else {
                SubscriptionHelper.dismissFragmentDialog();
            }
            return;
        }

        // The query result, empty or not, is passed to FirestoreQueryListener together with this
        // helper.
        db.collection(NotificationChannelWrapper.CHANNEL_ID)
                .whereEqualTo(ClientStreamTracer$1.equals("", 6), userId)
                .get()
                .addOnCompleteListener(new FirestoreQueryListener(this));
    }

    /**
     * With a user id, both modes look for existing documents matching it and pass the snapshot to
     * SnapshotListener. Without one, they request an FCM token instead, handled by MultiCallback2
     * in mode 0 and by TaskCompletionHandler otherwise.
     */
    public final void registerToken() {
        switch (this.mode) {
            case 0: {
                FirebaseFirestore db = FirebaseFirestore.getInstance();
                String userId = PrefKeys.getUserId(this.context);
                if (!KanaTextUtils.isNullOrEmpty(userId)) {
                    db.collection(NotificationChannelWrapper.CHANNEL_ID)
                            .whereEqualTo(ClientStreamTracer$1.equals("", -13), userId)
                            .get()
                            .addOnCompleteListener(new SnapshotListener(this));
                    return;
                }
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new MultiCallback2(this, (byte) 18));
                return;
            }
            default: {
                FirebaseFirestore db = FirebaseFirestore.getInstance();
                String userId = PrefKeys.getUserId(this.context);
                if (!KanaTextUtils.isNullOrEmpty(userId)) {
                    db.collection(NotificationChannelWrapper.CHANNEL_ID)
                            .whereEqualTo(StringDecoder.decode(3, ""), userId)
                            .get()
                            .addOnCompleteListener(new SnapshotListener(this));
                    return;
                }
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new TaskCompletionHandler(this));
                return;
            }
        }
    }

    /**
     * With no network, only callback.onNoNetwork runs and statusCode is left unchanged.
     */
    public final void start(boolean skipPrompt, StartCallback callback) {
        this.callback = callback;
        this.skipPrompt = skipPrompt;
        final Context context = this.context;

        if (!CommonUtils.isNetworkConnected(context)) {
            ResultCode rc = ResultCode.INSTANCE;
            callback.onNoNetwork();
            return;
        }

        this.statusCode = FeatureFlags.getStatus(context);

        // This path casts target to Activity, so the helper must have been built in mode 0.
        if (this.statusCode < 0) {
            Activity activity = (Activity) this.target;
            BookAsyncTask.launchWithListener(activity, new ReaderActionHandler(this, (byte) 26));
        } else {
            registerToken();
        }
    }

    /**
     * Writes a new document with a generated id, holding the user id, app version, prompt and
     * login or notification settings, status code, install token and two timestamps. Success and
     * failure handlers differ by mode.
     */
    public final void saveUserData() {
        final Context context = this.context;

        switch (this.mode) {
            case 0: {
                FirebaseFirestore db = FirebaseFirestore.getInstance();
                HashMap<String, Object> data = new HashMap<>();
                data.put(StringDecoder.decode(-3, ""), PrefKeys.getUserId(context));
                data.put(StringDecoder.decode(2499, ""), StringDecoder.decode(1155, ""));
                data.put(StringDecoder.decode(5, ""), AppHelper.getAppVersionName(context));
                data.put(StringDecoder.decode(160, ""), this.skipPrompt ? "" : "");
                String loginValue = PrefKeys.isLoggedIn(context) ? "" : "";
                data.put(StringDecoder.decode(39, ""), loginValue);
                data.put(StringDecoder.decode(4, ""), String.valueOf(this.statusCode));
                data.put(StringDecoder.decode(4, ""), AppDataResetter.readInstallToken(context));
                // serverTimestamp is a placeholder that Firestore replaces with the server's time
                // when it stores the document.
                data.put(StringDecoder.decode(17, ""), FieldValue.serverTimestamp());
                data.put(StringDecoder.decode(4, ""), FieldValue.serverTimestamp());
                db.collection(NotificationChannelWrapper.CHANNEL_ID).add(data)
                        .addOnSuccessListener(new CallbackHub(this, (byte) 27))
                        .addOnFailureListener(new TaskHandler(this, (byte) 25));
                break;
            }
            default: {
                FirebaseFirestore db = FirebaseFirestore.getInstance();
                HashMap<String, Object> data = new HashMap<>();
                data.put(ClientStreamTracer$1.equals("", -111), PrefKeys.getUserId(context));
                data.put(ClientStreamTracer$1.equals("", 285), ClientStreamTracer$1.equals("", 4));
                data.put(ClientStreamTracer$1.equals("", -67), AppHelper.getAppVersionName(context));
                String settingValue = PrefKeys.isNotificationEnabled(context) ? "" : "";
                data.put(ClientStreamTracer$1.equals("", 212), settingValue);
                data.put(ClientStreamTracer$1.equals("", -100), this.skipPrompt ? "" : "");
                data.put(ClientStreamTracer$1.equals("", 297), String.valueOf(this.statusCode));
                data.put(ClientStreamTracer$1.equals("", 54), AppDataResetter.readInstallToken(context));
                data.put(ClientStreamTracer$1.equals("", 1517), FieldValue.serverTimestamp());
                data.put(ClientStreamTracer$1.equals("", 58), FieldValue.serverTimestamp());
                db.collection(NotificationChannelWrapper.CHANNEL_ID).add(data)
                        .addOnSuccessListener(new TaskHandler(this, (byte) 29))
                        .addOnFailureListener(new FirestoreQueryListener(this));
                break;
            }
        }
    }

    /**
     * Changes only the fields in data on the document docId; Firestore fails the update if that
     * document does not exist, which routes to MultiCallbackAdapter.
     */
    public final void updateDocument(String docId, HashMap<String, Object> data) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection(NotificationChannelWrapper.CHANNEL_ID)
                .document(docId)
                .update(data)
                .addOnSuccessListener(new UpdateHandler(this))
                .addOnFailureListener(new MultiCallbackAdapter(this));
    }

    public final void startWithCallbacks(boolean skipPrompt, ErrorCallback5 errorCallback, CompleteCallback callback) {
        // When the feature is disabled it returns before changing any state or showing a dialog.
        if (!FeatureFlags.isEnabled()) return;

        this.skipPrompt = skipPrompt;
        // Replaces any Activity held in target, so later casts see the error callback.
        this.target = errorCallback;
        this.callback = callback;
        final Context context = this.context;
        // Shown before the async work begins, so the listeners are expected to dismiss it.
        showFragmentDialog(context);
        this.statusCode = FeatureFlags.getStatus(context);

        if (this.statusCode < 0) {
            BookAsyncTask.launchWithListener(context, new ReaderActionHandler(this, (byte) 26));
        } else if (!this.skipPrompt) {
            NoticeHelper.showNotice(context,
                    new ActionHandler(this, (byte) 28));
        } else {
            ChangeRegistry.register(context, new SnapshotResultHandler(this));
        }
    }
}
