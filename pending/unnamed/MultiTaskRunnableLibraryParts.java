/*
 * A Runnable with a type byte and four object slots, where run() picks a branch by type. Type 2
 * finds a ContentSource2 by request name, lets it transform the reading state, queues a
 * SchedulerTask on the timer, and reports to an ErrorCallback. Types 3 and 5 pass their slots to
 * static Firestore and Crashlytics methods. Every other type runs a click prediction from JSON
 * features and text, records the result, and passes some results on to ErrorThrower. The typed
 * constructors fill the slots in an order that does not match their parameter order.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import jp.galnorex.kreader.android.epub.books.mybook.HeaderBookListCell;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import org.json.JSONObject;
import com.google.android.gms.tasks.TaskCompletionSource;

// The kinds of MultiTaskRunnable that are decompiled library internals, moved here verbatim so that
// MultiTaskRunnable compiles: the transport scheduler handing an event to its backend (2, made by EventUploader),
// a Firestore client's query run (3), Crashlytics' user metadata write (5) and the app-events model's
// prediction on a clicked view (any other kind). Only kind 2 is created in the tree. This file stays in pending/.
public final class MultiTaskRunnableLibraryParts
implements Runnable {
    public final byte type;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    @Override
    public final void run() {
        // Slots mean different things per type, so each branch casts them to its own types, and a
        // constructor must match the type it sets.
        switch (this.type) {
            case 2: {
                SchedulerBundle schedulerBundle = (SchedulerBundle)this.first;
                BookRequest2 bookRequest2 = (BookRequest2)this.second;
                String string = bookRequest2.name;
                ErrorCallback errorCallback = (ErrorCallback)this.third;
                ReadingState readingState = (ReadingState)this.fourth;
                schedulerBundle.getClass();
                Logger logger = SchedulerBundle.LOG;
                try {
                    // An unknown name is logged and passed to the callback as an
                    // IllegalArgumentException; any Exception from the lookup, the handler or the
                    // scheduling is logged and passed to the callback.
                    ContentSource2 contentSource2 = schedulerBundle.store.get(string);
                    if (contentSource2 != null) {
                        ReadingState handledState = ((ContentHandler)contentSource2).handle(readingState);
                        // onComplete(null) comes after the task is queued on the timer, not after
                        // it runs.
                        schedulerBundle.timer.execute(new SchedulerTask(schedulerBundle, bookRequest2, handledState, (byte)2));
                        errorCallback.onComplete(null);
                        return;
                    }
                    String message = "" + string + "";
                    logger.warning(message);
                    errorCallback.onComplete(new IllegalArgumentException(message));
                }
                catch (Exception exception) {
                    logger.warning("" + exception.getMessage());
                    errorCallback.onComplete(exception);
                }
                return;
            }
            case 3: {
                // The query is in the third slot and the list in the second, as the type 3
                // constructor stores them.
                FirestoreClient.k((FirestoreClient)this.first, (Query)this.third, (List)this.second, (TaskCompletionSource)this.fourth);
                return;
            }
            case 5: {
                // Here the string sits in third, the map in fourth and the list in second, as the
                // type 5 constructor stores them.
                UserMetadata.c((UserMetadata)this.first, (String)this.third, (Map)this.fourth, (List)this.second);
                return;
            }
            default: {
                JSONObject json = (JSONObject)this.first;
                String text = (String)this.second;
                ClickEventLogger clickEventLogger = (ClickEventLogger)this.third;
                String key = (String)this.fourth;
                // Skipped while the logger is marked as crashing
                if (ErrorReporter.crashingClasses.contains(ClickEventLogger.class)) {
                    return;
                }
                try {
                    int seed = ClientStreamTracer$1.equals();
                    String string1 = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 104) : "";
                    ClientStreamTracer$1.equals(string1, -10);
                    seed = ClientStreamTracer$1.equals();
                    String string2 = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 118) : "";
                    ClientStreamTracer$1.equals(string2, 46);
                    // A null text fails here, inside the outer try, so it is reported against
                    // ClickEventLogger.
                    text.getClass();
                    seed = ClientStreamTracer$1.equals();
                    String string3 = seed * 3 % seed != 0 ? StringDecoder.decode(95, "") : "";
                    ClientStreamTracer$1.equals(string3, 55);
                    seed = ClientStreamTracer$1.equals();
                    String string4 = seed * 3 % seed != 0 ? StringDecoder.decode(41, "") : "";
                    ClientStreamTracer$1.equals(string4, 1681);
                    // Any Exception from this point, including the null app name check below, ends
                    // the run silently without a report; only non-Exception throwables reach the
                    // outer catch.
                    try {
                        int version = AppNameResolver.version;
                        String appName = AppNameResolver.resolve(ContextProvider.get());
                        if (appName == null) {
                            seed = ClientStreamTracer$1.equals();
                            String string5 = (seed << 2) % seed != 0 ? StringDecoder.decode(29, "") : "";
                            throw new NullPointerException(ClientStreamTracer$1.equals(string5, 1683));
                        }
                        // toLowerCase() uses the default locale, and the lowered name feeds both
                        // the feature extraction and the input text.
                        String lowerName = appName.toLowerCase();
                        seed = ClientStreamTracer$1.equals();
                        String string6 = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "";
                        ClientStreamTracer$1.equals(string6, 77);
                        lowerName.getClass();
                        float[] features = FeatureExtractor.extract(json, lowerName);
                        String input = FeatureExtractor.buildText(text, clickEventLogger.label, lowerName);
                        // Features are checked only after the input text is built; null features
                        // end the run before any prediction.
                        if (features == null) {
                            return;
                        }
                        TextProcessor textProcessor = TextProcessor.INSTANCE;
                        // The model gets a batch of one feature row and one text, so only the
                        // first result is read.
                        String[] arrstring = TextProcessor.predict(FontSource.primary, new float[][]{features}, new String[]{input});
                        if (arrstring == null) {
                            return;
                        }
                        String result = arrstring[0];
                        // The result is recorded under key before the comparison, so a result that
                        // stops processing is stored as well.
                        TextFileHelper.record(key, result);
                        seed = ClientStreamTracer$1.equals();
                        String string7 = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "";
                        boolean bl = Checks.areEqual(result, ClientStreamTracer$1.equals(string7, 113));
                        if (bl) {
                            return;
                        }
                        HashSet hashSet = ClickEventLogger.instances;
                        // Results that differ from the compared value are passed on with the
                        // original text and feature vector.
                        ErrorThrower.processResult(result, text, features);
                        return;
                    }
                    catch (Exception exception) {
                        return;
                    }
                }
                catch (Throwable throwable) {
                    ErrorReporter.report(throwable, ClickEventLogger.class);
                }
                return;
            }
        }
    }

    /**
     * Stores the objects in slots first to fourth in parameter order; types 2 and the default
     * branch are built this way.
     */
    public MultiTaskRunnableLibraryParts(Object object, Object object2, Object object3, Object object4, byte by) {
        this.type = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    /**
     * Fixes type 5, with the list placed in the second slot and the string and map in third and
     * fourth.
     */
    public MultiTaskRunnableLibraryParts(UserMetadata userMetadata, String string, Map map, List list) {
        this.type = 5;
        this.first = userMetadata;
        this.third = string;
        this.fourth = map;
        this.second = list;
    }

    /**
     * Fixes type 3, with the list in the second slot, the query in third and the completion source
     * in fourth.
     */
    public MultiTaskRunnableLibraryParts(FirestoreClient firestoreClient, Query query, List list, TaskCompletionSource completer) {
        this.type = 3;
        this.first = firestoreClient;
        this.third = query;
        this.second = list;
        this.fourth = completer;
    }
}
