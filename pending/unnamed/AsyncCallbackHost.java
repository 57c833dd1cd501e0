package unnamed;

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

public final class AsyncCallbackHost implements LoadCallback, StateCallback, ResponseHandler, ResultCallback, Codec, ReaderCallback, Validatable, ActionCallback
{
public static AsyncCallbackHost instance;
public Object primary;
public Object secondary;
public Object tertiary;
public final byte kind;

 public AsyncCallbackHost(byte kind)
 {
 this.kind = kind;
 switch (kind) {
 case 15:
     secondary = primary = new EventSubject();
     tertiary = new EventSubject();
     return;
 case 26:
     primary = new TocGroupBuilder((byte) 12);
     secondary = new TocItemBuilder((byte) 4);
     tertiary = new ArrayList();
     return;
 default:
     primary = new ArrayList();
     secondary = Executors.newSingleThreadExecutor();
     tertiary = null;
     return;
 }
 }

 public AsyncCallbackHost(Object arg0, Object arg1, Object arg2, byte arg3)
 {
 this.kind = arg3; 
 tertiary = arg0;
 primary = arg1;
 secondary = arg2;
 return;
 }

 public AsyncCallbackHost(Object arg0, Object arg1, Object arg2, byte arg3, boolean flag)
 {
 this.kind = arg3;
 primary = arg0;
 secondary = arg1;
 tertiary = arg2;
 }

 public AsyncCallbackHost(SurfaceHost flutterView)
 {
 this.kind = 27;
 secondary = new HashSet();
 this.tertiary = flutterView;
 primary = new ChannelHandler[] {new MessageChannelHandler(flutterView.getBinaryMessenger()),
 new ActivityState(new CallbackHub(flutterView.getBinaryMessenger()))};
 new ActivityHolder(flutterView.getBinaryMessenger()).target = this;
 return;
 }

 public AsyncCallbackHost(LinkedHashSetHolder linkedHashSetHolder, SparseTrieHolder trieHolder, GlyphChecker typeChecker, Set emoji) {
		this.kind = 13;
		this.primary = trieHolder;
		this.secondary = linkedHashSetHolder;
		this.tertiary = typeChecker;

		if (!emoji.isEmpty()) {
			for (Object item : emoji) {
				int[] codePoint = (int[]) item;
				String emojiSequence = new String(codePoint, 0, codePoint.length);
				ConsumeRequest parse = new ConsumeRequest(emojiSequence, (byte)1);
				this.segmentGraphemes(emojiSequence, 0, emojiSequence.length(), 1, true, parse);
			}
		}
	}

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
 
  public static boolean handleBackspace(Editable editable, KeyEvent keyEvent, boolean downwardBackspace) {
		if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState()))
			return (false);

		int selectionStart = Selection.getSelectionStart(editable);
		int selectionEnd = Selection.getSelectionEnd(editable);
		if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd)
			return (false);

		SpanMarker[] spans = editable.getSpans(selectionStart, selectionEnd, SpanMarker.class);
		if (spans == null || spans.length <= 0)
			return (false);

		for (SpanMarker span : spans) {
			int spanStart = editable.getSpanStart(span);
			int spanEnd = editable.getSpanEnd(span);
			// a backspace removes a span ending at the cursor, a forward delete one starting there
			if (!downwardBackspace) {
				if (spanEnd == selectionStart) {
					editable.delete(spanStart, spanEnd);
					return (true);
				}
			} else if (spanStart == selectionStart) {
				editable.delete(spanStart, spanEnd);
				return (true);
			}

			if (selectionStart > spanStart && selectionStart < spanEnd) {
				editable.delete(spanStart, spanEnd);
				return (true);
			}
		}

		return (false);
	}

