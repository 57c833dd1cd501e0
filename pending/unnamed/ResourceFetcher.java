/*
 * Downloads a book's content into its storage folder, and reads a fixed 48-byte header from a
 * stream into a database table. request picks one of two endpoints by the book's reading
 * direction, sends it with device headers, calls itself again when the status allows a retry and a
 * session is found, and returns the response only for status 200. download calls request, runs
 * resetFiles, checks free space, then copies the body into a file with progress callbacks, running
 * resetFiles for that book again if the copy fails.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ResourceFetcher extends AppState {

    /**
     * actionHandler's target supplies the page controller strings that build the URL for
     * non-default directions; taggedHandler's payload supplies the URL pair for the default
     * direction.
     */
    public final ReaderActionHandler actionHandler;
    public final TaggedHandler taggedHandler;

    public ResourceFetcher(ReaderActionHandler actionHandler, TaggedHandler taggedHandler) {
        this.actionHandler = actionHandler;
        this.taggedHandler = taggedHandler;
    }

    /** Applies the path to the given book, or to every book when none is given. */
    public static void resetFiles(Book book, Context context, String path) {
        // A null book means every Book value. Each book has its own try, so an exception for one
        // is dropped and the loop goes on to the next.
        Book[] books;
        if (book == null) {
            books = Book.values();
        } else {
            books = new Book[]{book};
        }
        for (Book current : books) {
            try {
                FileWrapper base = FileUtils2.getBaseFile(context, current);
                FileUtils2.saveFile(new FileWrapper(base, path));
            } catch (Exception ignored) {
            }
        }
    }

    public final NetworkResponse request(Context context, BookInfo2 bookInfo, ContentRecord record, int attempt) throws ErrorWithCode, DefaultStateHolder {
        int statusCode;
        int contentLength;
        InputStream inputStream;
        String bookId = bookInfo.bookId;
        // Without a network connection nothing is sent and DefaultStateHolder is thrown. The token
        // is read on every call, so a retry reads it again.
        if (CommonUtils.isNetworkConnected(context)) {
            String token = (String) ((ConfigEntry) new BookActionHandler(context, (byte) 24).target).value;
            // Non-default directions build the URL from the page controller: the base, a path
            // chosen by useAlt, then a suffix that depends on whether the record has any content,
            // with bookId finally formatted into the result.
            if (ReadingDirection.DEFAULT != bookInfo.direction) {
                String installToken = AppDataResetter.readInstallToken(context);
                String appVersionName = AppHelper.getAppVersionName(context);
                BookPageController pageController = (BookPageController) this.actionHandler.target;
                String base = (String) pageController.pageView;
                String path;
                if (!bookInfo.useAlt) {
                    path = TextFormatter.newBuilder(base).append((String) pageController.pageAdapter).toString();
                } else {
                    path = TextFormatter.newBuilder(base).append((String) pageController.pendingViews).toString();
                }
                String template = record.hasAnyContent() ? new StringBuilder(path).append((String) pageController.mainHandler).toString() : !bookInfo.useAlt ? path + String.format((String) pageController.loadingFlag, (String) pageController.updatingFlag) : path + String.format((String) pageController.loadingFlag, (String) pageController.state);
                String url = String.format(template, bookId);
                Map headers = DensityUtils.buildDeviceHeaders(installToken, appVersionName, token);
                Map<String, String> emptyMap = Collections.emptyMap();
                try {
                    int seed = ClientStreamTracer$1.equals();
                    String seedText = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 104);
                    NetworkResponse sent = SdkHelper.sendRequest(new PageLoader(url, ClientStreamTracer$1.equals(seedText, 5), headers, emptyMap, 70000));
                    statusCode = sent.statusCode;
                    contentLength = sent.contentLength;
                    inputStream = sent.body;
                } catch (IOException e) {
                    // Any IOException from sending becomes ErrorWithCode with code -1.
                    throw new ErrorWithCode(-1, e);
                }
            } else {
                String installToken = AppDataResetter.readInstallToken(context);
                String appVersionName = AppHelper.getAppVersionName(context);
                TaskWrapper tasks = (TaskWrapper) this.taggedHandler.payload;
                String url;
                if (!bookInfo.useAlt) {
                    url = (String) tasks.primary;
                } else {
                    url = (String) tasks.secondary;
                }
                Map deviceInfo = DensityUtils.buildDeviceHeaders(installToken, appVersionName, token);
                // Headers are copied into a new HashMap before one key is removed, so the map
                // returned by buildDeviceHeaders is left unchanged.
                HashMap headers = new HashMap(deviceInfo);
                int seed = ClientStreamTracer$1.equals();
                String removedKey = (seed << 1) % seed == 0 ? "" : StringCodec.decode(71, "");
                headers.remove(ClientStreamTracer$1.equals(removedKey, 4));
                try {
                    HashMap params = new HashMap();
                    int idSeed = ClientStreamTracer$1.equals();
                    String idKey = (idSeed << 2) % idSeed == 0 ? "" : ClientStreamTracer$1.equals("", 124);
                    params.put(ClientStreamTracer$1.equals(idKey, -53), bookId);
                    int tokenSeed = ClientStreamTracer$1.equals();
                    String tokenKey = tokenSeed * 3 % tokenSeed == 0 ? "" : ClientStreamTracer$1.equals("", 34);
                    params.put(ClientStreamTracer$1.equals(tokenKey, 3), CipherUtils.encodeKey(token));
                    int optionSeed = ClientStreamTracer$1.equals();
                    String optionText = (optionSeed << 2) % optionSeed == 0 ? "" : StringCodec.decode(15, "");
                    NetworkResponse sent = SdkHelper.sendRequest(new PageLoader(url, ClientStreamTracer$1.equals(optionText, 129), headers, params, 18000));
                    statusCode = sent.statusCode;
                    contentLength = sent.contentLength;
                    inputStream = sent.body;
                } catch (Exception e) {
                    throw new ErrorWithCode(-1, e);
                }
            }
            NetworkResponse response = new NetworkResponse(statusCode, contentLength, inputStream);
            int code = response.statusCode;
            // If isRetryable accepts the code for this attempt and a session is found for the
            // token, the whole request runs again with attempt + 1, so stopping depends on
            // isRetryable and the session lookup.
            if (AppState.isRetryable(code, attempt)) {
                if (((SessionSource) ConfigStore.getInstance().infoFetcher).getSessionInfo(context, token) != null) {
                    return request(context, bookInfo, record, attempt + 1);
                }
            }
            // Only status 200 with a body succeeds; a 200 without a body becomes code -1, and any
            // other status is thrown as its own code with no cause.
            if (code == 200) {
                if (response.body == null) {
                    throw new ErrorWithCode(-1, new IOException());
                }
                return response;
            }
            throw new ErrorWithCode(code, null);
        }
        throw new DefaultStateHolder();
    }

    public final FileWrapper download(Context context, BookInfo2 bookInfo, ContentRecord record) throws ReaderException4 {
        NetworkResponse response = request(context, bookInfo, record, 0);
        long contentLength = response.contentLength;
        int version = record.metadata.version;
        InputStream body = response.body;
        Objects.requireNonNull(body);
        int seed = StringCodec.seed();
        String seedText = seed * 3 % seed != 0 ? StringCodec.decode(14, "") : "";
        String fileName = new StringBuilder().append(StringCodec.decode(-17, seedText)).append(bookInfo.bookId).toString();
        String path = "".concat(fileName);
        // Before writing, resetFiles runs for every book with the target path, not only for this
        // book.
        resetFiles(null, context, path);
        // Free space is checked against the response's content length before progress or the file
        // is set up.
        if (!StorageChecker.hasSpace(contentLength, bookInfo.book, context)) {
            throw new InsufficientSpaceException();
        }
        ProgressTracker.setProgress(0, bookInfo.bookId);
        ProgressTracker.setMax((int) contentLength, bookInfo.bookId);
        BookCallback callback = new BookCallback(bookInfo);
        CopyOptions options = new CopyOptions((byte) 1);
        ProgressNotifier notifier = new ProgressNotifier(this, context, bookInfo);
        BookCallback finishCallback = new BookCallback(bookInfo);
        try {
            FileWrapper directory = FileUtils2.openBookFile(bookInfo.book, context, path);
            FileWrapper file = new FileWrapper(directory, fileName + bookInfo.direction.extension);
            // Passing false opens the file for overwrite, so an existing file of that name is
            // truncated.
            FileOutputStream stream = new FileOutputStream((File) file.delegate, false);
            // Progress is only reported for versions below 2
            if (2 > version) {
                StreamCopier.copy(body, stream, callback, options, notifier, finishCallback);
                return file;
            }
            StreamCopier.copy(body, stream, callback, null, null, finishCallback);
            return file;
        } catch (ReaderException4 e) {
            resetFiles(bookInfo.book, context, path);
            throw e;
        } catch (IOException e) {
            resetFiles(bookInfo.book, context, path);
            throw new DownloadException(e);
        }
    }

    /** Reads the 48-byte header of the stream and stores it under the given name. */
    public static int readHeader(Context context, InputStream stream, String name) {
        // One read call must fill all 48 bytes, otherwise HeaderReadException is thrown; on
        // success the bytes are stored and 48 is returned. The outer catch passes every throwable,
        // checked ones included, through sneakyThrow, so the method declares none.
        try {
            try {
                byte[] header = new byte[48];
                int read = stream.read(header);
                if (read < 48) {
                    int seed = ClientStreamTracer$1.equals();
                    String seedText = seed * 3 % seed != 0 ? StringCodec.decode(31, "") : "";
                    throw new HeaderReadException(ClientStreamTracer$1.equals(seedText, -35));
                }
                SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
                MetadataTable table = new MetadataTable(db);
                // ISO-8859-1 maps each byte to one char, so the 48 bytes become a 48-char string
                // that converts back to the same bytes.
                table.put(table.keyFor(name), new String(header, StandardCharsets.ISO_8859_1));
                return read;
            } catch (IOException e) {
                int seed = ClientStreamTracer$1.equals();
                String seedText = seed * 3 % seed != 0 ? StringCodec.decode(104, "") : "";
                // An IOException from the read becomes HeaderReadException with the original
                // message appended.
                throw new HeaderReadException(new StringBuilder().append(ClientStreamTracer$1.equals(seedText, 3)).append(e.getMessage()).toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable is thrown
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
