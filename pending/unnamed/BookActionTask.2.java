package unnamed;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONObject;

import util001.framework.init.BA;

public final class BookActionTask extends AsyncTaskWrapper {
    public static BookActionTask instance;
    public static boolean stopRequested;
    public static boolean active;
    public static final int MODE;
    public static BookActionTask lastTask;
    public static boolean cancelled;
    public static String bookId;
    public static BookActionTask nextTask;
    public static final Object lock;
    public final byte taskType;
    public Object worker;
    public Object context;
    public Object extra;
    public Object result;

    private final Object doInBackground2(Object[] os) {
        try {
            Void[] params = (Void[]) os;
            synchronized (BookActionTask.lock) {
                while (true) {
                    if (BookActionTask.stopRequested) {
                        ((TaskWrapper) this.worker).finish();
                        BookActionTask.instance = null;
                        BookActionTask.stopRequested = false;
                        return null;
                    }
                    if (BookActionTask.instance == null) {
                        ((TaskWrapper) this.worker).finish();
                        BookActionTask.instance = null;
                        BookActionTask.stopRequested = false;
                        return null;
                    }
                    if (((LinkedList) ((TaskWrapper) this.worker).primary).isEmpty()) {
                        continue;
                    }
                    // Queued items wait while this flag is set
                    if (PageFlipDialogFragment.isStarted) {
                        continue;
                    }
                    DownloadItem item = null;
                    try {
                        if (!CommonUtils.isNetworkConnected((BaseReaderActivity) this.context)) {
                            throw new ServerException();
                        }
                        if (((LinkedList) ((TaskWrapper) this.worker).primary).isEmpty()) {
                            continue;
                        }
                        item = ((TaskWrapper) this.worker).takeFromQueue();
                        Object shared = LocalFile.shared;
                        if (new LocalFile(item.path).exists()) {
                            // Already on disk: report success without downloading
                            int existsSeed = StringDecoder.seed();
                            String existsKey = (existsSeed << 2) % existsSeed != 0
                                    ? ClientStreamTracer$1.equals("", 83) : "";
                            StringDecoder.decode(-36, existsKey);
                            this.result = ResultCode.OK;
                            publishProgress(new DownloadItem[]{item});
                            continue;
                        }
                        ServerConfig config = (ServerConfig) this.extra;
                        if (config == null) {
                            Object extraSql = DatabaseUpgradeHelper.extraSql;
                            BaseReaderActivity activity = (BaseReaderActivity) this.context;
                            SQLiteDatabase writableDatabase = new DatabaseUpgradeHelper(activity).getWritableDatabase();
                            BookItem book = new BookRepository((BaseReaderActivity) this.context, writableDatabase)
                                    .findBook(item.bookId);
                            if (book == null) {
                                int missingSeed = StringDecoder.seed();
                                String missingKey = missingSeed * 5 % missingSeed == 0
                                        ? "" : StringDecoder.decode(94, "");
                                StringDecoder.decode(4, missingKey);
                                this.result = ResultCode.FAILED;
                                publishProgress(new DownloadItem[]{item});
                                continue;
                            }
                            BaseReaderActivity requestContext = (BaseReaderActivity) this.context;
                            TimeEntryParser parser = new TimeEntryParser();
                            parser.activity = null;
                            parser.context = requestContext;
                            JSONObject json = parser.buildResult(book, item.bookId,
                                    (String) ((ConfigEntry) new BookActionHandler(requestContext, (byte) 24).target).value);
                            config = new ServerConfig(json);
                            this.extra = config;
                        }
                        String baseUrl = config.baseUrl;
                        Credentials credentials = config.credentials;
                        String accountId = credentials.accountId;
                        String token = credentials.token;
                        String deviceId = credentials.deviceId;
                        int formatSeed = StringDecoder.seed();
                        String formatKey = formatSeed * 3 % formatSeed == 0 ? "" : StringDecoder.decode(84, "");
                        String address = String.format(StringDecoder.decode(855, formatKey), baseUrl, item.fileName,
                                accountId, token, deviceId);
                        URL url = new URL(address);
                        int urlSeed = StringDecoder.seed();
                        String urlKey = (urlSeed << 2) % urlSeed == 0 ? "" : ClientStreamTracer$1.equals("", 26);
                        StringDecoder.decode(35, urlKey);
                        url.toString();

                        HttpURLConnection connection = null;
                        try {
                            connection = (HttpURLConnection) url.openConnection();
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(5000);
                            InputStream stream = null;
                            try {
                                int responseCode = connection.getResponseCode();
                                long length;
                                if (responseCode == 200) {
                                    stream = connection.getInputStream();
                                    int headerSeed = StringDecoder.seed();
                                    String headerKey = headerSeed * 3 % headerSeed == 0
                                            ? "" : ClientStreamTracer$1.equals("", 102);
                                    length = Long.parseLong(connection.getHeaderField(StringDecoder.decode(5, headerKey)));
                                } else if (responseCode == 403) {
                                    // Requeue the item and drop the cached server config
                                    ((TaskWrapper) this.worker).putBack(item);
                                    this.extra = null;
                                    continue;
                                } else {
                                    this.result = ResultCode.FAILED;
                                    length = 0L;
                                    stream = null;
                                }
                                BaseReaderActivity activity = (BaseReaderActivity) this.context;
                                verifyAccess(length, activity);
                                ResultCode copied = copyStreamToFile(stream, item.path, length, null);
                                ResultCode ok = ResultCode.OK;
                                if (ok != copied) {
                                    int copySeed = StringDecoder.seed();
                                    String copyKey = copySeed * 3 % copySeed != 0
                                            ? ClientStreamTracer$1.equals("", 114) : "";
                                    StringDecoder.decode(27, copyKey);
                                } else {
                                    int copySeed = StringDecoder.seed();
                                    String copyKey = copySeed * 5 % copySeed != 0
                                            ? StringDecoder.decode(31, "") : "";
                                    StringDecoder.decode(157, copyKey);
                                }
                                this.result = ok;
                            } catch (StorageException ex) {
                                this.result = ResultCode.STORAGE_FAILED;
                            } catch (TransferException ex) {
                                this.result = ResultCode.TRANSFER_FAILED;
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException ex) {
                                    }
                                }
                            }
                        } catch (SyncException ex) {
                            int syncSeed = StringDecoder.seed();
                            String syncKey = (syncSeed << 1) % syncSeed != 0
                                    ? ClientStreamTracer$1.equals(BA.AB, 121) : "";
                            StringDecoder.decode(171, syncKey);
                            this.result = ResultCode.FAILED;
                        } finally {
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                    } catch (Exception ex) {
                        int errorSeed = StringDecoder.seed();
                        String errorKey = (errorSeed << 2) % errorSeed == 0 ? "" : StringDecoder.decode(76, "");
                        StringDecoder.decode(111, errorKey);
                        this.result = ResultCode.FAILED;
                    }
                    publishProgress(new DownloadItem[]{item});
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private final Object collectMetadata(Object[] os) {
        Void[] params = (Void[]) os;
        MetadataOptions options = (MetadataOptions) this.extra;
        cancelled = true;
        HashMap map = new HashMap<>();
        BookItem book = ((BookRepository) this.result).findBook(bookId);
        if (book == null) {
            return map;
        }
        if (book.isExpired()) {
            return map;
        }
        if (options.hasPrimary()) {
            ResultCode primaryResult;
            try {
                Object[] args = new Object[1];
                PrimaryRequester requester = (PrimaryRequester) this.worker;
                requester.getClass();
                String format = ApiClient.wrapValue(StringConstants.textSeventeenth);
                args[0] = requester.contentId;
                primaryResult = requester.request(String.format(format, args), null, requester.context);
            } catch (SyncException ex) {
                primaryResult = ResultCode.SYNC_FAILED;
            }
            map.put(MetadataKeys.PRIMARY, primaryResult);
        }
        if (!options.hasSecondary()) {
            return map;
        }
        ResultCode secondaryResult;
        try {
            Object[] args = new Object[1];
            SecondaryRequester requester = (SecondaryRequester) this.context;
            requester.getClass();
            String format = ApiClient.wrapValue(StringConstants.textSecondary);
            args[0] = requester.contentId;
            secondaryResult = requester.request(String.format(format, args), null, requester.context);
        } catch (SyncException ex) {
            secondaryResult = ResultCode.SYNC_FAILED;
        }
        map.put(MetadataKeys.SECONDARY, secondaryResult);
        return map;
    }
}
