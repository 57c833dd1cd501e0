package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * The content of a book, fetched through the FileDownloader that holds its address and saved with its check: the
 * header that precedes the content is read first (ConnectionChecker kind 1). A header that can't be read ends the
 * download with a TimeoutFault.
 */
public final class ContentDownloader {
    public final FileDownloader downloader;

    public ContentDownloader(FileDownloader downloader) {
        this.downloader = downloader;
    }

    public final FileWrapper download(Context context, BookInfo2 book, ContentRecord record)
            throws ErrorWithCode, DefaultStateHolder, ReaderException, ValidationException, DownloadCancelledException,
            HttpStatusFault, TimeoutFault {
        StreamResponse response = this.downloader.fetchResponse(0, context, book.id, book.sample);
        InputStream body = response.body;
        Objects.requireNonNull(body);
        if (!StorageUtils2.hasFreeSpaceFor(response.statusCode, book.bookType, context)) {
            throw new ValidationException();
        }
        FileWrapper target = new FileWrapper(FileUtils2.getStorageDir(book.bookType, context), book.id);
        FileUtils2.delete(target);
        TaskManager.setProgress2(0, book.name);
        TaskManager.setMaxProgress(response.statusCode, book.name);
        try {
            DeviceUtil.copy(body, new FileOutputStream((File) target.file, false), new ProgressListener(book.name, (byte) 4),
                    new ConnectionChecker((byte) 1), null, new DownloadCallback(book, (byte) 5));
        } catch (IOException e) {
            FileUtils2.delete(target);
            throw new ReaderException(e);
        } catch (ReaderException | DownloadCancelledException | TimeoutFault | HttpStatusFault e) {
            FileUtils2.delete(target);
            throw e;
        }
        return target;
    }

    // The content's address and the keys that go with its request (ServerConfig: address, path, account, token,
    // device) for AsyncBookTask.downloadBook: asked of the server as BookActionTask asks them for a streamed book's
    // files (JsonApiCall, with the book, its id and the session's value); as in ResourceDownloader, the format is not
    // part of the request.
    public final ServerConfig requestJson(Context context, String id, String format) throws SyncException {
        BookItem book = new BookRepository2(context, DatabaseUpgradeHelper.getInstance(context).getWritableDatabase())
                .findBook(id);
        if (book == null) {
            throw new SyncException();
        }
        JsonApiCall call = new JsonApiCall();
        call.result = null;
        call.context = context;
        return new ServerConfig(call.buildResult(book, id,
                (String) ((ConfigEntry) new BookActionHandler(context, (byte) 24).target).value));
    }
}
