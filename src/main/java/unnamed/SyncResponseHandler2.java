/*
 * Handles a sync reply: parseResponse turns the HTTP status into a ResultCode and hands a 200 body
 * to parseStream, while parseJson writes a reply object into the int cache, the book database and
 * shared preferences. When the reply carries a non-empty URL, parseJson stores it in the url field
 * and calls requestNewUrl, which then sends the request to that URL instead of the built-in
 * endpoint. The public context, database, intCache and messageStore fields are read without null
 * checks and must be set before either path runs.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class SyncResponseHandler2
  extends DeviceInfoAction
{
  public Context context;
  public AppDatabase database;
  public CacheStore2 intCache;
  public BookRepository2 messageStore;
  /**
   * Null means requestNewUrl builds its own request; parseJson sets it before calling
   * requestNewUrl.
   */
  public String url;
  
  @Override
  public final int getTimeout()
  {
    return 1000;
  }
  
  @Override
  public final int getEffectiveTimeout()
  {
    return 3000;
  }
  
  @Override
  public final ResultCode parseJson(JSONObject paramJSONObject, Object... paramVarArgs)
    throws SyncException, JSONException
  {
    CacheStore2 intCache = this.intCache;
    AppDatabase database = this.database;
    // each seed check picks either an empty or an encoded key part
    int seed = StringDecoder.seed();
    String keyPart = seed * 5 % seed != 0 ? StringDecoder.decodeXor(39, "") : "";
    if (!paramJSONObject.isNull(StringDecoder.decodeXor(1, keyPart)))
    {
      seed = StringDecoder.seed();
      keyPart = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 16);
      JSONArray entries = paramJSONObject.getJSONArray(StringDecoder.decodeXor(999, keyPart));
      for (int i = 0; i < entries.length(); i++)
      {
        JSONObject entry = (JSONObject)entries.get(i);
        seed = StringDecoder.seed();
        keyPart = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 126);
        String name = entry.getString(StringDecoder.decodeXor(5, keyPart));
        seed = StringDecoder.seed();
        keyPart = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119);
        int value = entry.getInt(StringDecoder.decodeXor(819, keyPart));
        // Each entry is an upsert by name, so if a name appears twice in the array the later value
        // wins because the second pass takes the update branch.
        if (intCache.hasKey(name)) {
          intCache.updateByName(name, value);
        } else {
          intCache.insertRow(value, name);
        }
      }
      // The book rewrite runs only when the array key is present, after every cache entry has been
      // written.
      BookRecord[] books = database.loadAllRecords();
      for (int j = 0; j < books.length; j++)
      {
        long bookId = books[j].id;
        BookMeta statePair = database.getStatePair(bookId);
        // A shelf in its own order (DownloadState's sort codes share their codes with the download states that
        // AppDatabase.parseState gives back, so the code is compared).
        if (DownloadState.CUSTOM.code == statePair.state.code)
        {
          StringBuilder builder = new StringBuilder();
          List list = messageStore.loadItems(bookId, statePair.sortType, true);
          Iterator iterator = list.iterator();
          while (iterator.hasNext())
          {
            // Keys are joined in the order loadItems returns them for the book's sort type.
            builder.append(((BookItem)iterator.next()).getKey());
            builder.append("");
          }
          if (list.size() > 0)
          {
            // the substring results are not used
            if (builder.toString().endsWith("")) {
              builder.substring(0, builder.length() - 1);
            } else {
              builder.substring(0, builder.length());
            }
          }
          // The joined string is stored under the book id in decimal, so id 42 is written under
          // "42"; a book with no items gets an empty string.
          database.updateString(String.valueOf(bookId), builder.toString());
        }
      }
    }
    seed = StringDecoder.seed();
    keyPart = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(19, "") : "";
    if (!paramJSONObject.isNull(StringDecoder.decodeXor(-59, keyPart)))
    {
      seed = StringDecoder.seed();
      keyPart = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44);
      if (!TextUtil.isEmpty(paramJSONObject.getString(StringDecoder.decodeXor(-25, keyPart))))
      {
        seed = StringDecoder.seed();
        keyPart = seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(56, "");
        url = paramJSONObject.getString(StringDecoder.decodeXor(6, keyPart));
        // Returning here skips the preferences write below, and the result is that of the
        // follow-up request.
        return requestNewUrl();
      }
    }
    Context context = this.context;
    seed = StringDecoder.seed();
    keyPart = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 74);
    // JSONObject.getString throws JSONException when the key is missing, so a reply that takes
    // neither earlier path must carry this value.
    String storedValue = paramJSONObject.getString(StringDecoder.decodeXor(1131, keyPart));
    String prefsName = PrefKeys.prefsName;
    seed = ClientStreamTracer$1.equals();
    keyPart = seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(8, "");
    SharedPreferences.Editor editor = ViewHelpers.editPreferences(context, keyPart, 4, 0);
    seed = ClientStreamTracer$1.equals();
    keyPart = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 12) : "";
    editor.putString(ClientStreamTracer$1.equals(keyPart, 25), storedValue);
    // commit writes synchronously, so the value is on disk before SUCCESS is returned.
    editor.commit();
    return ResultCode.SUCCESS;
  }
  
  @Override
  public final ResultCode parseResponse(Response paramHttpResponse, Object... paramVarArgs) throws IOException, JSONException, SyncException
  {
    // 200 parses the body; 400 and any status outside 401–499 give ERROR; 401 gives UNAUTHORIZED;
    // 402–499 give CLIENT_ERROR, so 404 maps to CLIENT_ERROR and 500 or 204 to ERROR.
    int i = paramHttpResponse.code();
    if (i == 200) {
      return parseStream(paramHttpResponse.body().byteStream(), paramVarArgs);
    }
    if (i == 400) {
      return ResultCode.ERROR;
    }
    if (i == 401) {
      return ResultCode.UNAUTHORIZED;
    }
    if (i > 400 && i <= 499) {
      return ResultCode.CLIENT_ERROR;
    }
    return ResultCode.ERROR;
  }
  
  /**
   * Sends the follow-up request, or returns UNAUTHORIZED without sending anything when the action
   * handler reports no credentials.
   */
  public final ResultCode requestNewUrl() throws SyncException
  {
    Context context = this.context;
    if (!new BookActionHandler(context, (byte) 24).hasCredentials()) {
      return ResultCode.UNAUTHORIZED;
    }
    String url = this.url;
    // A URL set by parseJson wins and is sent with no parameters.
    if (url != null) {
      return requestWithQuery(url, null, context);
    }
    HashMap params = new HashMap<>();
    String prefsName = PrefKeys.prefsName;
    int seed = ClientStreamTracer$1.equals();
    String keyPart = seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(31, "");
    SharedPreferences preferences = context.getSharedPreferences(ClientStreamTracer$1.equals(keyPart, 156), 0);
    seed = ClientStreamTracer$1.equals();
    keyPart = seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(8, "");
    String storedValue = preferences.getString(ClientStreamTracer$1.equals(keyPart, 4), "");
    // The stored preference value becomes a parameter only when non-empty, while the pair added
    // below is always sent.
    if (!TextUtil.isEmpty(storedValue))
    {
      seed = StringDecoder.seed();
      keyPart = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 125);
      params.put(StringDecoder.decodeXor(4, keyPart), storedValue);
    }
    seed = StringDecoder.seed();
    keyPart = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 52) : "";
    String paramKey = StringDecoder.decodeXor(-52, keyPart);
    seed = StringDecoder.seed();
    keyPart = (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(74, "");
    params.put(paramKey, StringDecoder.decodeXor(-56, keyPart));
    return requestWithQuery(ApiClient.wrapValue(StringConstants.textTwentyFirst), params, context);
  }
}
