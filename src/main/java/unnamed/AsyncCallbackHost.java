/*
 * A single callback host whose behaviour is chosen by the final kind byte and whose three untyped
 * slots, primary, secondary and tertiary, mean different things per kind. The constructors fill
 * the slots: the kind-only one builds an event channel (15), a table-of-contents parser (26) or a
 * locked list with a single-thread executor, and the others store activities, books and ids. Each
 * interface callback casts the slots back to the types its kind expects, then drives
 * DownloadStatusActivity, the billing activity, the shelf or TaskManager. Callers must pair a
 * callback with a host built for the matching kind, since every method reads the slots through
 * casts.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.text.Selection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Adler32;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.CustomRatingBar;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncCallbackHost implements Callback7, LoadCallback, StateCallback, ResponseHandler, ReaderCallback, Callback2
{
public static AsyncCallbackHost instance;
public Object primary;
public Object secondary;
public Object tertiary;
/**
 * Set once per instance. onFinished, onShow, onHide and onResponse switch on it.
 */
public final byte kind;

 /**
  * Kind 15 sets up the subjects that post uses. Kind 26 creates the reusable builders that
  * parseGroups and parseItem read. Any other kind gets a list and a single-thread executor, which
  * is the layout findByName locks on.
  */
 public AsyncCallbackHost(byte kind)
 {
 this.kind = kind;
 switch (kind) {
 case 15:
     // primary and secondary refer to one EventSubject object, so either field reaches the same
     // subject.
     secondary = primary = new EventSubject();
     tertiary = new EventSubject();
     return;
 case 26:
     primary = new ByteWrapperBase((byte) 12);
     secondary = new SelectionHandle((byte) 4);
     tertiary = new ArrayList();
     return;
 default:
     primary = new ArrayList();
     secondary = Executors.newSingleThreadExecutor();
     tertiary = null;
     return;
 }
 }

 /**
  * The arguments are stored out of order: the first goes to tertiary, the second to primary, the
  * third to secondary. onHide relies on this when it builds a kind 8 host from (activity, bookId,
  * activity).
  */
 public AsyncCallbackHost(Object arg0, Object arg1, Object arg2, byte arg3)
 {
 this.kind = arg3; 
 tertiary = arg0;
 primary = arg1;
 secondary = arg2;
 return;
 }

 /**
  * The slots are stored in argument order. The trailing flag only selects this overload and is not
  * kept.
  */
 public AsyncCallbackHost(Object arg0, Object arg1, Object arg2, byte arg3, boolean flag)
 {
 this.kind = arg3;
 primary = arg0;
 secondary = arg1;
 tertiary = arg2;
 }



	// Kind 15, the viewer's dialog channel: a request for the screen goes to primary once; a dialog's answer
	// (LocalizedText, CancelEvent, TaggedException) goes to tertiary as a StringResolver for the screens that asked.
	public final void post(Object event) {
		// Only NamedItem instances take the tertiary path. Anything else, including null, is
		// wrapped as a SingleEvent for primary.
		if (event instanceof NamedItem) {
			((EventSubject) this.tertiary).submit(new StringResolver(Arrays.asList(event)));
		} else {
			((EventSubject) this.primary).submit(new SingleEvent(event));
		}
	}

	/**
	 * Returns the strings of the "types" array in order, and never null. For example
	 * {"types":["a","b"]} gives ["a","b"], and an object without the key gives an empty array.
	 */
	public static String[] readTypes(JSONObject object) {
		ArrayList list = new ArrayList();
		try {
			JSONArray types = object.getJSONArray("types");
			for (int i = 0; i < types.length(); i++) {
				list.add(types.getString(i));
			}
		} catch (JSONException exception) {
			// a missing or malformed list yields the entries read so far
		}
		String[] result = new String[list.size()];
		list.toArray(result);
		return result;
	}
 

/**
 * A single entry whose value is identical to BookSource5.BLOCKED resets the app data for the shelf
 * activity. Otherwise the list is refreshed, but only when that activity is a MyBookListActivity,
 * so an empty map leads to a refresh.
 */
