package unnamed;

import android.content.Context;

// The application's registry of the server's service clients, made once when the application starts
// and reached through getInstance.
public final class ConfigStore {
    public static volatile ConfigStore instance;

    public final Context context;

    // The downloaders of the server's tables: license bundles, archives, book content and resources.
    public Object fileTable;
    public Object archiveTable;
    public Object sessionTable;
    public Object resourceTable;
    public Object assetTable;
    // The session service (SessionSource) that DeviceInfoAction and BookTask ask; sessionTable is the FileDownloader.
    public Object infoFetcher;
    // The configuration file's downloader (ConfigDownloader) that the reader screens ask to refresh it.
    public Object downloader;
    // The store that the content download (AsyncBookTask.downloadBook) reads before it sends; set nowhere in the tree,
    // as the tables above.
    public Object dbHelper;

    public ConfigStore(Context context) {
        this.context = context;
    }

    public static ConfigStore getInstance() {
        return instance;
    }
}
