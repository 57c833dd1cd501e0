/*
 * Sends books' read state to a server in chunks of at most 50 and updates the local store to
 * match. The four-argument constructor fills pendingItems with the one book found in the store.
 * sendBatch applies each item's local update, either marked read or reset when isRetry, then posts
 * the chunk as JSON and records it in batch. parseResponse maps the HTTP status and drops that
 * chunk from pendingItems unless the status was 400 or 408. While items remain it returns
 * sendBatch's result, so batch must already be set by an earlier sendBatch call.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

public final class UploadTask2 extends ApiClient {

   public Context context;
   public BookRepository2 store;
   /**
    * Chooses sendBatch's path: true posts to the server, false only updates items locally. The
    * four-argument constructor always sets it true.
    */
   public boolean isBatch;
   public boolean isRetry;
   /**
    * Books still to send; only parseResponse removes entries, and sendBatch reads from the front
    * each time.
    */
   public ArrayList pendingItems;
   /**
    * Chunk built by the latest batch-mode sendBatch call, which parseResponse iterates.
    */
   public ArrayList batch;

   /**
    * Leaves every field null or false, so context, store and pendingItems must be assigned before
    * either method runs.
    */
   public UploadTask2() {
   }

   // One book's read state, reset (retry) or marked as read, sent as a batch of one (the book detail screen's).
   public UploadTask2(Context context, BookRepository2 store, String bookId, boolean retry) {
      this.context = context;
      this.store = store;
      this.isRetry = retry;
      this.isBatch = true;
      this.pendingItems = new ArrayList();
      // An unknown id leaves pendingItems empty, and sendBatch then posts an empty array.
      BookItem book = store.findBook(bookId);
      if(book != null) {
         this.pendingItems.add(book);
      }
   }

   @Override
   public final int getTimeout() {
      return 15000;
   }

   /**
    * Status mapping is 200 to SUCCESS, 400 to BAD_REQUEST, 408 to TIMEOUT and anything else to
    * ERROR; for example, 500 gives ERROR, and its chunk leaves pendingItems just as on success.
    */
   @Override
   public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {
      BookRepository2 store = this.store;
      int statusCode = response.code();
      ResultCode result;
      if(statusCode == 200) {
         result = ResultCode.SUCCESS;
      } else if(statusCode == 400) {
         result = ResultCode.BAD_REQUEST;
      } else if(statusCode == 408) {
         result = ResultCode.TIMEOUT;
      } else {
         result = ResultCode.ERROR;
      }

      // 400 and 408 leave the batch pending; it is sent again below
      if(result == ResultCode.SUCCESS || result == ResultCode.ERROR) {
         Iterator iterator = this.batch.iterator();

         while(iterator.hasNext()) {
            BookItem item = (BookItem)iterator.next();
            // The application context must be an ApplicationStatus. With sync enabled, read items
            // are marked sent and unread ones lose their entry; with sync off every item is just
            // marked sent.
            if(((ApplicationStatus)this.context.getApplicationContext()).getSettingsStore().syncEnabled) {
               if(item.isRead()) {
                  store.markSent(item.getId());
               } else {
                  store.removeEntry(item.getId());
               }

               this.pendingItems.remove(item);
            } else {
               store.markSent(item.getId());
               this.pendingItems.remove(item);
            }
         }
      }

      // An empty list yields SUCCESS whatever the status, for example a 400 after an empty batch.
      if(this.pendingItems.size() <= 0) {
         return ResultCode.SUCCESS;
      } else {
         // After 400 or 408 this rebuilds the same leading items, re-stamps them with a new time
         // and posts them again.
         ResultCode next = this.sendBatch();
         return next;
      }
   }

   /**
    * In non-batch mode every item is updated and no request is made.
    */
   public final ResultCode sendBatch() throws SyncException {
      BookRepository2 store = this.store;
      ArrayList pending = this.pendingItems;
      boolean retry = this.isRetry;
      boolean batchMode = this.isBatch;
      HashMap params;
      if(batchMode) {
         ArrayList entries = new ArrayList();
         // Replaced on every call, so parseResponse only sees the latest chunk.
         this.batch = new ArrayList();
         // One timestamp is shared by every item in the chunk.
         long now = System.currentTimeMillis();
         Iterator iterator = pending.iterator();
         int count = 0;

         while(iterator.hasNext()) {
            BookItem item = (BookItem)iterator.next();
            // Null entries are skipped and do not count toward the limit.
            if(item == null) {
               continue;
            }

            int next;
            // The 51st accepted item stops the loop; when every round succeeds, 120 items go out
            // as 50, 50 and then 20.
            if((next = count + 1) > 50) {
               break;
            }

            this.batch.add(item);
            String id = item.getBookId();
            // Not retry: stamp finished and last-read times, flag read-to-end and persist via
            // markAsRead. Retry: clear location, set progress to 0, unflag read-to-end and store
            // with -1.
            if(!retry) {
               item.setFinishedTime(now);
               item.setLastReadTime(now);
               item.setReadToEnd(true);
               store.markAsRead(now, item.getProgress(), id, item.isRead());
            } else {
               item.setLastReadTime(now);
               item.setLastLocation(null);
               item.setProgress(0);
               item.setReadToEnd(false);
               store.store(item, item.getLastLocation(), now, item.getProgress(), item.isRead(), -1L);
            }

            // One map per item becomes one JSON object in entries.
            params = new HashMap();
            // the decoder seed picks which encoded key is decoded
            int seed = StringDecoder.seed();
            String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 35) : "";
            params.put(StringDecoder.decode(-39, key), id);
            // Content id and the time field are added only when the item's timestamp is non-zero.
            if(0L != item.getTimestamp()) {
               if(!StringUtils2.isNullOrEmpty(item.getContentId())) {
                  seed = StringDecoder.seed();
                  key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(50, "");
                  params.put(StringDecoder.decode(1517, key), item.getContentId());
               }
               // On retry a different key is put with a null value instead of the finished time.
               if(!retry) {
                  seed = StringDecoder.seed();
                  key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 10);
                  params.put(StringDecoder.decode(74, key), item.getFinishedTime());
               } else {
                  seed = StringDecoder.seed();
                  key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 89) : "";
                  params.put(StringDecoder.decode(3245, key), null);
               }
            }

            seed = StringDecoder.seed();
            key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "";
            // Progress is sent as its string form, so a retry reset sends "0".
            params.put(StringDecoder.decode(32, key), String.valueOf(item.getProgress()));
            seed = StringDecoder.seed();
            key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(104, "");
            String stateKey = StringDecoder.decode(-59, key);
            String stateValue;
            // The state value is picked from two encoded strings by isRead().
            if(item.isRead()) {
               seed = StringDecoder.seed();
               key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 69);
               stateValue = StringDecoder.decode(63, key);
            } else {
               seed = StringDecoder.seed();
               key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 74) : "";
               stateValue = StringDecoder.decode(4, key);
            }
            params.put(stateKey, stateValue);
            seed = StringDecoder.seed();
            key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 51);
            params.put(StringDecoder.decode(35, key), item.getLastReadTime());
            // count advances only once the item's entry is fully built.
            count = next;
            entries.add(new JSONObject(params));
         }

         // The whole array goes out as one string parameter beside a fixed key-value pair.
         JSONArray array = new JSONArray(entries);
         String url = ApiClient.wrapValue(StringConstants.textTwentyThird);
         params = new HashMap();
         int seed = StringDecoder.seed();
         String key = (seed << 2) % seed != 0 ? StringDecoder.decode(49, "") : "";
         String entryKey = StringDecoder.decode(-15, key);
         seed = StringDecoder.seed();
         key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 117) : "";
         params.put(entryKey, StringDecoder.decode(-60, key));
         seed = StringDecoder.seed();
         key = (seed << 1) % seed != 0 ? StringDecoder.decode(39, "") : "";
         params.put(StringDecoder.decode(113, key), array.toString());
         return postMap(url, params, this.context);
      } else {
         // Same local updates for every non-null item, with no size limit; batch is left
         // unchanged.
         long now = System.currentTimeMillis();
         Iterator iterator = pending.iterator();

         while(iterator.hasNext()) {
            BookItem item = (BookItem)iterator.next();
            if(item == null) {
               continue;
            }

            String id = item.getBookId();
            if(!retry) {
               item.setFinishedTime(now);
               item.setLastReadTime(now);
               item.setReadToEnd(true);
               store.markAsRead(now, item.getProgress(), id, item.isRead());
            } else {
               item.setLastReadTime(now);
               item.setLastLocation(null);
               item.setProgress(0);
               item.setReadToEnd(false);
               store.store(item, item.getLastLocation(), now, item.getProgress(), item.isRead(), -1L);
            }
         }

         return ResultCode.SUCCESS;
      }
   }
}
