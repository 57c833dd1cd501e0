/*
 * Runs a static download pipeline of named items held in three shared lists: queued items wait,
 * active items have been handed to a background worker, and deferred items have ended through
 * onSuccess or onFinished. processItem puts an item in the queue, and scheduleNext moves the queue
 * head into active and enqueues a one-time WorkManager request carrying the item's name.
 * onSuccess, onCompleted and onFinished take the item out of active; the first two then start the
 * next item while fewer than threadCount are running. Per-name progress is kept in TaskGroup
 * objects and pushed to their views and consumers, and final states are posted to per-name loader
 * holders. The lists and the loaders and groups maps are only touched while holding a lock on that
 * collection.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import jp.galnorex.kreader.android.epub.support.GalnorexServiceWorker;

public abstract class TaskManager {
    /**
     * Available processors minus one, clamped to 2..4: 8 cores give 7, capped to 4; 2 cores give
     * 1, raised to 2. hasQueuedWork uses it as the limit on active items.
     */
    public static final int threadCount = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    /**
     * FIFO of items waiting for a worker slot; scheduleNext takes from the head.
     */
    public static final LinkedList queued = new LinkedList();
    public static final LinkedList active = new LinkedList();
    /**
     * Items that ended through onSuccess or onFinished; processItem drops a name's entry here when
     * that name is submitted again while not active.
     */
    public static final LinkedList deferred = new LinkedList();
    /**
     * The priority book set by processItem. onSuccess uses it to pick COMPLETED_CURRENT, while
     * finishItem and onFinished clear it.
     */
    public static BookInfo2 current = null;
    /**
     * Name to ObjectWrapper2, created lazily by getLoader and used by dispatchState to publish
     * final states.
     */
    public static final HashMap loaders = new HashMap();
    /**
     * Name to TaskGroup holding progress values, views and consumers; created by getGroup and
     * removed by resetGroup.
     */
    public static final HashMap groups = new HashMap();
    public static final HashMap registry = new HashMap();
    // The worker's name for registry: its watched (push) downloads, by book id.
    public static final HashMap listeners = registry;
    public static String currentId = null;

    /**
     * Posts only to a loader that already exists, so the state for a name nobody has asked
     * getLoader about is dropped.
     */
    public static void dispatchState(String name, DownloadError state) {
        HashMap map = loaders;
        synchronized (map) {
            ObjectWrapper2 wrapper = (ObjectWrapper2) map.get(name);
            if (wrapper != null) {
                wrapper.postValue(new NamedValue(name, state));
            }
        }
    }

    /**
     * removeIf drops every matching entry, not just the first.
     */
    public static void removeActive(String name) {
        LinkedList list = active;
        synchronized (list) {
            list.removeIf(new NameMatchPredicate(name, (byte) 6));
        }
    }

    /**
     * Cancels all groups and empties deferred and queued. With the flag set, active entries are
     * not removed here; each item from getActiveItems is instead passed to finishItem, which marks
     * it pending and broadcasts a cancel request. The download preferences file is wiped in both
     * cases.
     */
    public static void clearAll(Context context, boolean deleteFiles) {
        cancelGroups();
        clearDeferred();
        clearQueued();
        if (!deleteFiles) {
            LinkedList list = active;
            synchronized (list) {
                list.clear();
            }
        } else {
            List items = getActiveItems();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                BookInfo2 item = (BookInfo2) iterator.next();
                finishItem(context, item.name, false);
            }
        }
        context.getSharedPreferences(PrefKeys.downloadPrefs, 0).edit().clear().apply();
    }

    public static void removeDeferred(String name) {
        LinkedList list = deferred;
        synchronized (list) {
            list.removeIf(new NameMatchPredicate(name, (byte) 5));
        }
    }

    /**
     * Removes the group, notifies each of its views, then empties the view and consumer lists and
     * zeroes both counters, so code still holding the old group sees it empty. The next getGroup
     * for the key builds a fresh one.
     */
    public static void resetGroup(String key) {
        HashMap map = groups;
        synchronized (map) {
            TaskGroup runnable = (TaskGroup) map.remove(key);
            if (runnable != null) {
                CopyOnWriteArrayList cowArrayList = runnable.views;
                cowArrayList.forEach(new DispatchConsumer((byte) 1));
                cowArrayList.clear();
                runnable.consumers.clear();
                runnable.maxProgress = 0;
                runnable.progress = 0;
            }
        }
    }

    /**
     * Returns the removed holder, or null when none existed.
     */
    public static ObjectWrapper2 removeLoader(String name) {
        HashMap map = loaders;
        synchronized (map) {
            return (ObjectWrapper2) map.remove(name);
        }
    }

    /**
     * Removes and returns the first queued item with this name, or null. With no match,
     * remove(null) finds nothing and the list is unchanged.
     */
    public static NamedValue5 pollQueued(String name) {
        LinkedList list = queued;
        synchronized (list) {
            NamedValue5 item = (NamedValue5) list.stream().filter(new NameMatchPredicate(name, (byte) 0)).findFirst().orElse(null);
            list.remove(item);
            return item;
        }
    }

    /**
     * Puts an item in the queue at most once. A priority book that is already queued is first
     * pulled out and, if not active, loses its deferred entry; it then falls through and is
     * appended again. An item that is neither queued nor active just loses any deferred entry.
     */
    public static void processItem(Context context, NamedValue5 item) {
        String itemName = item.name;
        if (isQueued(itemName)) {
            if (item instanceof BookInfo2 && ((BookInfo2) item).isPriority) {
                pollQueued(item.name);
                if (!isActive(itemName)) {
                    removeDeferred(itemName);
                }
            }
        } else if (!isActive(itemName)) {
            removeDeferred(itemName);
        }
        // Anything still active or queued after the step above is left alone, so an item is never
        // queued twice.
        if (isActive(item.name)) {
            return;
        }
        if (isQueued(item.name)) {
            return;
        }
        if (item instanceof BookInfo2) {
            BookInfo2 book = (BookInfo2) item;
            if (book.isPriority || book.isUrgent) {
                LinkedList list = queued;
                synchronized (list) {
                    list.addLast(item);
                }
            } else {
                LinkedList list = queued;
                synchronized (list) {
                    list.addLast(item);
                }
            }
            // Only a priority book becomes current; an urgent one is queued the same way but does
            // not.
            if (book.isPriority) {
                current = book;
            }
        } else {
            LinkedList list = queued;
            synchronized (list) {
                list.addLast(item);
            }
        }
        // With threadCount 2 and two active items there is no free slot, so only QUEUED is
        // broadcast. With one active item, scheduleNext starts the queue head, which may be an
        // earlier item rather than this one.
        if (!hasQueuedWork()) {
            int seed = StringDecoder.seed();
            String decoded = (seed << 1) % seed != 0 ? StringDecoder.decode(122, "") : "";
            StringDecoder.decode(175, decoded);
            sendBroadcast(context, ActionType.QUEUED, item.name, null, null);
        } else {
            int seed = StringDecoder.seed();
            String decoded = (seed << 2) % seed != 0 ? StringDecoder.decode(74, "") : "";
            StringDecoder.decode(63, decoded);
            scheduleNext(context);
        }
    }

    /**
     * Sends an explicit broadcast restricted to a package. It carries the command type and id,
     * plus the book item and book info when given. The book item is cast to DownloadableBook, so
     * any other BookItem fails here.
     */
    public static void sendBroadcast(Context context, ActionType actionType, String str, BookInfo2 bookInfo, BookItem bookItem) {
        Intent intent = new Intent();
        intent.setAction(StoreCommandReceiver.ACTION_COMMAND);
        int seed = ClientStreamTracer$1.equals();
        String packageKey = (seed << 1) % seed != 0 ? StringDecoder.decode(109, "") : "";
        intent.setPackage(ClientStreamTracer$1.equals(packageKey, -30));
        intent.putExtra(StoreCommandReceiver.EXTRA_COMMAND_TYPE, actionType);
        intent.putExtra(StoreCommandReceiver.EXTRA_BOOK_ID, str);
        if (bookItem != null) {
            intent.putExtra(StoreCommandReceiver.EXTRA_BOOK_ITEM, (DownloadableBook) bookItem);
            if (bookInfo != null) {
                intent.putExtra(StoreCommandReceiver.EXTRA_BOOK_INFO, bookInfo);
            }
        } else {
            if (bookInfo != null) {
                intent.putExtra(StoreCommandReceiver.EXTRA_BOOK_INFO, bookInfo);
            }
        }
        context.sendBroadcast(intent);
    }

    /**
     * getGroup creates the group if missing. The stored max lets views and consumers attached
     * later by getProgressBar or addListener start from it.
     */
    public static void setMaxProgress(int max, String key) {
        TaskGroup runnable = getGroup(key);
        runnable.maxProgress = max;
        Iterator iterator = runnable.views.iterator();
        while (iterator.hasNext()) {
            HideableView view = (HideableView) iterator.next();
            view.setMax(max);
        }
        runnable.consumers.forEach(new ProgressAction((byte) 1, max));
    }

    /**
     * Same flow as setMaxProgress for the current value.
     */
    public static void setProgress2(int progress, String key) {
        TaskGroup runnable = getGroup(key);
        runnable.progress = progress;
        Iterator iterator = runnable.views.iterator();
        while (iterator.hasNext()) {
            HideableView view = (HideableView) iterator.next();
            view.setProgress(progress);
        }
        runnable.consumers.forEach(new ProgressAction((byte) 0, progress));
    }

    /**
     * Does not check the active limit itself; every caller in this class tests hasQueuedWork
     * first. An empty queue returns without effect. Only books trigger STARTED, but every item
     * gets a worker request with its name as input data.
     */
    public static void scheduleNext(Context context) {
        NamedValue5 item;
        LinkedList list = queued;
        synchronized (list) {
            item = (NamedValue5) list.pollFirst();
        }
        if (item == null) {
            return;
        }
        LinkedList list2 = active;
        synchronized (list2) {
            list2.add(item);
        }
        if (item instanceof BookInfo2) {
            sendBroadcast(context, ActionType.STARTED, item.name, null, null);
        }
        Data.Builder dataBuilder = new Data.Builder();
        int seed = ClientStreamTracer$1.equals();
        String nameKey = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(28, "");
        Data inputData = dataBuilder.putString(ClientStreamTracer$1.equals(nameKey, 1), item.name).build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(GalnorexServiceWorker.class);
        int tagSeed = ClientStreamTracer$1.equals();
        String tagKey = tagSeed * 5 % tagSeed == 0 ? "" : ClientStreamTracer$1.equals("", 37);
        OneTimeWorkRequest request = requestBuilder.addTag(ClientStreamTracer$1.equals(tagKey, 111)).setInputData(inputData).build();
        WorkManager.getInstance(context).enqueue(request);
    }

    /**
     * Hides views and notifies consumers but keeps the stored max and progress, unlike resetGroup.
     */
    public static void resetProgress(String key) {
        TaskGroup runnable = getGroup(key);
        Iterator iterator = runnable.views.iterator();
        while (iterator.hasNext()) {
            HideableView view = (HideableView) iterator.next();
            view.hide();
        }
        runnable.consumers.forEach(new DispatchConsumer((byte) 2));
    }

    /**
     * No duplicate check; callers rely on isActive.
     */
    public static void addActive(NamedValue5 item) {
        LinkedList list = active;
        synchronized (list) {
            list.add(item);
        }
    }

    public static void addDeferred(NamedValue5 item) {
        LinkedList list = deferred;
        synchronized (list) {
            list.add(item);
        }
    }

    /**
     * Seeds the consumer with the group's current max and progress before registering it, so it
     * shows state at once instead of waiting for the next update.
     */
    public static void addListener(String name, ConsumedItem consumed) {
        TaskGroup runnable = getGroup(name);
        consumed.setMax(runnable.maxProgress);
        consumed.setProgress(runnable.progress);
        runnable.consumers.add(consumed);
    }

    /**
     * Marks the active entry pending, which isCompleted reads, but leaves it in the active list.
     * For books it broadcasts a cancel request and, when asked and the book is PACKAGED, deletes
     * the file built from a prefix, the name and the mode's suffix in the book's resolved
     * directory. A queued copy never reached a worker, so it is removed and reported CANCELLED
     * right away.
     */
    public static void finishItem(Context context, String name, boolean deleteFile) {
        BookInfo2 bookInfo;
        NamedValue5 namedValue2 = findActive(name);
        if (namedValue2 != null) {
            namedValue2.pending = true;
        }

        if (namedValue2 instanceof BookInfo2) {
            sendBroadcast(context, ActionType.CANCEL_REQUESTED, name, null, null);
            if (deleteFile) {
                bookInfo = (BookInfo2) namedValue2;
                if (ReadingDirection.PACKAGED == bookInfo.readingDirection) {
                    Book book = bookInfo.book;
                    int seed = ClientStreamTracer$1.equals();
                    String prefixKey = seed * 5 % seed != 0 ? StringDecoder.decode(41, "") : "";
                    StringBuilder append = new StringBuilder().append(ClientStreamTracer$1.equals(prefixKey, 5));
                    String item = append.append(bookInfo.name).toString();
                    ReadingDirection mode = bookInfo.readingDirection;
                    String fileExtension = mode.suffix;

                    try {
                        FileWrapper pwFile = FileUtils2.resolve(book, context, item);
                        StringBuilder sb2 = new StringBuilder();
                        StringBuilder dWrapper3 = sb2.append(item).append(fileExtension);
                        FileWrapper dWrapperDeleteFile = new FileWrapper(pwFile, dWrapper3.toString());
                        FileUtils2.delete(dWrapperDeleteFile);
                    } catch (Exception e3) {
                        // deletion failures are ignored
                    }
                }
            }
        }

        NamedValue5 namedValue3 = pollQueued(name);

        if (namedValue3 instanceof BookInfo2) {
            sendBroadcast(context, ActionType.CANCELLED, name, (BookInfo2) namedValue3, null);
        }

        // current is cleared only when it is this name.
        if (isCurrent(name)) {
            current = null;
        }
    }

    /**
     * Cancels groups, empties the queue, finishes each active entry with file deletion, then
     * empties active. The loop walks a copy, so the lock is not held across finishItem's
     * broadcasts and file work. Unlike clearAll, it uses the raw entries, so non-book items are
     * finished too.
     */
    public static void completeActive(Context context) {
        cancelGroups();
        clearQueued();
        List<NamedValue5> snapshot;
        LinkedList list = active;
        synchronized (list) {
            snapshot = Collections.unmodifiableList(new ArrayList(list));
        }
        Iterator<NamedValue5> namedValue = snapshot.iterator();
        while (namedValue.hasNext()) {
            NamedValue5 namedValue2 = namedValue.next();
            finishItem(context, namedValue2.name, true);
        }
        list = active;
        synchronized (list) {
            list.clear();
        }
    }

    public static void clearDeferred() {
        LinkedList list = deferred;
        synchronized (list) {
            list.clear();
        }
    }

    /**
     * Keys are copied under the lock and processed after it is released, so changes to groups
     * during the walk do not disturb the iteration.
     */
    public static void cancelGroups() {
        HashMap map = groups;
        HashSet keys;
        synchronized (map) {
            keys = new HashSet(map.keySet());
        }
        keys.forEach(new DispatchConsumer((byte) 0));
    }

    public static void clearQueued() {
        LinkedList list = queued;
        synchronized (list) {
            list.clear();
        }
    }

    /**
     * Cancellation end: posts CANCELLED, broadcasts it for books, and drops the group and active
     * entry without adding the item to deferred. removeActive runs before hasQueuedWork so the
     * freed slot counts when deciding to start the next item.
     */
    public static void onCompleted(Context context, NamedValue5 item) {
        String itemName = item.name;
        dispatchState(itemName, DownloadError.CANCELLED);
        if (item instanceof BookInfo2) {
            sendBroadcast(context, ActionType.CANCELLED, item.name, (BookInfo2) item, null);
        }
        resetGroup(itemName);
        removeActive(itemName);
        if (hasQueuedWork()) {
            scheduleNext(context);
        }
    }

    /**
     * Success end. For the current book it also stores a flag and the name in preferences and
     * reports COMPLETED_CURRENT. The stored book record is read from the database and sent with
     * the broadcast. The item then moves from active to deferred and the next queued item starts
     * if a slot is free.
     */
    public static void onSuccess(Context context, NamedValue5 item) {
        String itemName = item.name;
        dispatchState(itemName, DownloadError.SUCCESS);
        if (item instanceof BookInfo2) {
            ActionType action;
            String string2 = item.name;
            if (isCurrent(string2)) {
                int seed = StringDecoder.seed();
                String prefsKey = (seed << 2) % seed != 0 ? StringDecoder.decode(90, "") : "";
                SharedPreferences.Editor edit = com.adjust.sdk.sig.v3.b(context, prefsKey, 92, 0);
                int flagSeed = StringDecoder.seed();
                String flagKey = flagSeed * 3 % flagSeed != 0 ? ClientStreamTracer$1.equals("", 12) : "";
                edit.putBoolean(StringDecoder.decode(185, flagKey), true);
                int nameSeed = StringDecoder.seed();
                String nameKey = nameSeed * 3 % nameSeed == 0 ? "" : ClientStreamTracer$1.equals("", 97);
                edit.putString(StringDecoder.decode(897, nameKey), string2);
                edit.apply();
                action = ActionType.COMPLETED_CURRENT;
            } else {
                action = ActionType.COMPLETED;
            }
            BookItem book;
            BookRepository2 repository = new BookRepository2(DatabaseUpgradeHelper.getInstance(context).getWritableDatabase());
            book = repository.findBook(string2);

            sendBroadcast(context, action, string2, (BookInfo2) item, book);
        }
        resetGroup(itemName);
        addDeferred(item);
        removeActive(itemName);
        if (hasQueuedWork()) {
            scheduleNext(context);
        }
    }

    /**
     * Failure end. It posts the state, records the error on a book, clears current whatever item
     * it was, and moves the item to deferred. Every item from getQueuedItems then gets the same
     * state through FinishAction and the queue is emptied, so one failure ends all waiting work
     * and nothing new is scheduled. A RESET_REQUIRED book is broadcast as CANCELLED and then as
     * failed.
     */
    public static void onFinished(Context context, NamedValue5 item, DownloadError state, CompletionInfo info) {
        dispatchState(item.name, state);

        DownloadError resetState = DownloadError.RESET_REQUIRED;
        if (resetState == state) {
            synchronized (resetState) {
                if (AppDataResetter.sessionFlag) {
                    AppDataResetter.resetAppState(context);
                }
            }
        }

        if (item instanceof BookInfo2) {
            BookInfo2 bookInfo = (BookInfo2) item;
            bookInfo.downloadError = state;
            if (info != null) {
                bookInfo.errorMessage = info.code;
            }
        }

        current = null;
        resetGroup(item.name);
        addDeferred(item);
        removeActive(item.name);

        if (item instanceof BookInfo2) {
            BookInfo2 bookInfo = (BookInfo2) item;
            if (resetState == state) {
                sendBroadcast(context, ActionType.CANCELLED, item.name, bookInfo, null);
            }
        }

        getQueuedItems().forEach(new FinishAction(state, info, context));
        clearQueued();

        if (item instanceof BookInfo2) {
            BookInfo2 bookInfo = (BookInfo2) item;
            // ALTERNATE gets its own failure action; every other state uses FAILED.
            ActionType action = (DownloadError.ALTERNATE == state)
                    ? ActionType.FAILED_ALTERNATE
                    : ActionType.FAILED;
            sendBroadcast(context, action, item.name, bookInfo, null);
        }
    }

    public static boolean isActive(String name) {
        return findActive(name) != null;
    }

    /**
     * True only for an active entry that finishItem has marked pending; false when the name is not
     * active.
     */
    public static boolean isCompleted(String name) {
        NamedValue5 namedValue = findActive(name);
        if (namedValue == null) {
            return false;
        }
        return namedValue.pending;
    }

    public static boolean isDeferred(String name) {
        return findDeferred(name) != null;
    }

    public static boolean isQueued(String name) {
        LinkedList list = queued;
        synchronized (list) {
            return list.stream().anyMatch(new NameMatchPredicate(name, (byte) 3));
        }
    }

    /**
     * name must not be null; a null current gives false.
     */
    public static boolean isCurrent(String name) {
        NamedValue5 bookInfo = current;
        if (bookInfo == null) {
            return false;
        }
        return name.equals(bookInfo.name);
    }

    public static BookInfo2 getItem(String name) {
        NamedValue5 namedValue = findActive(name);
        if (namedValue instanceof BookInfo2) {
            return (BookInfo2) namedValue;
        }
        return null;
    }

    /**
     * Copies under the lock, then filters and maps outside it, returning a new list that later
     * queue changes do not affect.
     */
    public static List getActiveItems() {
        LinkedList linkedList = active;
        Collection snapshot;
        synchronized (linkedList) {
            snapshot = new ArrayList(linkedList);
        }
        return (List) snapshot.stream()
                .filter(new TaskPredicate((byte) 0))
                .map(new MapFunctionFactory((byte) 3))
                .collect(Collectors.toList());
    }

    public static NamedValue5 findActive(String itemName) {
        Collection collection = active;
        synchronized (collection) {
            return (NamedValue5) collection.stream().filter(new NameMatchPredicate(itemName, (byte) 4)).findFirst().orElse(null);
        }
    }

    public static NamedValue5 findDeferred(String name) {
        Collection collection = deferred;
        synchronized (collection) {
            return (NamedValue5) collection.stream().filter(new NameMatchPredicate(name, (byte) 1)).findFirst().orElse(null);
        }
    }

    /**
     * Created on first request, so any progress call keeps a group for that name until resetGroup
     * removes it.
     */
    public static TaskGroup getGroup(String itemName) {
        HashMap map = groups;
        synchronized (map) {
            return (TaskGroup) map.computeIfAbsent(itemName, new MapFunctionFactory((byte) 2));
        }
    }

    public static ObjectWrapper2 getLoader(String name) {
        HashMap hashMap = loaders;
        synchronized (hashMap) {
            return (ObjectWrapper2) hashMap.computeIfAbsent(name, new MapFunctionFactory((byte) 1));
        }
    }

    /**
     * Active items first, then queued. The two snapshots are taken separately, so an item moving
     * between lists in between can appear twice or not at all.
     */
    public static LinkedList getAllItems() {
        LinkedList mergedList = new LinkedList();
        mergedList.addAll(getActiveItems());
        mergedList.addAll(getQueuedItems());
        return mergedList;
    }

    /**
     * Same copy, filter and map pattern as getActiveItems.
     */
    public static List getQueuedItems() {
        LinkedList linkedList = queued;
        Collection snapshot;
        synchronized (linkedList) {
            snapshot = new ArrayList(linkedList);
        }
        return (List) snapshot.stream()
                .filter(new TaskPredicate((byte) 0))
                .map(new MapFunctionFactory((byte) 3))
                .collect(Collectors.toList());
    }

    /**
     * Reuses the first matching view in the group. Otherwise it builds a horizontal HideableView
     * seeded with the stored max and progress and registers it, so later updates reach it.
     */
    public static ProgressBar getProgressBar(Context context, String itemName) {
        TaskGroup group = getGroup(itemName);
        ProgressBar view = (ProgressBar) group.views.stream().filter(new TaskPredicate((byte) 1)).findFirst().orElse(null);
        if (view == null) {
            HideableView hideableView = new HideableView(context, null, android.R.attr.progressBarStyleHorizontal);
            view = hideableView;
            hideableView.tags = new ArrayList();
            view.setProgressDrawable(context.getDrawable(2131231189));
            view.setMax(group.maxProgress);
            view.setProgress(group.progress);
            group.views.add(view);
        }
        return view;
    }

    /**
     * Deferred items do not count.
     */
    public static boolean hasItems() {
        return !TaskManager.getAllItems().isEmpty();
    }

    /**
     * True only when below the limit and the queue is non-empty. With threadCount 4, three active
     * and one queued gives true; four active returns false without reading the queue.
     */
    public static boolean hasQueuedWork() {
        List activeSnapshot;
        LinkedList linkedList = active;
        synchronized (linkedList) {
            activeSnapshot = Collections.unmodifiableList(new ArrayList(linkedList));
        }
        if (activeSnapshot.size() >= threadCount) {
            return false;
        }
        List queuedSnapshot;
        linkedList = TaskManager.queued;
        synchronized (linkedList) {
            queuedSnapshot = Collections.unmodifiableList(new ArrayList(linkedList));
        }
        return !queuedSnapshot.isEmpty();
    }

    /**
     * Same copy, filter and map pattern as getActiveItems, over deferred.
     */
    public static List getDeferredItems() {
        LinkedList linkedList = deferred;
        Collection snapshot;
        synchronized (linkedList) {
            snapshot = new ArrayList(linkedList);
        }
        return (List) snapshot.stream()
                .filter(new TaskPredicate((byte) 0))
                .map(new MapFunctionFactory((byte) 3))
                .collect(Collectors.toList());
    }

    /**
     * Deferred items do not count as contained.
     */
    public static boolean contains(String name) {
        return isActive(name) || isQueued(name);
    }
}