@Override
public final void onResult(HashMap arg0)
{  
    boolean restrictedPermission = false;

	for (Object entry : arg0.entrySet()) {
        if (PermissionState.BLOCKED == ((Map.Entry) entry).getValue()) {
            restrictedPermission = true;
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

  public static boolean deleteSurrounding(BatchEditor batchEditable, Editable editable, int beforeLength, int afterLength, boolean downwardBackspace) {
		if (editable == null || beforeLength < 0 || afterLength < 0)
			return (false);

		int selectionStart = Selection.getSelectionStart(editable);
		int selectionEnd = Selection.getSelectionEnd(editable);
		if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd)
			return (false);

		if (!downwardBackspace) {
			selectionStart = Math.max(selectionStart - beforeLength, 0);
			selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
		} else {
			// counts in code points and never stops inside a surrogate pair
			int backGlyphs = Math.max(beforeLength, 0);
			int length = editable.length();
			if (selectionStart < 0 || length < selectionStart || backGlyphs < 0) {
				selectionStart = -1;
			} else {
				boolean waitingHighSurrogate = false;
				while (backGlyphs != 0) {
					selectionStart--;
					if (selectionStart < 0) {
						selectionStart = waitingHighSurrogate ? -1 : 0;
						break;
					}
					char charAtLastGlyph = editable.charAt(selectionStart);
					if (waitingHighSurrogate) {
						if (!Character.isHighSurrogate(charAtLastGlyph)) {
							selectionStart = -1;
							break;
						}
						waitingHighSurrogate = false;
						backGlyphs--;
					} else if (!Character.isSurrogate(charAtLastGlyph)) {
						backGlyphs--;
					} else if (Character.isHighSurrogate(charAtLastGlyph)) {
						selectionStart = -1;
						break;
					} else {
						waitingHighSurrogate = true;
					}
				}
			}

			int forwardGlyphs = Math.max(afterLength, 0);
			length = editable.length();
			if (selectionEnd < 0 || length < selectionEnd || forwardGlyphs < 0) {
				selectionEnd = -1;
			} else {
				boolean waitingLowSurrogate = false;
				while (forwardGlyphs != 0) {
					if (selectionEnd >= length) {
						selectionEnd = waitingLowSurrogate ? -1 : length;
						break;
					}
					char charAtNextGlyph = editable.charAt(selectionEnd);
					if (waitingLowSurrogate) {
						if (!Character.isLowSurrogate(charAtNextGlyph)) {
							selectionEnd = -1;
							break;
						}
						waitingLowSurrogate = false;
						forwardGlyphs--;
						selectionEnd++;
					} else if (!Character.isSurrogate(charAtNextGlyph)) {
						forwardGlyphs--;
						selectionEnd++;
					} else if (Character.isLowSurrogate(charAtNextGlyph)) {
						selectionEnd = -1;
						break;
					} else {
						waitingLowSurrogate = true;
						selectionEnd++;
					}
				}
			}

			if (selectionStart == -1 || selectionEnd == -1)
				return (false);
		}

		SpanMarker[] emojiSpans = editable.getSpans(selectionStart, selectionEnd, SpanMarker.class);
		if (emojiSpans == null || emojiSpans.length <= 0)
			return (false);

		for (SpanMarker emojiSpan : emojiSpans) {
			int emojiStart = editable.getSpanStart(emojiSpan);
			int emojiEnd = editable.getSpanEnd(emojiSpan);
			selectionStart = Math.min(emojiStart, selectionStart);
			selectionEnd = Math.max(emojiEnd, selectionEnd);
		}

		selectionStart = Math.max(selectionStart, 0);
		selectionEnd = Math.min(selectionEnd, editable.length());

		batchEditable.beginBatchEdit();
		editable.delete(selectionStart, selectionEnd);
		batchEditable.endBatchEdit();
		return (true);
	}

 public static AsyncCallbackHost getInstance() {
	if (instance != null) {
		return instance;
	}
	else{
        FeatureExtractor configHolder = new FeatureExtractor((byte) 13);
        ThreadNamer threadFactory = new ThreadNamer();
        threadFactory.nextId = 0;
        ExecutorService executorService = Executors.newCachedThreadPool(threadFactory);
        FlutterJNI flutterJNI = new FlutterJNI();
        FontHost pluginFactory = new FontHost();
        pluginFactory.initialized = false;
        pluginFactory.flutterJNI = flutterJNI;
        pluginFactory.executorService = executorService;
        AsyncCallbackHost callbackHost = new AsyncCallbackHost((byte) 19, false);
        callbackHost.primary = pluginFactory;
        callbackHost.secondary = configHolder;
        callbackHost.tertiary = executorService;
        instance = callbackHost;
        return callbackHost;
	}
 }

	public final Object segmentGraphemes(CharSequence sequence, int start, int end, int maxEmojiCount, boolean processAll, EmojiCallback callback) {
		EmojiMatcher matcher = new EmojiMatcher((EmojiNode) ((LinkedHashSetHolder) this.secondary).rootNode);
		int currentOffset = start;
		int codePoint = Character.codePointAt(sequence, currentOffset);
		int emojiCount = 0;
		boolean keepProcessing = true;
		while (currentOffset < end && emojiCount < maxEmojiCount && keepProcessing) {
			EmojiNode node = (EmojiNode) matcher.currentNode.children.get(codePoint);
			// 1: advance start and end, 2: advance end only, 3: flush the matched emoji
			int action;
			if (matcher.state == 2) {
				if (node != null) {
					matcher.currentNode = node;
					matcher.depth++;
					action = 2;
				} else if (codePoint == 65038) {
					matcher.reset();
					action = 1;
				} else if (codePoint == 65039) {
					action = 2;
				} else if (matcher.currentNode.data == null) {
					matcher.reset();
					action = 1;
				} else if (matcher.depth != 1) {
					matcher.flushNode = matcher.currentNode;
					matcher.reset();
					action = 3;
				} else if (matcher.shouldUseEmojiStyle()) {
					matcher.flushNode = matcher.currentNode;
					matcher.reset();
					action = 3;
				} else {
					matcher.reset();
					action = 1;
				}
			} else if (node == null) {
				matcher.reset();
				action = 1;
			} else {
				matcher.state = 2;
				matcher.currentNode = node;
				matcher.depth = 1;
				action = 2;
			}
			matcher.lastCodepoint = codePoint;

			if (action == 1) {
				start = Character.charCount(Character.codePointAt(sequence, start)) + start;
				currentOffset = start;
				if (currentOffset < end) {
					codePoint = Character.codePointAt(sequence, currentOffset);
				}
			} else if (action == 2) {
				currentOffset = Character.charCount(codePoint) + currentOffset;
				if (currentOffset < end) {
					codePoint = Character.codePointAt(sequence, currentOffset);
				}
			} else if (action == 3) {
				if (processAll || !hasGlyph(sequence, start, currentOffset, matcher.flushNode.data)) {
					keepProcessing = callback.handleEmoji(sequence, start, currentOffset, matcher.flushNode.data);
					emojiCount++;
				}
				start = currentOffset;
			}
		}

		if (matcher.state == 2 && matcher.currentNode.data != null
				&& (matcher.depth > 1 || matcher.shouldUseEmojiStyle())
				&& emojiCount < maxEmojiCount && keepProcessing) {
			if (processAll || !hasGlyph(sequence, start, currentOffset, matcher.currentNode.data)) {
				callback.handleEmoji(sequence, start, currentOffset, matcher.currentNode.data);
			}
		}
		return callback.getResult();
	}
   
 public AsyncCallbackHost(BufferPool byteArrayPool, InputStream callbackInputStream, ArrayList imageHeaderParsers) {
this.kind = 23;

		ArgumentChecks.checkNotNull(byteArrayPool);
		this.secondary = byteArrayPool;
		
		ArgumentChecks.checkNotNull(imageHeaderParsers);
		this.tertiary = imageHeaderParsers;
		
		primary = new ActivityHolder(callbackInputStream, byteArrayPool);
	}
 	
 public AsyncCallbackHost(ParcelFileDescriptor fileDescriptor, ArrayList imageHeaderParsers, BufferPool byteArrayPool) {
this.kind = 24;

		ArgumentChecks.checkNotNull(byteArrayPool);
		primary = byteArrayPool;
		ArgumentChecks.checkNotNull(imageHeaderParsers);
		secondary = imageHeaderParsers;
		tertiary = new CallbackHub(fileDescriptor);
	}
 
	private void clearState() {

	}
 
public AsyncCallbackHost(StreamHolder streamHolder, TaskOwner taskOwner, DeferredStream deferredStream) {
	this.kind = 14;
	this.tertiary= streamHolder;
	this.secondary= taskOwner;
	this.primary= deferredStream;
}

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

public final boolean dispatchMessage(Object arg0)
 {
  if (arg0 instanceof PoolableObject) 
        ((PoolableObject) arg0).getVerifier().recycled = true;
    ((CachedMapHolder)this.secondary).reset(arg0);
    return ((RequestState)this.tertiary).release(arg0); 
 }

   public AsyncCallbackHost(DownloadStatusActivity _activity, DownloadableBook aBook, ItemStatus s, String id )  {
	this.kind = 9;
	this.tertiary= _activity;
	this.primary=aBook;
	this.secondary= id;
}

    public AsyncCallbackHost(DownloadStatusActivity _activity, BookItem aBook, String id, ItemStatus details)  {
	this.kind = 10;
	this.tertiary= _activity;
	this.primary=aBook;
	this.secondary= id;
}
    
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

    @Override
    public final void getRating() {
		((CustomRatingBar)this.primary).setRating(((FinishReadingActivity)this.tertiary).ratingStore.loadRating((String)this.secondary));
	}

    @Override
	public final void onReceive(ReceivedItem arg0) {
	}
	
	@Override
	public final void onError(RequestError error) {
	ConfigProvider config = (ConfigHolder) this.secondary;
	EventCounter rt1= config.getEventCounter();
	SyncTarget ang1= config.getEventCounter().currentTarget;
	
    int equals = ClientStreamTracer$1.equals();
    int i = (equals << 2) % equals;
    String arg6 = i == 0 ? "" : ClientStreamTracer$1.equals("", 108);
    String prefix = ClientStreamTracer$1.equals(arg6, -47);

    String ang3= null;
    if(error!= null) {
    ang3= error.getMessage();
    }

    ArrayList list = new ArrayList();
    if (prefix != null) {
    	list.add(prefix);
    }
    if (ang3 != null) {
    	list.add(ang3);
    }

    int equals1 = ClientStreamTracer$1.equals();
    int i1 = equals1 * 5 % equals1;
    String separatorSeed = i1 == 0 ? "" : StringDecoder.decodeXor(2, "");
    String joined = TextUtils.join(ClientStreamTracer$1.equals(separatorSeed, 21), list);
    rt1.record(new SyncItem(ang1, SyncStatus.FAILED, null, joined, null));
	}
	
    @Override
	public final void onFinished() {
    	switch (this.kind)
        {
            case 1: { 
            ((ApplicationStatus)((Activity)((ShelfActionHandler)((ShelfHolder)((MediaSessionHelper)this.tertiary).holder).handler).target).getApplication()).busy = false;
            ((PageEditorHolder)this.secondary).showMessage(2131886848); 
            break;
            }
            
    	case 8: {
            Context con=(Context)this.secondary;
            Dialog arg22 = new AlertDialog.Builder(con).setMessage(con.getString(2131887372)).
            		setPositiveButton(2131887352, new DialogClickListener((byte) 27)).
            		setOnCancelListener(new CancelListener((byte) 12)).create();
            arg22.setCancelable(false);
            arg22.show();
    		break;
    	}
    	
    	default: {
            Context aCon=(Context)this.secondary;
            Dialog arg2 = new AlertDialog.Builder(aCon).
                    setMessage(aCon.getString(2131887372))
                    .setPositiveButton(2131887352, new DialogButtonListener((byte) 1))
                    .setOnCancelListener(new CancelListener((byte) 13)).create();
            arg2.setCancelable(false);
            arg2.show();
            break;
    	}
        }
	}
	
	@Override
	public final void onShow() {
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
			BaseAdapter adapter = actReference.listAdapter;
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
		switch (this.kind) {
case 9:	 {
	((DownloadStatusActivity)this.tertiary).openBook((DownloadableBook) this.primary);
	break;
    	}

		default: {
	DownloadStatusActivity arg9=(DownloadStatusActivity)this.tertiary;
	if (!FeatureFlags.isDebugBuild() && !FeatureFlags.isTestBuild()) {
		String bookId=(String)this.secondary;
	BookItem book = arg9.bookRepository.findBook(bookId);
	if (book.isRestricted()) {
	new AlertDialog.Builder(arg9).setMessage(2131886353).setPositiveButton(2131887352, new DialogClickListener((byte) 26)).setOnKeyListener(new DialogKeyListener((byte) 23)).show();
	} else {
		AppState.openBook(bookId, arg9, new AsyncCallbackHost(arg9, bookId, arg9, (byte)8));
	}
	}
	else {
	BookItem AbstractBook=(BookItem) this.primary;
	arg9.openBook(AbstractBook);
	}
	break;
    	}
}
	}

    @Override
    public final void accept(BillingOutcome purchasePayload) {
        BillingRespondable respondable = (BillingRespondable) this.primary;
        int pid = purchasePayload.responseCode;
        String authKey = JsonUtils.codeToName(pid);
        GooglePlayCoinPaymentActivity currentActivity = (GooglePlayCoinPaymentActivity) this.tertiary;
        if (pid != 0) {
            Map errors = currentActivity.errorDetails;
            StringBuilder keyBuilder = new StringBuilder();
            int equals = ClientStreamTracer$1.equals();
            int i = equals * 3 % equals;
            String k1 = i != 0 ? ClientStreamTracer$1.equals("", 33) : "";
            errors.put(keyBuilder.append(ClientStreamTracer$1.equals(k1, 81)).append(currentActivity.purchaseId).toString(), authKey);
            int equals1 = ClientStreamTracer$1.equals();
            int i1 = (equals1 << 1) % equals1;
            String k2 = i1 != 0 ? ClientStreamTracer$1.equals("", 106) : "";
            String.format(ClientStreamTracer$1.equals(k2, 1071), authKey);
            int retries = currentActivity.retryCount;
            if (retries >= 3) {
                int equals2 = ClientStreamTracer$1.equals();
                int i2 = equals2 * 3 % equals2;
                String k4 = i2 == 0 ? "" : ClientStreamTracer$1.equals("", 119);
                currentActivity.showErrorDialog(2131887089, ClientStreamTracer$1.equals(k4, 184), authKey, true);
                return;
            }
            currentActivity.retryCount = retries + 1;
            currentActivity.consumePurchase((Purchase) this.secondary, respondable);
            return;
        }

        Map errors = currentActivity.errorDetails;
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
        if (ordinal == 0) {
            String message = currentActivity.getString(messageResId);
            int equals3 = ClientStreamTracer$1.equals();
            int i3 = equals3 * 5 % equals3;
            String w3 = i3 != 0 ? ClientStreamTracer$1.equals("", 121) : "";
            currentActivity.showResultDialog(message, true, ClientStreamTracer$1.equals(w3, -54), respondable.resultCode, false);
            return;
        }
        String message = currentActivity.getString(messageResId);
        int equals3 = ClientStreamTracer$1.equals();
        int i3 = (equals3 << 2) % equals3;
        String w6 = i3 != 0 ? StringDecoder.decodeXor(121, "") : "";
        currentActivity.showResultDialog(message, false, ClientStreamTracer$1.equals(w6, 231), respondable.resultCode, true);
    }
    
	@Override
	public final void onResponse(JSONObject response, ContentRecord contentType) {
		switch (this.kind)
        {
		case 8: {
			DownloadStatusActivity dsa = ((DownloadStatusActivity)this.tertiary);
			try {
	BookItem iBook = dsa.bookRepository.findBook((String) this.primary);
	iBook.applyResponse(null, response, dsa, contentType);
			} 
			catch (SyncException exception) {
		exception.printStackTrace();
			}
			break;
		}
		
		default:
			try {
			BookItem iBook = (BookItem) this.primary;
			iBook.applyResponse(null, response, ((ServerLinkClickListener)this.tertiary).activity, contentType);
			}
			catch (SyncException exception) {
			exception.printStackTrace();
			}
			break;
		}
	}
	
    @Override
    public final void onResponse(JSONObject response) {
       Bundle arguments= (Bundle) this.primary;
       ConfigHolder inHol= (ConfigHolder)this.secondary;

try {
    int seed = StringDecoder.randomPositiveInt();
    int i = seed * 5 % seed;
    String keySeed = i != 0 ? ClientStreamTracer$1.equals("", 2) : "";
    String key = StringDecoder.decodeXor(315, keySeed);

    String str2 = null;
    if (response != null) {
         int seed2 = StringDecoder.randomPositiveInt();
         int i4 = (seed2 << 2) % seed2;
         String fieldSeed = i4 == 0 ? "" : ClientStreamTracer$1.equals("", 16);
         str2 = response.getString(StringDecoder.decodeXor(4, fieldSeed));
    }

        arguments.putString(key, str2);
        inHol.deliver((SyncTarget)this.tertiary, arguments);
    } 
catch (JSONException exception) {
    EventCounter rt1= inHol.getEventCounter();
    SyncTarget ang1= inHol.getEventCounter().currentTarget;

        int seed = StringDecoder.randomPositiveInt();
        int i = (seed << 1) % seed;
        String prefixSeed = i != 0 ? StringDecoder.decodeXor(8, "") : "";
        String prefix = StringDecoder.decodeXor(2907, prefixSeed);
        String ang2= exception.getMessage();
       
       ArrayList arrayList = new ArrayList(); 
       if (prefix!=null) {
           arrayList.add(prefix);
       }
       if (ang2!=null) {
           arrayList.add(ang2);
       }

       int equals = ClientStreamTracer$1.equals();
       int i1 = equals * 5 % equals;
       String separatorSeed = i1 == 0 ? "" : StringDecoder.decodeXor(2, "");
       String finalString= TextUtils.join(ClientStreamTracer$1.equals(separatorSeed, 21), arrayList);
       rt1.record(new SyncItem(ang1, SyncStatus.FAILED, null, finalString, null));
}
    }

		public final void runRequest(RequestRunner runner, LoadOptions result) {
			int equals = ClientStreamTracer$1.equals();
			int i = (equals << 2) % equals;
			String methodToLog = i == 0 ? "" : ClientStreamTracer$1.equals("", 73);
			ClientStreamTracer$1.equals(methodToLog, 135);
			
			try {
				Digestible input= (Digestible) this.primary;
				runner.getStore().put(input, 
						new AsyncCallbackHost((LookupResolver)this.secondary,(DelegatingFuture) this.tertiary, result, (byte)4, false)
						);
			} finally {
				((DelegatingFuture)this.tertiary).unlock();
			}
		}

	@Override
	public final ResourceHandle transcode(ResourceHandle resource, LoadOptions options) {
		Drawable drawable = (Drawable) resource.get();
		if (drawable instanceof BitmapDrawable) {
			BitmapTranscoder transcoder = (BitmapTranscoder) this.secondary;
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			BitmapStore store = (BitmapStore) this.primary;
			BitmapHandle handle = null;
			if (bitmap != null) {
				handle = new BitmapHandle(store, bitmap);
			}
			return transcoder.transcode(handle, options);
		}
		if (drawable instanceof AnimatedFrameDrawable) {
			return ((FeatureExtractor) this.tertiary).transcode(resource, options);
		}
		return null;
	}
		
		public final Object getOrCreate() {
			Object obj = ((RequestState) tertiary).acquire();
			
			if (obj == null) {
				obj = ((RequestFactory)this.primary).create();
	
				int equals = ClientStreamTracer$1.equals();
				int i = equals * 3 % equals;
				String tagSeed = i == 0 ? "" : StringDecoder.decodeXor(39, "");
				if (Log.isLoggable(ClientStreamTracer$1.equals(tagSeed, 51), 2)) {
					int equals1 = ClientStreamTracer$1.equals();
					int i1 = (equals1 << 2) % equals1;
					String loggerSeed = i1 == 0 ? "" : StringDecoder.decodeXor(111, "");
					String loggerName = ClientStreamTracer$1.equals(loggerSeed, 1);
					StringBuilder obj1 = new StringBuilder();
					int equals2 = ClientStreamTracer$1.equals();
					int i2 = equals2 * 5 % equals2;
					String messageSeed = i2 == 0 ? "" : ClientStreamTracer$1.equals("", 102);
					Log.v(loggerName, obj1.append(ClientStreamTracer$1.equals(messageSeed, 2805)).append(obj.getClass()).toString());
				}
			}
	
			if (obj instanceof PoolableObject) {
				((PoolableObject) obj).getVerifier().recycled = false;
			}
	
			return obj;
		}
	
	public AsyncCallbackHost(byte kind, boolean flag)
	{
		this.kind = kind; 
	}

	public final Bitmap decodeImage(BitmapFactory.Options Opts)  {
		switch(this.kind)
        {
    	case 23: {
			BufferedImageStream bis = (BufferedImageStream) ((ActivityHolder)this.primary).target;
			 bis.reset(); // Ensures that the image is decoded from the beginning.
			    Bitmap fd = BitmapFactory.decodeStream(bis, null, Opts);
			    return fd;
    	}
    		
    	default: {
    		CallbackHub callbackHub1 = (CallbackHub) this.tertiary;
    		 ParcelFileDescriptor p1 = callbackHub1.rewind();
    		 Bitmap fd = BitmapFactory.decodeFileDescriptor(p1.getFileDescriptor(), null, Opts);
    		return fd;
    		}
        }
    }
    
	public final ImageHeaderParser.ImageType getImageType() throws IOException {
    	switch(this.kind)
        {
    	case 23: {
    		ArrayList parsers = (ArrayList) this.tertiary; 
			// Rewind to the start of the stream before reading the header.
			 BufferedImageStream bis = (BufferedImageStream) ((ActivityHolder)this.primary).target;
			 bis.reset(); 
			    return ImageHeaderParserPool.getType((BufferPool)this.secondary,bis, parsers);
    	}
    	
    	default: {
    		ArrayList parsers = (ArrayList) this.secondary; 
			CallbackHub callbackHub1 = (CallbackHub) this.tertiary;
			BufferPool p1 = (BufferPool) this.primary; 
			
			int count = parsers.size();
			for (int index = 0; index < count; index++) {
				ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
				BufferedImageStream is = null;
				ImageHeaderParser.ImageType imageHeaderParserImageType;
				try {
					is = new BufferedImageStream(new FileInputStream(callbackHub1.rewind().getFileDescriptor()), p1);
					imageHeaderParserImageType = parser.getType(is);
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException closeError) {
						}
					}
					callbackHub1.rewind();
				}
				if (imageHeaderParserImageType != ImageHeaderParser.ImageType.UNKNOWN)
					return (imageHeaderParserImageType);
			}
			return (ImageHeaderParser.ImageType.UNKNOWN);
        }
        }
    }

    @Override
    public final void onLoaded(HashMap map) {
        Activity activity = (Activity) ((ShelfActionHandler) this.tertiary).target;
        BookItem book = (BookItem) this.primary;
        ViewMode viewMode = FeatureFlags.resolveViewMode(book, activity);
        if (!book.isDownloading() && !book.isArchived() && book.isDownloaded() && !book.isRestricted()
                && book.isReadable(activity) && !TaskManager.isActive(book.getBookId())
                && !(NetworkState.isOffline(activity) && ArgumentChecks.isEmpty(book.getFormat()))) {
            viewMode = ((DownloadableBook) book).viewMode;
        }
        String bookId = book.getBookId();
        book.markOpened();
        ItemStatus status = ItemStatus.DEFAULT;
        OpenCallback callback = (OpenCallback) this.secondary;
        boolean preview = book.isPreview();
        TaskManager.openReader(activity, new BookInfo2(bookId, status, false, false, callback, viewMode, preview));
    }
    
    public final void scheduleJob(UploadContext transportContext, int attemptNumber, boolean force) {
        UploadSchedulerConfig expBack = (UploadSchedulerConfig)this.tertiary;
        Context context = (Context) this.primary;
        ComponentName name = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");

        Adler32 adlerv32 = new Adler32();
        adlerv32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = transportContext.backendName;
        adlerv32.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        UploadPriority priority = transportContext.priority;
        adlerv32.update(buffer.putInt(PriorityCodes.toValue(priority)).array());
        byte[] extras = transportContext.extras;
        if (extras != null) {
        	adlerv32.update(extras);
        }

        int id = (int) adlerv32.getValue();

        if (!force) { 
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (it.hasNext()) {
                JobInfo pending = it.next();
                int pendingAttemptNumber = pending.getExtras().getInt("attemptNumber");
                if (pending.getId() != id) {
                    continue;
                }
                if (pendingAttemptNumber >= attemptNumber) {
                    TransportLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                    return;
                }
                break;
            }
        }
		Cursor query = ((MetricsStore) this.secondary).getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{backendName, String.valueOf(PriorityCodes.toValue(priority))});
        long nextCallTime;
        try {
            if (query.moveToNext()) {
                nextCallTime = query.getLong(0);
            } else {
                nextCallTime = 0L;
            }
        } finally {
            query.close();
        }

        JobInfo.Builder builder = new JobInfo.Builder(id, name);
        builder.setMinimumLatency(expBack.calculateNextAttemptTime(priority, nextCallTime, attemptNumber));
        Set constraints = ((ConstraintConfig) expBack.values.get(priority)).constraints;
        if (constraints.contains(JobConstraint.NETWORK_UNMETERED)) builder.setRequiredNetworkType(2);
        else builder.setRequiredNetworkType(1);
        if (constraints.contains(JobConstraint.DEVICE_CHARGING)) builder.setRequiresCharging(true);
        if (constraints.contains(JobConstraint.DEVICE_IDLE)) builder.setRequiresDeviceIdle(true);

        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", backendName);
        bundle.putInt("priority", PriorityCodes.toValue(priority));
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(bundle);

        Object[] logArgs = {transportContext, id, expBack.calculateNextAttemptTime(priority, nextCallTime, attemptNumber), nextCallTime, attemptNumber};
        if (Log.isLoggable("TRuntime.JobInfoScheduler", 3)) {
            Log.d("TRuntime.JobInfoScheduler", String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", logArgs));
        }
        jobScheduler.schedule(builder.build());
    }
    
    public final void subscribe(KeyBase key) {
	int seed = StringDecoder.randomPositiveInt();
	int i = seed * 5 % seed;
	String tagSeed = i == 0 ? "" : ClientStreamTracer$1.equals("", 28);
	StringDecoder.decodeXor(82, tagSeed);
	EventSubject rV = (EventSubject) this.primary;
	IntValueEvent rv1=new IntValueEvent(key);
	rV.submit(rv1);
	return;
   }

    public final void subscribeTo(NamedItem name) {
		int equals = ClientStreamTracer$1.equals();
		int i = equals * 5 % equals;
		String s = i == 0 ? "" : ClientStreamTracer$1.equals("", 45);
		ClientStreamTracer$1.equals(s, 97);
		EventSink rV = (EventSubject) this.tertiary;
		int equals1 = ClientStreamTracer$1.equals();
		int i1 = equals1 * 5 % equals1;
		String s2 = i1 != 0 ? StringDecoder.decodeXor(29, "") : "";
		ClientStreamTracer$1.equals(s2, 6);
		StringResolver rv1 = new StringResolver(name);
		rV.send(rv1);		
		return;   
    }
     
    public final EventSubject getSubject() {
	return (EventSubject) this.tertiary;
    }

    public final boolean hasGlyph(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
		// the two low flag bits cache the lookup: 0 unknown, 1 missing, 2 present
		if ((metadata.flags & 3) == 0) {
			GlyphChecker checker = (GlyphChecker) this.tertiary;
			MetadataTable table = metadata.getTable();
			int offset = table.offset(8);
			if (offset != 0) {
				((ByteBuffer) table.buffer).getShort(offset + table.position);
			}
			ThreadLocal holder = GlyphChecker.builderHolder;
			if (holder.get() == null) {
				holder.set(new StringBuilder());
			}
			StringBuilder builder = (StringBuilder) holder.get();
			builder.setLength(0);
			while (start < end) {
				builder.append(sequence.charAt(start));
				start++;
			}
			Paint paint = checker.paint;
			boolean glyphFound = paint.hasGlyph(builder.toString());
			int keptFlags = metadata.flags & 4;
			metadata.flags = glyphFound ? keptFlags | 2 : keptFlags | 1;
		}
		return (metadata.flags & 3) == 2;
	}

    public final boolean handleEvent(KeyEvent keyEvent) {
        ChannelHandler[] handlers = (ChannelHandler[])this.primary;
        final HashSet pendingKeys = (HashSet)this.secondary;
        
        if (pendingKeys.remove(keyEvent)) {
            return false;
        }
        if (handlers.length <= 0) {
            handleKey(keyEvent);
            return true;
        }
        final CountdownLatch result = new CountdownLatch(this, keyEvent);
        for (int index = 0, count = handlers.length; index < count; ++index) {
            final ChannelHandler handler = handlers[index];
            handler.dispatchKey(keyEvent, new BookshelfSetCallback(result, (byte)5));
        }
        return true;
    }

	public final void handleKey(KeyEvent keyEvent) {
        final HashSet pendingKeys =	(HashSet) secondary;
        SurfaceHost flutterView = (SurfaceHost) tertiary;
        if (flutterView == null) {
            return;
        }
        io.flutter.plugin.editing.b textInputPlugin = flutterView.textInputPlugin;
        boolean bl = false;
        if (textInputPlugin.b.isAcceptingText()) {
            TextInputConnection connection = textInputPlugin.j;
            if (connection != null) {
                SpannableStringBuilder editable2 = connection.editable;
                if (keyEvent.getAction() == 0) {
                    switch (keyEvent.getKeyCode()) {
                        case 21: {
                            bl = connection.moveCursorHorizontally(true, keyEvent.isShiftPressed());
                            break;
                        }
                        case 22: {
                            bl = connection.moveCursorHorizontally(false, keyEvent.isShiftPressed());
                            break;
                        }
                        case 19: {
                            bl = connection.moveCursorVertically(true, keyEvent.isShiftPressed());
                            break;
                        }
                        case 20: {
                            bl = connection.moveCursorVertically(false, keyEvent.isShiftPressed());
                            break;
                        }
                        case 66:
                        case 160: {
                            EditorInfo editorInfo = connection.editorInfo;
                            if ((0x20000 & editorInfo.inputType) == 0) {
                                connection.performEditorAction(0xFF & editorInfo.imeOptions);
                                bl = true;
                                break;
                            }
                            // multi-line fields take the key as typed text
                        }
                        default: {
                            int n = Selection.getSelectionStart(editable2);
                            int n2 = Selection.getSelectionEnd(editable2);
                            int n3 = keyEvent.getUnicodeChar();
                            if (n >= 0 && n2 >= 0 && n3 != 0) {
                                int min = Math.min(n, n2);
                                int max = Math.max(n, n2);
                                connection.beginBatchEdit();
                                if (min != max) {
                                    editable2.delete(min, max);
                                }
                                editable2.insert(min, String.valueOf((char) n3));
                                connection.setSelection(min + 1, min + 1);
                                connection.endBatchEdit();
                                bl = true;
                            }
                        }
                    }
                }
            }
        }
        if (!bl) {
            pendingKeys.add(keyEvent);
            flutterView.getRootView().dispatchKeyEvent(keyEvent);
            boolean removed = pendingKeys.remove(keyEvent);
            if (removed) {
                int seed = StringDecoder.randomPositiveInt();
                int i = seed * 3 % seed;
                String tagSeed = i == 0 ? "" : ClientStreamTracer$1.equals("", 3);
                String tag = StringDecoder.decodeXor(5, tagSeed);
                int seed2 = StringDecoder.randomPositiveInt();
                int i1 = (seed2 << 2) % seed2;
                String messageSeed = i1 != 0 ? StringDecoder.decodeXor(42, "") : "";
                Log.w(tag, StringDecoder.decodeXor(-109, messageSeed));
            }
        }
    }

    @Override
    public final void onComplete() {
        MediaSessionHelper helper = (MediaSessionHelper) this.tertiary;
        ShelfHolder holder = (ShelfHolder) helper.holder;
        ApplicationStatus application = ((ApplicationStatus)((Activity) ((ShelfActionHandler) holder.handler).target).getApplication());
        application.busy = false;
        ArrayList zwmap = (ArrayList)this.primary;
        for (int ii = 0, versions0 = zwmap.size(); ii < versions0; ++ii) {
            FileWrapper thisReading = (FileWrapper)zwmap.get(ii);
            FileWrapper parent = thisReading.getParentFile();
            thisReading.refresh();
            parent.refresh();
        }
        
        SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
        int ordinal = ((StorageLocation) holder.location).ordinal();
        if (ordinal == 0) {
            int equals = ClientStreamTracer$1.equals();
            int ou1 = equals * 5 % equals;
            String keySeed = ou1 == 0 ? "" : StringDecoder.decodeXor(27, "");
            editor.putString(ClientStreamTracer$1.equals(keySeed, 19), ((FileWrapper) holder.directory).getUriString());
        } else if (ordinal == 1) {
            int equals4 = ClientStreamTracer$1.equals();
            int ou2 = (equals4 << 2) % equals4;
            String keySeed = ou2 != 0 ? StringDecoder.decodeXor(71, "") : "";
            editor.putString(ClientStreamTracer$1.equals(keySeed, 2475), ((FileWrapper) holder.directory).getUriString());
        } else {
            StringBuilder builder = new StringBuilder().append((StorageLocation) holder.location);
            int equals = ClientStreamTracer$1.equals();
            int ou3 = (equals << 1) % equals;
            String messageSeed = ou3 == 0 ? "" : StringDecoder.decodeXor(124, "");
            String message = com.adjust.sdk.sig.v3.c(14, messageSeed, builder);
            throw new UnsupportedOperationException(message);
        }
        editor.commit();
        if ((Activity) ((ShelfActionHandler) holder.handler).target instanceof ApplicationPreferenceActivity) {
        	((FileWrapper) holder.directory).getUriString();
        }
        ((PageEditorHolder)this.secondary).showMessage(2131886494);
    }

    public final ArrayList parseGroups(JSONArray array) {
        ArrayList groups = (ArrayList) this.tertiary;
        TocGroupBuilder builder = (TocGroupBuilder) this.primary;
        StringBuilder title = (StringBuilder) builder.title;
        ArrayList items = (ArrayList) builder.items;
        try {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                title.setLength(0);
                items.clear();
                builder.types = null;
                JSONObject group = array.getJSONObject(i);
                JSONArray entries = group.getJSONArray("items");
                int count = entries.length();
                for (int j = 0; j < count; j++) {
                    items.add(parseItem(entries.getJSONObject(j)));
                }
                builder.types = Arrays.asList(readTypes(group));
                title.length();
                groups.add(new TocGroup(items, (List) builder.types));
            }
        } catch (JSONException exception) {
            // parsing stops at the first malformed group
        }
        return groups;
    }

    public final TocItem parseItem(JSONObject object) {
        TocItemBuilder builder = (TocItemBuilder) this.secondary;
        StringBuilder label = (StringBuilder) builder.label;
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
        builder.href = null;
        builder.nestLevel = 0;
        builder.types = null;
        if (href != null) {
            builder.href = URI.create(href);
        }
        label.append((CharSequence) text);
        if (nest < 0) {
            ThrowingAdapter.throwInvalidState();
            return null;
        }
        builder.nestLevel = nest;
        builder.types = Arrays.asList(types);
        return builder.build();
    }
}
