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

public final class MultiTaskRunnable
implements Runnable {
    public final byte type;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Context context = (Context)this.first;
                List list = (List)this.second;
                Handler handler = (Handler)this.third;
                ActionDispatcher actionDispatcher = (ActionDispatcher)this.fourth;
                try {
                    FragmentManager bookRef = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
                    SQLiteDatabase sQLiteDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
                    BookRepository2 bookRepository2 = new BookRepository2(sQLiteDatabase);
                    EntryStore entryStore = new EntryStore(sQLiteDatabase);
                    AppDatabase appDatabase = new AppDatabase(sQLiteDatabase);
                    LinkedList linkedList = ErrorThrower.loadItems(context);
                    BookListLoader bookListLoader = new BookListLoader(context, bookRef, bookRepository2, entryStore, appDatabase, list, linkedList);
                    FilterWrapper filterWrapper = new FilterWrapper(bookListLoader);
                    handler.post(new SwitchRunnable(actionDispatcher, filterWrapper, (byte)4));
                }
                catch (Exception exception) {
                    ErrorResult errorResult = new ErrorResult(exception);
                    handler.post(new SwitchRunnable(actionDispatcher, errorResult, (byte)5));
                }
                return;
            }
            case 1: {
                MultiActionHandler multiActionHandler = (MultiActionHandler)this.first;
                Activity activity = (Activity)this.second;
                HashMap hashMap = (HashMap)this.third;
                BitUtils bitUtils = (BitUtils)this.fourth;
                DialogController dialogController = new DialogController(activity, hashMap);
                dialogController.show(new BookDialogController(multiActionHandler, activity, bitUtils, dialogController, hashMap));
                return;
            }
            case 2: {
                SchedulerBundle schedulerBundle = (SchedulerBundle)this.first;
                BookRequest2 bookRequest2 = (BookRequest2)this.second;
                String string = bookRequest2.name;
                ErrorCallback errorCallback = (ErrorCallback)this.third;
                ReadingState readingState = (ReadingState)this.fourth;
                schedulerBundle.getClass();
                Logger logger = SchedulerBundle.LOG;
                try {
                    ContentSource2 contentSource2 = schedulerBundle.store.get(string);
                    if (contentSource2 != null) {
                        ReadingState handledState = ((ContentHandler)contentSource2).handle(readingState);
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
                FirestoreClient.k((FirestoreClient)this.first, (Query)this.third, (List)this.second, (TaskCompletionSource)this.fourth);
                return;
            }
            case 4: {
                StickyHeaderHelper bookListAdapter5 = (StickyHeaderHelper)this.first;
                ArrayList arrayList = (ArrayList)this.second;
                ArrayList arrayList2 = (ArrayList)this.third;
                BookListAdapter bookListAdapter = (BookListAdapter)this.fourth;
                Object[] arrobject = bookListAdapter5.findTopVisibleItem((HeaderBookListCell)bookListAdapter5.headerCell);
                if (arrobject == null) {
                    bookListAdapter5.hideHeaders();
                    return;
                }
                Integer position = (Integer)arrobject[0];
                int n = position;
                View itemView = (View)arrobject[1];
                SymbolNode symbolNode;
                if (itemView instanceof SecondaryHeaderBookListCell) {
                    symbolNode = ((SecondaryHeaderBookListCell)itemView).getBookListTree();
                } else {
                    View view = (View)((Map)arrayList.get(1)).get(position);
                    int sectionPosition;
                    int n5 = -1;
                    if (view != null && view.getY() > (float)((HeaderBookListCell)bookListAdapter5.headerCell).getHeight()) {
                        n5 = ((ArrayList)bookListAdapter5.secondaryStickyPositions).indexOf(position);
                    }
                    if (n5 > 0) {
                        // The item has scrolled below the header, so the previous section applies
                        sectionPosition = (Integer)((ArrayList)bookListAdapter5.secondaryStickyPositions).get(n5 - 1);
                    } else {
                        // Last section starting at or before the top item
                        ArrayList arrayList3 = (ArrayList)bookListAdapter5.secondaryStickyPositions;
                        int n6 = arrayList3.size();
                        sectionPosition = -1;
                        for (int n4 = 0; n4 < n6; n4++) {
                            Integer section = (Integer)arrayList3.get(n4);
                            if (section > n) {
                                break;
                            }
                            sectionPosition = section;
                        }
                    }
                    if (sectionPosition == -1) {
                        bookListAdapter5.hideHeaders();
                        return;
                    }
                    symbolNode = (SymbolNode)arrayList2.get(sectionPosition);
                }
                ((SecondaryHeaderBookListCell)bookListAdapter5.secondaryHeaderCell).setVisibility(0);
                SecondaryHeaderBookListCell secondaryHeaderBookListCell = (SecondaryHeaderBookListCell)bookListAdapter5.secondaryHeaderCell;
                secondaryHeaderBookListCell.displayMode = bookListAdapter.mode;
                secondaryHeaderBookListCell.setValue(symbolNode);
                SymbolNode parent = symbolNode.parent;
                if (parent == null) {
                    return;
                }
                ((HeaderBookListCell)bookListAdapter5.headerCell).setVisibility(0);
                ((HeaderBookListCell)bookListAdapter5.headerCell).setValue(parent);
                return;
            }
            case 5: {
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
                    text.getClass();
                    seed = ClientStreamTracer$1.equals();
                    String string3 = seed * 3 % seed != 0 ? StringDecoder.decode(95, "") : "";
                    ClientStreamTracer$1.equals(string3, 55);
                    seed = ClientStreamTracer$1.equals();
                    String string4 = seed * 3 % seed != 0 ? StringDecoder.decode(41, "") : "";
                    ClientStreamTracer$1.equals(string4, 1681);
                    try {
                        int version = AppNameResolver.version;
                        String appName = AppNameResolver.resolve(ContextProvider.get());
                        if (appName == null) {
                            seed = ClientStreamTracer$1.equals();
                            String string5 = (seed << 2) % seed != 0 ? StringDecoder.decode(29, "") : "";
                            throw new NullPointerException(ClientStreamTracer$1.equals(string5, 1683));
                        }
                        String lowerName = appName.toLowerCase();
                        seed = ClientStreamTracer$1.equals();
                        String string6 = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "";
                        ClientStreamTracer$1.equals(string6, 77);
                        lowerName.getClass();
                        float[] features = FeatureExtractor.extract(json, lowerName);
                        String input = FeatureExtractor.buildText(text, clickEventLogger.label, lowerName);
                        if (features == null) {
                            return;
                        }
                        TextProcessor textProcessor = TextProcessor.INSTANCE;
                        String[] arrstring = TextProcessor.predict(FontSource.primary, new float[][]{features}, new String[]{input});
                        if (arrstring == null) {
                            return;
                        }
                        String result = arrstring[0];
                        TextFileHelper.record(key, result);
                        seed = ClientStreamTracer$1.equals();
                        String string7 = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "";
                        boolean bl = Checks.areEqual(result, ClientStreamTracer$1.equals(string7, 113));
                        if (bl) {
                            return;
                        }
                        HashSet hashSet = ClickEventLogger.instances;
                        ErrorThrowerLibraryParts.logEventWithValues(result, text, features);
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

    public MultiTaskRunnable(Object object, Object object2, Object object3, Object object4, byte by) {
        this.type = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    public MultiTaskRunnable(UserMetadata userMetadata, String string, Map map, List list) {
        this.type = 5;
        this.first = userMetadata;
        this.third = string;
        this.fourth = map;
        this.second = list;
    }

    public MultiTaskRunnable(FirestoreClient firestoreClient, Query query, List list, TaskCompletionSource completer) {
        this.type = 3;
        this.first = firestoreClient;
        this.third = query;
        this.second = list;
        this.fourth = completer;
    }
}
