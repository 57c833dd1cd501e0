/*
 * Holds one object that can play any of three callback roles, keeping an untyped primary and
 * secondary pair that each method casts to the types its role needs. The kind-14 constructor fills
 * the pair that onEvent reads: a context and a finish-reading screen, which onEvent uses to swap
 * that screen's message dialog for a new one. execute expects an EPUB viewer and a highlight
 * request, and posts the request's kind string to the viewer's repository callback host.
 * onActivityResult expects a broadcast manager and a finish-reading screen, and resolves the
 * manager's one outstanding request from an activity result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.List;
import java.util.concurrent.ExecutorService;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// Kinds of ActionDispatcher that nothing in the tree creates, moved here verbatim so that ActionDispatcher compiles:
// kind 14 (the finish-reading screen's message dialog from an event, which only MultiTaskRunnableUncreatedRoles
// hands on), kind 7 (made over a product) and the EPUB viewer's pending highlight request (no ActionDispatcher is
// made over an EpubViewerActivity), and the finish-reading screen's shelf choice answer (onActivityResult over its
// BroadcastManagerCompat: nothing registers an ActionDispatcher for an activity result; its job is FinishReadingTask2).
// This file stays in pending/.
public final class ActionDispatcherUncreatedRoles implements ActivityEventListener, Callback3, androidx.activity.result.ActivityResultCallback {
    public final byte kind;
    /**
     * primary and secondary are untyped so one class can carry each role's pair; a pair of the
     * wrong types fails with ClassCastException at the casts that open each method.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The activity goes in secondary and the context in primary, the order onEvent reads them
     * back.
     */
    public ActionDispatcherUncreatedRoles(FinishReadingActivity finishReadingActivity, Context context) {
        this.kind = 14;
        this.secondary = finishReadingActivity;
        this.primary = context;
    }

    // The callback argument is not stored
    public ActionDispatcherUncreatedRoles(OnOpen callbackRef, Context context, Product productRef) {
        // The context goes in primary and the product in secondary.
        this.kind = 7;
        this.primary = context;
        this.secondary = productRef;
    }

    @Override
    public final void execute() {
        // Both casts come before any work, so a wrong pair throws before anything is posted or
        // cleared.
        EpubViewerActivity epubViewerActivity = (EpubViewerActivity) this.primary;
        HighlightRequest highlightRequestReceiverRef = (HighlightRequest) this.secondary;
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        ReaderViewModel mediaViewModel = epubViewerActivity.getViewModel();
        // Decoded values are discarded
        int seed = StringDecoder.seed();
        String decoded = (seed << 2) % seed != 0 ? StringDecoder.decode(73, "") : "";
        StringDecoder.decode(867, decoded);
        AsyncCallbackHost asyncCallbackHostRef = mediaViewModel.repository.callbackHost;
        int key = ClientStreamTracer$1.equals();
        String decoded1 = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 35);
        ClientStreamTracer$1.equals(decoded1, 109);
        int key1 = ClientStreamTracer$1.equals();
        String decoded2 = (key1 << 1) % key1 == 0 ? "" : StringDecoder.decode(70, "");
        ClientStreamTracer$1.equals(decoded2, 5);
        String string = highlightRequestReceiverRef.kind;
        // The event carries only the highlight request's kind string, not the request itself.
        asyncCallbackHostRef.post(new RequestEvent(string));
        epubViewerActivity.pageLoader = null;
    }

    @Override
    public final void onEvent(AnimatorListener eventPayload) {
        FinishReadingActivity finishReadingActivityRef = (FinishReadingActivity) this.secondary;
        Context ctxRef = (Context) this.primary;

        boolean isActive = FinishReadingActivity.isDragging;
        // Error results are ignored
        boolean isErrorResult = eventPayload instanceof ErrorResult;
        if (!isErrorResult) {
            // A non-error payload must be a FilterWrapper whose delegate is a BookListLoader; that
            // loader's fields supply every dialog argument below.
            BookListLoader bundledEvent = (BookListLoader) ((FilterWrapper) eventPayload).delegate;

            // Dismiss the existing dialog, if any
            BaseDialog progressDialog = finishReadingActivityRef.isResumed;
            // The screen's isResumed field holds the dialog now on screen. It is dismissed and
            // cleared before the new one is built, so at most one dialog from this path is
            // visible.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            finishReadingActivityRef.isResumed = null;

            MessageDialog builtDialog = new MessageDialog(
                    bundledEvent.title,
                    bundledEvent.message,
                    bundledEvent.positiveText,
                    bundledEvent.negativeText,
                    bundledEvent.neutralText,
                    bundledEvent.iconId,
                    bundledEvent.cancelable
            );

            // The new dialog is stored before it is shown, so the next event can find and dismiss
            // it.
            finishReadingActivityRef.isResumed = builtDialog;

            // The listener is attached before show(), so the dialog has it from its first
            // interaction.
            builtDialog.listener = new MultiCallback(
                    finishReadingActivityRef,
                    ctxRef,
                    (byte) 0xD
            );

            builtDialog.show();
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        BroadcastManagerCompat receiverManagerRef = (BroadcastManagerCompat) this.primary;
        FinishReadingActivity finishReadingActivityRef = (FinishReadingActivity) this.secondary;
        ActivityResult codeIntentCallbackObj = (ActivityResult) object;

        // pendingItems and pendingCallback describe one outstanding request. If either is null the
        // labelled block is left without delivering anything, but both fields are still cleared at
        // the end.
        List queuedResults = (List) receiverManagerRef.pendingItems;
        label499: {
            if (queuedResults == null) {
                break label499;
            }
            DialogResultHandler queuedResultsRef = (DialogResultHandler) receiverManagerRef.pendingCallback;
            if (queuedResultsRef == null) {
                break label499;
            }

            // -1 is Activity.RESULT_OK. Any other code, such as a cancel, delivers an ErrorResult
            // wrapping DefaultExtension.
            if (codeIntentCallbackObj.getResultCode() == -1) {
                Intent intent = codeIntentCallbackObj.getData();
                if (intent == null) {
                    receiverManagerRef.deliver(new ErrorResult(new NoOpStub()), queuedResultsRef);
                    break label499;
                }
                int key = ClientStreamTracer$1.equals();
                String string0 = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 83) : "";
                // Long.MIN_VALUE marks an absent long extra. For example, a result that carries
                // only the string extra takes the else branch and delivers an ErrorResult.
                long long0 = intent.getLongExtra(ClientStreamTracer$1.equals(string0, -10), Long.MIN_VALUE);

                int key1 = ClientStreamTracer$1.equals();
                String string1 = key1 * 3 % key1 != 0 ? StringDecoder.decode(114, InitConstants.seedText) : "";
                String stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals(string1, 5));

                if (long0 != Long.MIN_VALUE && stringExtra != null) {
                    ExecutorService execSvcRef = (ExecutorService) receiverManagerRef.executor;

                    // The list and callback captured above are passed in, so the task does not
                    // depend on the manager fields that are cleared right after execute returns.
                    FinishReadingTask2 tsk = new FinishReadingTask2(
                            receiverManagerRef,
                            finishReadingActivityRef,
                            long0,
                            stringExtra,
                            queuedResults,
                            queuedResultsRef
                    );

                    execSvcRef.execute(tsk);
                } else {
                    receiverManagerRef.deliver(new ErrorResult(new NoOpStub()), queuedResultsRef);
                }
            } else {
                receiverManagerRef.deliver(new ErrorResult(new DefaultExtension()), queuedResultsRef);
            }
        }

        // Cleared on every path, including the early exits, so a later result with no new request
        // delivers nothing.
        receiverManagerRef.pendingItems = null;
        receiverManagerRef.pendingCallback = null;
    }
}
