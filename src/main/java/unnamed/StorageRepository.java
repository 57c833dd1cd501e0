/*
 * Keeps one shared, observable list of downloaded books, rebuilt from a storage directory on each
 * reload. Reload works out the directory from the context's base path or a location saved in
 * shared preferences, creates the directory if needed, and keeps each file the cache DAO reports
 * as excluded or available, loading its metadata. It then settles the sort order from the
 * argument, the previous order or a saved flag, sorts the list and notifies observers. Callers
 * read the list through a read-only view.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

public final class StorageRepository extends Observable {

    /**
     * Created lazily by getInstance and not replaced afterwards.
     */
    public static StorageRepository instance;

    /**
     * Null until the first successful reload, and kept across later reloads that pass null.
     */
    public ListKind sortOrder;

    /**
     * Replaced in place by each reload; outside code sees it only through getEntries.
     */
    public ArrayList<DownloadedBook> entries;

    /**
     * Synchronized on the class, so concurrent first calls create a single instance with an empty
     * list.
     */
    public static synchronized StorageRepository getInstance()
    {
        if (instance == null) {
            instance = new StorageRepository();
            instance.entries = new ArrayList<>();
        }

        return instance;
    }

    public final synchronized List<DownloadedBook> getEntries()
    {
        // The view is backed by the live list, so holders see later reloads and sorts rather than
        // a snapshot.
        return Collections.unmodifiableList(this.entries);
    }

    public final synchronized void reload(Context context, ListKind sortOrder)
    {
        // Each seed decides which encoded key is passed to the decoder.
        StringBuilder stringBuilder = new StringBuilder().append(FileUtils2.getBasePath(context));
        int seed = ClientStreamTracer$1.equals();
        String pathKey = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 30);
        String path = stringBuilder.append(ClientStreamTracer$1.equals(pathKey, 4)).toString();
        // Preferences are looked up under the package name with mode 0, the private mode.
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(context.getPackageName(), 0);
        seed = ClientStreamTracer$1.equals();
        String prefKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 71) : "";
        String storedPath = preferences.getString(ClientStreamTracer$1.equals(prefKey, 6), "");
        // A stored location replaces the default path; otherwise the default path stays.
        if (!KanaTextUtils.isNullOrEmpty(storedPath)) {
            seed = ClientStreamTracer$1.equals();
            String endingKey = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 126);
            // A stored location with a certain ending gets only a tail appended; any other gets a
            // separator, the package name and a tail.
            if (storedPath.endsWith(ClientStreamTracer$1.equals(endingKey, 159))) {
                seed = ClientStreamTracer$1.equals();
                String tailKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 38) : "";
                path = new StringBuilder().append(storedPath)
                        .append(ClientStreamTracer$1.equals(tailKey, -13)).toString();
            } else {
                StringBuilder stringBuilder2 = new StringBuilder().append(storedPath);
                seed = ClientStreamTracer$1.equals();
                String separatorKey = (seed << 1) % seed != 0 ? StringCodec.decode(125, "") : "";
                stringBuilder2.append(ClientStreamTracer$1.equals(separatorKey, -16))
                        .append(context.getPackageName());
                seed = ClientStreamTracer$1.equals();
                String tailKey = (seed << 2) % seed != 0 ? StringCodec.decode(8, "") : "";
                path = stringBuilder2.append(ClientStreamTracer$1.equals(tailKey, 134)).toString();
            }
        }
        FileWrapper fileWrapper = new FileWrapper(path);
        // Loading runs only if the directory exists or can be created; otherwise the entries, the
        // sort order and the observers are left untouched.
        if (fileWrapper.exists() || fileWrapper.mkdirs()) {
            FileWrapper[] listFilesAsArray = fileWrapper.listFilesMatching(new MultiModeHandler((byte) 17));
            // A null listing is treated as empty, so the loop runs zero times and the list ends up
            // cleared.
            if (listFilesAsArray == null) {
                listFilesAsArray = new FileWrapper[0];
            }
            SQLiteDatabase writableDatabase = new DatabaseUpgradeHelper(context).getWritableDatabase();
            CacheDao bookDatabase = new CacheDao(writableDatabase);
            // The clear happens only after the directory listing and the database are ready, so a
            // failure in those steps leaves the previous entries in place.
            this.entries.clear();
            for (FileWrapper fileWrapper2 : listFilesAsArray) {
                // A file whose name the store reports as excluded or available becomes a
                // DownloadedBook built from stored metadata; every other file is skipped.
                if (bookDatabase.isExcluded(fileWrapper2.getName())
                        || bookDatabase.isAvailable(fileWrapper2.getName())) {
                    this.entries.add(bookDatabase.loadMeta(fileWrapper2.getName()));
                }
            }
            Context applicationContext = context.getApplicationContext();
            // An explicit order wins and is saved as a flag that is true for PRIMARY; with null,
            // an order already chosen is kept, and only when none exists is the saved flag read
            // back.
            if (sortOrder != null) {
                this.sortOrder = sortOrder;
                boolean isDefault = sortOrder == ListKind.PRIMARY;
                PrefKeys.setFlag(applicationContext, isDefault);
            } else if (this.sortOrder == null) {
                this.sortOrder = PrefKeys.isFlagSet(applicationContext) ? ListKind.PRIMARY : ListKind.SECONDARY;
            }
            // The list is sorted before observers are told, so they only see it in its final
            // order.
            sortEntries();
            setChanged();
            notifyObservers();
        }
    }

    public final void sortEntries()
    {
        // Expects sortOrder to be set, as reload ensures; ordinal 0 sorts with comparator mode 1,
        // ordinal 1 with mode 2, and any other kind throws.
        int ordinal = sortOrder.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                int seed = ClientStreamTracer$1.equals();
                String messageKey = seed * 3 % seed == 0 ? "" : StringCodec.decode(11, "");
                throw new RuntimeException(ClientStreamTracer$1.equals(messageKey, 69));
            }

            // Sorts the singleton's list under its lock, which is this object's list whenever
            // reload runs on the singleton.
            StorageRepository repository = StorageRepository.getInstance();
            synchronized (repository) {
                Collections.sort(repository.entries, new EntryComparator((byte) 2));
            }
            return;
        }

        StorageRepository repository = StorageRepository.getInstance();
        synchronized (repository) {
            Collections.sort(repository.entries, new EntryComparator((byte) 1));
        }

    }

}