@Override
public final void onResult(HashMap arg0)
{  
    boolean restrictedPermission = false;

	for (Object entry : arg0.entrySet()) {
        if (BookSource5.BLOCKED == ((Map.Entry) entry).getValue()) {
            restrictedPermission = true;
            // One blocked entry decides the outcome, so the scan stops there.
            break;
        }
    }
	
	Activity act= (Activity) ((ShelfActionHandler) tertiary).target;

	 if (restrictedPermission) {
	     AppDataResetter.reset(act);
	 }
	 else if(act instanceof MyBookListActivity) {
	((MyBookListActivity)act).refreshList();
	 }
}



   
 	
 
	private void clearState() {

	}
 

 /**
  * Kind 28 holds the channel id in primary and two fixed endpoint URIs in secondary and tertiary.
  * TextUtils.isEmpty is true for both null and "", and either case ends in a throw, so
  * construction never completes without an id.
  */
 public AsyncCallbackHost(String param1) 
 {
  this.kind = 28;
    	boolean isNullOrEmpty = TextUtils.isEmpty(param1);
		if (isNullOrEmpty) {
			ThrowingAdapter.throwIllegalArgument("channelId is empty.");
			throw null;
		} else {
			this.primary = param1;
			this.secondary = Uri.parse("https://access.line.me/v2");
			this.tertiary = Uri.parse("https://access.line.me/dialog/oauth/weblogin");
		}
		
		return; 
 }


   /**
    * Kind 9 keeps the downloadable book in primary and its id in secondary. The DefaultValues
    * argument is not stored.
    */
   public AsyncCallbackHost(DownloadStatusActivity _activity, DownloadableBook aBook, DefaultValues s, String id )  {
	this.kind = 9;
	this.tertiary= _activity;
	this.primary=aBook;
	this.secondary= id;
}

    /**
     * Kind 10 has the same layout as kind 9, with a BookItem in primary. The details argument is
     * not stored.
     */
    public AsyncCallbackHost(DownloadStatusActivity _activity, BookItem aBook, String id, DefaultValues details)  {
	this.kind = 10;
	this.tertiary= _activity;
	this.primary=aBook;
	this.secondary= id;
}
    
    /**
     * Searches the list in order while holding the list's own monitor, and returns the first
     * BookInfo2 whose id equals name, or null if none does. name must be non-null because equals
     * is called on it.
     */
    public final BookInfo2 findByName(String name) {
		BookInfo2 bookInfo = null;
		synchronized ((ArrayList) this.primary) {
			ArrayList arrayList = (ArrayList) this.primary;
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				BookInfo2 candidate = (BookInfo2) arrayList.get(i);
				if (name.equals(candidate.id)) {
					bookInfo = candidate;
					break;
				}
			}
		}
		
		return (bookInfo);
	}

    // Kind 17: a failed book task leaves the rating bar as it is (as BookActionHandler does for the purchase screen).
    @Override
    public final void onFinishedWith(ResultCode resultCode) {
    }

    // Kind 17, the finish-reading screen's book task (BookTask.launch) went through: the rating bar shows the stored rating.
    @Override
    public final void resetSession() {
		((CustomRatingBar)this.primary).setRating(((FinishReadingActivity)this.tertiary).downloader.queryIndex((String)this.secondary));
	}

	
    @Override
	public final void onFinished() {
    	// Both branches show the same message dialog and differ only in the positive-button and
    	// cancel listeners they attach.
    	switch (this.kind)
        {
    	case 8: {
            Context con=(Context)this.secondary;
            Dialog arg22 = new AlertDialog.Builder(con).setMessage(con.getString(2131887372)).
            		setPositiveButton(2131887352, new DialogClickListener6((byte) 27)).
            		setOnCancelListener(new CancelListener((byte) 12)).create();
            // setCancelable(false) stops the back key and outside taps from dismissing the dialog,
            // which leaves the positive button as the way to close it.
            arg22.setCancelable(false);
            arg22.show();
    		break;
    	}
    	
    	default: {
            Context aCon=(Context)this.secondary;
            Dialog arg2 = new AlertDialog.Builder(aCon).
                    setMessage(aCon.getString(2131887372))
                    .setPositiveButton(2131887352, new DialogButtonListener2((byte) 1))
                    .setOnCancelListener(new CancelListener((byte) 13)).create();
            arg2.setCancelable(false);
            arg2.show();
            break;
    	}
        }
	}
	
	@Override
	public final void onShow() {
		// Marks the item for the id in secondary as finished. Kind 9 stops there. Other kinds also
		// reload the list at its current scroll position and notify the adapter.
		switch (this.kind)
        {
    	case 9:  {
	TaskManager.finishItem(((DownloadStatusActivity)this.tertiary), (String)this.secondary, true);
    break;
    	}
    	default: {
    		DownloadStatusActivity actReference= (DownloadStatusActivity)this.tertiary;
			TaskManager.finishItem(actReference, (String)this.secondary, true);
			actReference.refreshListKeepPosition();
			BaseAdapter adapter = actReference.adapter;
			// The activity's adapter may not exist yet. In that case the reload goes ahead without
			// a data-change notification.
			if (adapter == null) {
				return;
			}
			adapter.notifyDataSetChanged();
		break;
    	}
		}
	}
	
	@Override
	public final void onHide() {
		// Kind 9 simply restarts the download of the book in primary. Other kinds look the book up
		// by id before deciding whether to open it.
		switch (this.kind) {
case 9:	 {
	((DownloadStatusActivity)this.tertiary).startBookDownload((DownloadableBook) this.primary);
	break;
    	}

		default: {
	DownloadStatusActivity arg9=(DownloadStatusActivity)this.tertiary;
	// Only when neither the debug nor the test flag is set does the book go through the
	// restriction check. Those builds download primary directly instead.
	if (!FeatureFlags.isDebugBuild() && !FeatureFlags.isTestBuild()) {
		String bookId=(String)this.secondary;
	BookItem book = arg9.dataStore.findBook(bookId);
	if (book.isRestricted()) {
	new AlertDialog.Builder(arg9).setMessage(2131886353).setPositiveButton(2131887352, new DialogClickListener6((byte) 26)).setOnKeyListener(new KeyDismissListener((byte) 23)).show();
	} else {
		// Builds a kind 8 host with the id in primary and the activity in secondary and tertiary,
		// the layout that onResponse and onFinished expect for kind 8.
		AppState.openBook(bookId, arg9, new AsyncCallbackHost(arg9, bookId, arg9, (byte)8));
	}
	}
	else {
	BookItem AbstractBook=(BookItem) this.primary;
	arg9.startBookDownload(AbstractBook);
	}
	break;
    	}
}
	}

    /**
     * A response code of 0 means success in the billing library. Any other code is written to the
     * activity's results map under a key ending with productId, and then either the consume is
     * retried or a message is shown.
     */
    @Override
    public final void accept(BillingResult purchasePayload) {
        BillingRespondable respondable = (BillingRespondable) this.primary;
        int pid = purchasePayload.getResponseCode();
        String authKey = JsonUtils.codeToName(pid);
        GooglePlayCoinPaymentActivity currentActivity = (GooglePlayCoinPaymentActivity) this.tertiary;
        if (pid != 0) {
            Map errors = currentActivity.results;
            StringBuilder keyBuilder = new StringBuilder();
            int equals = ClientStreamTracer$1.equals();
            int i = equals * 3 % equals;
            String k1 = i != 0 ? ClientStreamTracer$1.equals("", 33) : "";
            errors.put(keyBuilder.append(ClientStreamTracer$1.equals(k1, 81)).append(currentActivity.productId).toString(), authKey);
            int equals1 = ClientStreamTracer$1.equals();
            int i1 = (equals1 << 1) % equals1;
            String k2 = i1 != 0 ? ClientStreamTracer$1.equals("", 106) : "";
            String.format(ClientStreamTracer$1.equals(k2, 1071), authKey);
            int retries = currentActivity.retryCount;
            // retryCount values 0, 1 and 2 each trigger another consumePurchase and increment the
            // count. The failure that finds the count at 3 shows the message instead, so there are
            // at most three retries.
            if (retries >= 3) {
                int equals2 = ClientStreamTracer$1.equals();
                int i2 = equals2 * 3 % equals2;
                String k4 = i2 == 0 ? "" : ClientStreamTracer$1.equals("", 119);
                currentActivity.showMessage(2131887089, ClientStreamTracer$1.equals(k4, 184), authKey, true);
                return;
            }
            currentActivity.retryCount = retries + 1;
            currentActivity.consumePurchase((Purchase) this.secondary, respondable);
            return;
        }

        // On success a fixed entry is stored in results before the dialog is chosen.
        Map errors = currentActivity.results;
        int equals = ClientStreamTracer$1.equals();
        int i = (equals << 1) % equals;
        String k3Seed = i == 0 ? "" : ClientStreamTracer$1.equals("", 65);
        String k3 = ClientStreamTracer$1.equals(k3Seed, 6);
        int equals1 = ClientStreamTracer$1.equals();
        int i1 = equals1 * 3 % equals1;
        String k4Seed = i1 == 0 ? "" : StringDecoder.decodeXor(35, "");
        errors.put(k3, ClientStreamTracer$1.equals(k4Seed, 16));
        int equals2 = ClientStreamTracer$1.equals();
        int i2 = (equals2 << 1) % equals2;
        String k5Seed = i2 == 0 ? "" : ClientStreamTracer$1.equals("", 87);
        ClientStreamTracer$1.equals(k5Seed, 59);
        int ordinal = respondable.ordinal();
        int messageResId = respondable.messageResId;
        // The respondable with ordinal 0 calls showDialog with its boolean flags set to true then
        // false. Every other ordinal passes false then true. Both use the respondable's message
        // resource and result code.
        if (ordinal == 0) {
            String message = currentActivity.getString(messageResId);
            int equals3 = ClientStreamTracer$1.equals();
            int i3 = equals3 * 5 % equals3;
            String w3 = i3 != 0 ? ClientStreamTracer$1.equals("", 121) : "";
            currentActivity.showDialog(message, true, ClientStreamTracer$1.equals(w3, -54), respondable.resultCode, false);
            return;
        }
        String message = currentActivity.getString(messageResId);
        int equals3 = ClientStreamTracer$1.equals();
        int i3 = (equals3 << 2) % equals3;
        String w6 = i3 != 0 ? StringDecoder.decodeXor(121, "") : "";
        currentActivity.showDialog(message, false, ClientStreamTracer$1.equals(w6, 231), respondable.resultCode, true);
    }
    
	@Override
	public final void onResponse(JSONObject response, ContentRecord contentType) {
		// Applies the server JSON to a book. Kind 8 looks the book up by the id in primary through
		// the download activity's store. Other kinds take the book from primary and the activity
		// from the ServerLinkClickListener in tertiary. A SyncException is only printed, so the
		// caller never sees the failure.
		switch (this.kind)
        {
		case 8: {
			DownloadStatusActivity dsa = ((DownloadStatusActivity)this.tertiary);
			try {
	BookItem iBook = dsa.dataStore.findBook((String) this.primary);
	iBook.applyConfig(null, response, dsa, contentType);
			} 
			catch (SyncException exception) {
		exception.printStackTrace();
			}
			break;
		}
		
		default:
			try {
			BookItem iBook = (BookItem) this.primary;
			iBook.applyConfig(null, response, ((ServerLinkClickListener)this.tertiary).activity, contentType);
			}
			catch (SyncException exception) {
			exception.printStackTrace();
			}
			break;
		}
	}
	
    // The book's server request failed: the first commit's failure answer (onFinished kind 8, as CopyTask's).
    @Override
    public final void onComplete2() {
        onFinished();
    }



		
	
	/**
	 * Sets only kind and leaves all three slots null.
	 */
	public AsyncCallbackHost(byte kind, boolean flag)
	{
		this.kind = kind; 
	}

    

    @Override
    public final void onLoaded(HashMap map) {
        // The reading direction starts from FeatureFlags.directionFor.
        Activity activity = (Activity) ((ShelfActionHandler) this.tertiary).target;
        BookItem book = (BookItem) this.primary;
        ReadingDirection viewMode = FeatureFlags.directionFor(book, activity);
        // The book's own readingDirection replaces the default only when the book is downloaded
        // and readable, is not downloading, archived, restricted or active in TaskManager, and is
        // not lacking a file format while the device is offline.
        if (!book.isDownloading() && !book.isArchived() && book.isDownloaded() && !book.isRestricted()
                && book.isReadable(activity) && !TaskManager.isActive(book.getBookId())
                && !(ParcelWriter.isOffline(activity) && android.text.TextUtils.isEmpty(book.getFileFormat()))) {
            viewMode = ((DownloadableBook) book).readingDirection;
        }
        String bookId = book.getBookId();
        // The opened date is stamped before the open task is queued.
        book.setOpenedDate(new java.util.Date());
        DefaultValues status = DefaultValues.DEFAULT;
        Book callback = (Book) this.secondary;
        boolean preview = book.isPreview();
        // Queues a BookInfo2 with the id, DEFAULT status, two false flags, the Book callback from
        // secondary, the chosen direction and the preview flag.
        TaskManager.processItem(activity, new BookInfo2(bookId, status, false, false, callback, viewMode, preview));
    }
    
    

     





    /**
     * Kind 26 only. Appends one TocGroup per group object to the list in tertiary, which survives
     * between calls, so calling it twice adds to the earlier results. The scratch state in primary
     * is reset at the start of each group.
     */
    public final ArrayList parseGroups(JSONArray array) {
        ArrayList groups = (ArrayList) this.tertiary;
        ByteWrapperBase builder = (ByteWrapperBase) this.primary;
        StringBuilder title = (StringBuilder) builder.primary;
        ArrayList items = (ArrayList) builder.secondary;
        try {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                title.setLength(0);
                // items is one reusable list that is emptied before each group is read.
                items.clear();
                builder.tertiary = null;
                JSONObject group = array.getJSONObject(i);
                // A group without an "items" array throws and ends the whole loop. With three
                // groups where the second lacks "items", only the first is added.
                JSONArray entries = group.getJSONArray("items");
                int count = entries.length();
                for (int j = 0; j < count; j++) {
                    items.add(parseItem(entries.getJSONObject(j)));
                }
                builder.tertiary = Arrays.asList(readTypes(group));
                title.length();
                groups.add(new TocGroup(items, (List) builder.tertiary));
            }
        } catch (JSONException exception) {
            // parsing stops at the first malformed group
        }
        return groups;
    }

    /**
     * Each field is read separately: a missing href or label stays null, a missing nest counts as
     * 0, and types comes from readTypes. The builder in secondary is cleared and refilled for
     * every item.
     */
    public final UriReference parseItem(JSONObject object) {
        SelectionHandle builder = (SelectionHandle) this.secondary;
        StringBuilder label = (StringBuilder) builder.source;
        String href = null;
        try {
            href = object.getString("href");
        } catch (JSONException exception) {
        }
        String text = null;
        try {
            text = object.getString("label");
        } catch (JSONException exception) {
        }
        int nest = 0;
        try {
            nest = object.getInt("nest");
        } catch (JSONException exception) {
        }
        String[] types = readTypes(object);
        try {
            object.getBoolean("hidden");
        } catch (JSONException exception) {
        }
        label.setLength(0);
        builder.startHandle = null;
        builder.side = 0;
        builder.endHandle = null;
        if (href != null) {
            // URI.create throws IllegalArgumentException for a malformed href, and nothing here
            // catches it.
            builder.startHandle = URI.create(href);
        }
        // When there is no label, the four characters "null" are appended, because StringBuilder
        // writes a null CharSequence that way.
        label.append((CharSequence) text);
        // A negative nest is passed to ThrowingAdapter.throwEmptyState. If that call returns,
        // parseItem returns null and no UriReference is built.
        if (nest < 0) {
            ThrowingAdapter.throwEmptyState();
            return null;
        }
        builder.side = nest;
        builder.endHandle = Arrays.asList(types);
        return builder.build();
    }
}
