/*
 * Handles a content-sync exchange for one book. sync looks the book up in the repository and
 * builds the request text, and parseResponse maps the HTTP status, passing a 200 body to the
 * inherited parseStream. parseJson reads an id and an integer from the JSON and inserts or updates
 * that entry in the cache. It then rebuilds a string field for every database record whose
 * download state is COMPLETED. The cache, database and repository fields must be set before
 * parsing, and context, bookId and repository before sync.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * Обработчик ответа синхронизации содержимого хранилища данных.
 */
public final class ContentSyncTask2 extends ApiClient {

    public AppDatabase database;

    public Context context;
    public String bookId;
    public CacheStore2 cache;
    public BookRepository2 repository;


    @Override
    public final int getTimeout() {
        // The base client uses this as the task's timeout, in whatever unit it applies.
        return 6000;
    }

    /**
     * Always returns SUCCESS when it finishes. A missing or badly typed key ends it early with a
     * JSONException from getString or getInt.
     */
    @Override
    public final ResultCode parseJson(JSONObject json, Object... unused) throws SyncException, JSONException {
        // текущая база данных
        final CacheStore2 cache = this.cache;
        final AppDatabase database = this.database;
        ResultCode code = ResultCode.SUCCESS;
        String uniqueKey = "";
        final String idKey = ClientStreamTracer$1.equals(uniqueKey, 945);
        // If the id key is absent, getString throws here, before anything is written to the cache.
        final String id = json.getString(idKey);
        String version = "";
        final String versionKey = ClientStreamTracer$1.equals(version, 495);
        // getInt accepts a number or a numeric string; any other value throws before the cache is
        // touched.
        final int remoteProductCode = json.getInt(versionKey);
        // обновляем данные в локальной базе
        final boolean value = cache.hasKey(id);
        // Upsert: an unknown id goes to insertRow(code, id) and a known one to updateByName(id,
        // code), with the arguments in opposite order.
        if (!value) {
            cache.insertRow(remoteProductCode, id);
        } else {
            cache.updateByName(id, remoteProductCode);
        }
        // перестроим строковое поле для каждой записи локальной БД
        final BookRecord[] items = database.loadAllRecords();
        for (BookRecord item : items) {
            final long itemId = item.id;
            // The result is dereferenced without a check, so a state pair must exist for every id
            // from loadAllRecords.
            final BookMeta bookMeta = database.getStatePair(itemId);
            // Only COMPLETED records are rebuilt; every other record keeps its stored string.
            if (DownloadState.COMPLETED == (bookMeta.state)) {
                final StringBuilder builder = new StringBuilder();
                // The state passed in is always COMPLETED, because this branch runs only for that
                // state.
                final List<BookItem> bookItems = repository.loadItems(itemId, (bookMeta.state), true);
                for (BookItem bookItem : bookItems) {
                    builder.append(bookItem.getLabel());
                    builder.append("");
                }
                if (bookItems.size() > 0) {
                    boolean endsWithSeparator = builder.toString().endsWith("");
                    if (endsWithSeparator) {
                        builder.substring(0, builder.length() - 1);
                    } else {
                        builder.substring(0, builder.length());
                    }
                }
                // The record id is turned into text to use as the key. A book with no items still
                // gets written, with an empty string.
                database.updateString(String.valueOf(itemId), builder.toString());
            }
        }
        return code;
    }


    /**
     * Only status 200 reads the body. 404 maps to NOT_FOUND, and every other code, other 2xx
     * included, maps to FAILURE without reading it.
     */
    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {

        // по базовым HTTP кодам определим что от нас хотел сервер
        switch (response.code()) {
            case 200:
                // данные от сервера
                // сервер дал нам данные для синхронизации
                return parseStream(response.body().byteStream(), args);
            case 404:
                // сервер говорит, что данных нет
                return ResultCode.NOT_FOUND;
            default:
                // прочие коды считаем ошибкой
                return ResultCode.FAILURE;
        }
    }


    /**
     * Returns FAILURE without sending anything when the book id is not in the repository.
     * Otherwise it builds the message and hands it to requestWithQuery with a null second
     * argument.
     */
    public final ResultCode sync() throws SyncException {
        // получим контекст и книгу из локальной БД
        final Context ctx = this.context;
        final String bookId = this.bookId;
        final BookItem book = repository.findBook(bookId);
        String errorMessageLeft = "";
        // формируем сообщение для алерта
        if (book != null) {
            // For a marked book the text is assembled from a resource title, decoded text and a
            // formatted part carrying the book id. An unmarked book uses one formatted constant.
            if (book.isMarked()) {
                final StringBuilder s = new StringBuilder();
                // заголовок в начало
                final int errorTitleKey = R.string.eleventh;
                StringFormatter.appendResString(ctx, errorTitleKey, s);
                // далее - текст ошибки
                StringFormatter.appendDecoded(245, errorMessageLeft, s);
                final String errorRightFormat = StringDecoder.decode(697, "");
                // The book id is substituted into the format string returned by wrapValue.
                s.append(String.format(ApiClient.wrapValue(errorRightFormat), bookId));
                final String message = s.toString();
                return this.requestWithQuery(message, null, ctx);
            } else {
                // иначе — стандартный текст
                return this.requestWithQuery(String.format(ApiClient.wrapValue(StringConstants.textNineteenth), bookId), null, ctx);
            }
        } else {
            // у нас нет в базе книги по этому id, поэтому выходим из обработчика
            return ResultCode.FAILURE;
        }
    }

}
