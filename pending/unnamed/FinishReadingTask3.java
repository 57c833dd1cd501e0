/*
 * Runs one of two finish-reading follow-ups, chosen by the kind byte. Both start from the holder's
 * target, a MultiCallback whose first element carries the FinishReadingClickListener and its
 * presenter. Kind 0 builds a JSON description of the listener's item and logs it. It then sends it
 * as an analytics event through the page adapter's FlutterBridge and shows a two-action dialog.
 * Any other kind reads an error code from the callback's second element and either starts a
 * DatabaseInitTask or asks the presenter for a retry dialog. Checked failures from either path
 * reach the caller unchecked.
 */
package unnamed;

import android.util.Log;
import android.os.Bundle;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.Collections;
import java.util.Iterator;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FinishReadingTask3 implements Runnable {
    /**
     * Selects the branch in run: 0 for the analytics-and-dialog path, any other value for the
     * error-code path.
     */
    public final byte kind;
    /**
     * Source of the callbacks both branches unwrap; its target must be a MultiCallback whose first
     * element is a MultiCallback2, or the casts fail with ClassCastException.
     */
    public final TaskRunnable holder;

    public FinishReadingTask3(TaskRunnable holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    MultiCallback2 multiCallback2 = (MultiCallback2) ((MultiCallback) holder.target).first;
                    FinishReadingClickListener listener = (FinishReadingClickListener) multiCallback2.payload;
                    ContinuationsBookPresenter presenter = listener.presenter;
                    FinishReadingActivity activity = presenter.activity;
                    ActionDispatcher2 callbacks = presenter.callbacks;
                    String bookId = listener.item.cacheKey;
                    AppActionHandler dispatcher = ((FinishReadingActivity) callbacks.target).pageAdapter;
                    String decodedValue = StringDecoder.decode(5, "");
                    // The item's cache key is the only id, so the loop below produces exactly one
                    // entry, at position 0.
                    Iterable ids = Collections.singletonList(bookId);
                    Log.d(ClientStreamTracer$1.equals("", -9), decodedValue);
                    JSONArray jSONArray = new JSONArray();
                    Iterator iter = ids.iterator();
                    int position = 0;
                    while (iter.hasNext()) {
                        Object next = iter.next();
                        int nextPosition = position + 1;
                        // position can only turn negative after int overflow, so the positions
                        // stored with each id stay non-negative.
                        if (position < 0) {
                            DensityUtils.throwIndexOverflow();
                            throw null;
                        }
                        String id = (String) next;
                        JSONObject object = new JSONObject();
                        JSONObject withId = object.put(ClientStreamTracer$1.equals("", 855), id);
                        // Each entry pairs the id with its zero-based position; for the single
                        // cache key the array holds one object whose position is 0.
                        jSONArray.put(withId.put(ClientStreamTracer$1.equals("", 5), position));
                        position = nextPosition;
                    }
                    JSONObject object = new JSONObject();
                    JSONObject withItems = object.put(ClientStreamTracer$1.equals("", 37), jSONArray);
                    JSONObject root = new JSONObject();
                    // The array ends up nested two levels deep: the root object, then a wrapper
                    // object, then the array itself.
                    String json = root.put(ClientStreamTracer$1.equals("", 62), withItems).toString();
                    Log.d(ClientStreamTracer$1.equals("", -33), json);
                    String firstKey = ClientStreamTracer$1.equals("", 111);
                    KeyValue first = new KeyValue(firstKey, decodedValue);
                    KeyValue[] pairs = new KeyValue[2];
                    pairs[0] = first;
                    String secondKey = ClientStreamTracer$1.equals("", 59);
                    pairs[1] = new KeyValue(secondKey, json);
                    // The bundle carries the decoded value and the JSON string, in that order.
                    Bundle bundle = InsetsController.bundleOf(pairs);
                    FlutterBridge bridge = (FlutterBridge) dispatcher.target;
                    bridge.logAnalyticsEvent(ClientStreamTracer$1.equals("", 5), bundle);
                    String string = activity.getString(2131886926);
                    String string1 = activity.getString(2131886900);
                    SyncStore view = new SyncStore(activity, (byte) 4);
                    TextView textView5 = (TextView) view.titleView;
                    textView5.setText(string);
                    view.setSecondaryText(string1);
                    view.setPrimaryVisible(true);
                    // The secondary action hands the same item and presenter to
                    // ChapterDialogListener; the primary action gets a DismissClickListener.
                    view.setSecondaryAction(2131886889, new ChapterDialogListener(presenter, listener.item, (byte) 0));
                    view.setPrimaryAction(2131886491, new DismissClickListener((byte) 7));
                    // The analytics event is sent regardless; the dialog is built but only shown
                    // while the activity is not finishing.
                    if (activity.isFinishing()) {
                        return;
                    }
                    view.createDialog().show();
                    return;
                }
                default: {
                    MultiCallback multiCallback = (MultiCallback) holder.target;
                    MultiCallback2 multiCallback2 = (MultiCallback2) multiCallback.first;
                    // The error code comes from the second callback element, while the listener
                    // still comes from the first.
                    String errorCode = ((PageInfoResponseHandler) multiCallback.second).errorCode;
                    FinishReadingClickListener finishReadingClickListener = (FinishReadingClickListener) multiCallback2.payload;
                    ContinuationsBookPresenter bookPresenter = finishReadingClickListener.presenter;
                    // Calling equals on the decoded constant keeps a null errorCode on the retry
                    // path instead of throwing.
                    if (StringDecoder.decode(185, "").equals(errorCode)) {
                        // The init task is handed a TaggedHolder carrying the original callback
                        // and the error code, alongside the presenter's repository and activity.
                        new DatabaseInitTask(bookPresenter.bookRepository, null, bookPresenter.activity, new TaggedHolder(multiCallback2, errorCode, (byte) 14), true, true).executeTask(new Void[0]);
                    } else {
                        bookPresenter.showRetryDialog(finishReadingClickListener.item, errorCode);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // The original throwable, checked or not, reaches the caller unchanged rather than
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
