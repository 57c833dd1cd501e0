/*
 * An Android service started by a push message that stores a subscription item, then starts a book
 * download directly or through a background task, and posts notifications about the result.
 * onStartCommand creates the shared notification builder, puts the service in the foreground and
 * registers two receivers, which onDestroy unregisters. The download listener callbacks pass each
 * event to handleBookEvent, which updates the shared lists `books` and `savedBooks`, the static
 * counters and queues, and may call notifyDownloadResult. That method picks the notification
 * content from the network state and its failure flag, then releases the foreground state.
 * onCreate must run before any callback because it creates the lists, and onStartCommand must run
 * before any notification method because it sets the builder.
 */
package jp.galnorex.kreader.android.epub.support;

import unnamed.StringDecoder;
import unnamed.CommonUtils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import common.reader.app.core.data.db.Database;
import unnamed.DatabaseUpgradeHelper;
import common.reader.app.core.data.db.DatabaseImpl;
import common.reader.app.core.data.db.NotifyRecordDao;
import common.reader.app.core.data.db.SubscriptionItemDao;
import common.reader.app.core.data.download.BookDownloader;
import common.reader.app.core.data.download.ContentType;
import common.reader.app.core.data.download.DownloadTypes;
import common.reader.app.core.data.download.SubscriptionItemStore;
import core.notification.channel.helper.NotificationChannelHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import jp.galnorex.kreader.android.epub.R;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import unnamed.ShelfBook;
import jp.galnorex.kreader.android.epub.widget.BookdownloadPushData;
import jp.welvimex.chromium.device.mojom.ScreenOrientationListener_Internal$ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback0;
import strings.StringDecoder;
import strings.TextDecoder;

/**
 * Push通知からBookdownloadを行うサービス。
 */
public class PushNotificationKadokawaSubscriptionDownloadService extends Service
		implements ReceiverRegistrar.IGalnorexBroadcastReceiver
{

	/**
	 * Application context, set in onCreate. Every method that reads resources, opens a database or
	 * builds an intent uses it.
	 */
	Context context;
	/**
	 * One builder shared by the foreground notification and all result notifications, created anew
	 * on each onStartCommand. Settings left on it by one notification carry over to the next one
	 * posted.
	 */
	private androidx.core.app.NotificationCompat.Builder notificationBuilder;

	/**
	 * Download id read from the starting intent, or Integer.MIN_VALUE when that extra is missing.
	 * onStartCommand compares it with the stored push download id, and buildDeepLink embeds it in
	 * the link.
	 */
	private int downloadId;

	/**
	 * Static count of expected download events. handleBookEvent decrements it once per matched
	 * book, sets it to zero when downloads are not register-only, and runs its cleanup once the
	 * count is at or below zero.
	 */
	public static int activeCount;
	/**
	 * Static queue of product ids whose downloads completed (event type 1). onCreate replaces it
	 * with a new list, and takePendingIds drains it.
	 */
	public static LinkedList<String> pendingIds;

	static {
		ScreenOrientationListener_Internal$ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback0.a();
	}

  private void showNotification(String title, String detailTxt)
  {
		NotificationManager notificationManager =
			(NotificationManager)getSystemService(StringDecoder.decode(-36, ""));
		// The id is random in [0, Integer.MAX_VALUE), so each call posts a separate notification
		// instead of replacing an earlier one. The id is drawn before the blank check, so blank
		// input still consumes one.
		int notificationId = new Random().nextInt(Integer.MAX_VALUE);
		if (StringUtils.isBlank(title) || StringUtils.isBlank(detailTxt)) {
			return;
		}
		notificationBuilder.d(title);
		notificationBuilder.c(detailTxt);
		notificationBuilder.b(title);
		notificationManager.notify(notificationId, notificationBuilder.a());
  }
  
	/**
	 * Returns list of pending book IDs and clears this list
	 */
	public static List<String> takePendingIds()
	{
		// Returns a copy and then clears the queue, so each id is handed out at most once. If no
		// service instance has been created yet, the result is an empty list.
		List<String> idList = new ArrayList<String>();
		if (pendingIds != null)
		{
			idList.addAll(pendingIds);
			pendingIds.clear();
		}
		return idList;
	}
	
	public static void cancelAllNotifications(Context context)
	{
		try {
			String t1 = TextDecoder.decode("", 5);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(t1);
			// Cancels every notification this app has posted, not only the ones from this service.
			// A ServiceException is swallowed.
			notificationManager.cancelAll();
		} catch (ServiceException xe) {
		}
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see android.app.Service#onCreate()
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();
		if (DebugLog.enabled) {
			DebugLog.write(StringDecoder.decode(ScreenOrientationListener_Internal$ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback0.O, ""));
		}
		context = getApplicationContext();

		books = new LinkedList<ShelfBook>();
		savedBooks = new LinkedList<ShelfBook>();
		// Because pendingIds is static, creating a new service instance throws away any ids that
		// were not yet taken.
		pendingIds = new LinkedList<String>();
	}
	
	

	/*
	 * (非 Javadoc)
	 * 
	 * @see android.app.Service#onDestroy()
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (DebugLog.enabled) {
			DebugLog.trace(StringDecoder.decode(119, ""));
		}
		// receiverの登録解除
		unregisterReceiver(receiverRegistrar);
		// Unregisters both receivers that onStartCommand registered.
		unregisterReceiver(downloadReceiver);
	}	

	/** {@inheritDoc} */
	@Override
	public IBinder onBind(Intent intaent)
	{
		// Returns null, so the service cannot be bound and works only when started.
		return null;
	}

  final void downloadBook(String bookId) {
    if(DebugLog.enabled) {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(19, ""));
      builder.append(bookId);
      DebugLog.trace(builder.append("").toString());
    }
    
    try {
      Context context = this.context;
      SQLiteOpenHelper helper = DatabaseUpgradeHelper.getInstance(context);
      Database db = new DatabaseImpl(helper.getWritableDatabase());

      ShelfBook book = db.findBook(bookId);
      // A book that is already downloaded triggers the result notification first, and the download
      // call below still runs afterward.
      if (book != null && book.isDownloaded(this.context)) {
    	  notifyDownloadResult(true, bookId);
      }
      
      // Download Book
      BookDownloader.download(this, bookId, new DownloadCallback(this, db));
    } catch (Exception error) {
      if (DebugLog.enabled) {
        DebugLog.write(StringDecoder.decode(123, ""));
      }
    }
  }

	/**
	 * Handles a download event for the given book.
	 */
	private void handleBookEvent(String bookId, int type)
	{
		try {
			if (books == null)
			{
				return;
			}
			// Matches the first book whose product id equals bookId. Type 0 (download start) adds
			// the book to savedBooks and records the notification time. Type 1 (complete or
			// success) queues its id. Type 2 (error) only decrements the count. Each match
			// decrements activeCount once.
			for (ShelfBook book : books)
			{
				if (book.getProductId().equals(bookId))
				{
					// 対象を登録済みリストへ追加
					if (type == 0)
					{ // 登録済み
						savedBooks.add(book);
						// save notify last time
						SQLiteOpenHelper helper = new DatabaseUpgradeHelper(context);
						NotifyRecordDao rd = new NotifyRecordDao(helper.getWritableDatabase());
						NotifyRecord record = new NotifyRecord(bookId);
						record.setNotifiedAt(new Date(System.currentTimeMillis()));
						// Updates the stored notification time if a record exists and inserts one
						// otherwise, so each book keeps one record.
						if (rd.exists(bookId)) {
							rd.update(record);
						} else {
							rd.insert(record);
						}
					} else if (type == 1)
					{
						pendingIds.add(book.getProductId());
					}
					activeCount--;
					break;
				}
			}

			// When downloads are not register-only, every book in the list is restarted and
			// activeCount is forced to 0. This always leads into the cleanup branch below.
			if (!PushNotificationDownloadService.isRegisterOnly(context))
			{
				for (ShelfBook book : books)
				{
					BookDownloadStarter.start(book.getProductId(), DownloadTypes.DownloadProductType.DEFAULT, context);
				}
				activeCount = 0;
			}

			// Example in register-only mode: with 2 books and activeCount 2, the first completion
			// leaves 1 and returns without notifying. The second completion reaches 0, runs the
			// cleanup and empties both lists for the next batch.
			if (activeCount <= 0)
			{
				boolean active = CommonUtils.isNetworkConnected(this);
				// Notifies only when the device is offline and at least one download started.
				if (!active && !savedBooks.isEmpty())
				{
					notifyDownloadResult(true, bookId);
				}
				books.clear();
				savedBooks.clear();
				return;
			}

			// While other events are still expected, only a start event produces a notification.
			if (type == 0)
			{
				notifyDownloadResult(true, bookId);
			}
		} catch (ServiceException xe)
		{
			/** nothing to do now */
		}

	}
	/*
	 * (非 Javadoc)
	 * 
	 * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		int SDK_INT = Build.VERSION.SDK_INT;
		if (SDK_INT >= ScreenOrientationListener_Internal$ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback0.t) 
		{
	      // Creates the notification channel only on SDK levels at or above the threshold
	      // constant, before the builder below is tied to that channel id.
	      new NotificationChannelHelper(context).createChannel();	   
	    }
	  
		Context context = this.context;
		androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, NotificationChannelHelper.getChannelId());
		notificationBuilder = builder;
		// Must follow the builder assignment, because it reads notificationBuilder.
		startForegroundWithNotification();

		// Register main reciever
		IntentFilter receiverFilter = new IntentFilter(ReceiverRegistrar.ACTION);
		// Registered on every start command, while onDestroy unregisters each receiver once.
		registerReceiver(receiverRegistrar, receiverFilter);

		String t2 = TextDecoder.decode("", ScreenOrientationListener_Internal$ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback0.q);
		IntentFilter filter = new IntentFilter(t2);
		registerReceiver(this.downloadReceiver, filter);
		if (DebugLog.enabled)
		{
			DebugLog.write(TextDecoder.decode("", ScreenOrientationListener_Internal$ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback0.Z * ScreenOrientationListener_Internal$ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback0.Z) + String.valueOf(startId) + TextDecoder.decode("", 6) + String.valueOf(intent));
		}

		// The intent is dereferenced outside the try, so it must not be null. Returning
		// START_NOT_STICKY means the system does not restart the service with a null intent.
		String bookId = intent.getStringExtra(TextDecoder.decode("", 4));

		String downloadProductId = intent.getStringExtra(TextDecoder.decode("", 3));

		String downloadProductType = intent.getStringExtra(TextDecoder.decode("", -27));

		String date = intent.getStringExtra(TextDecoder.decode("", -108));
		downloadId = intent.getIntExtra(TextDecoder.decode("", 517), Integer.MIN_VALUE);

		try
		{
			SubscriptionItemStore dao = new SubscriptionItemStore();
			SubscriptionItem item = new SubscriptionItem(bookId, downloadProductId, downloadProductType, date);
			// The subscription item is saved before the id check, so it is stored even when no
			// download follows.
			dao.save(context, item);

			int pushDownloadId = BookdownloadPushData.getDownloadId(context);
			int currentDownloadId = downloadId;

			// Downloads only when this push's id matches the id stored for push downloads.
			// Otherwise the method just waits and returns.
			if (pushDownloadId == currentDownloadId)
			{
				boolean isActive = CommonUtils.isNetworkConnected(this);
				if (isActive)
				{
					downloadBook(bookId);
					// Blocks the calling thread for five seconds before returning, on both the
					// online and offline paths.
					Thread.sleep(5000L);
					return Service.START_NOT_STICKY;
				}
				// When offline, a background task carries the work, with its result going to
				// BookDownloadCallback for this book.
				final DownloadTask task = new DownloadTask(context, new BookDownloadCallback(this, bookId));

				task.launch(new Void[0]);
			}
			Thread.sleep(5000L);
			return Service.START_NOT_STICKY;
		} catch (Exception e)
		{
			if (DebugLog.enabled)
			{
				DebugLog.write(TextDecoder.decode("", 867));
			}
		}

		return Service.START_NOT_STICKY;
	}

	private void notifyDownloadResult(boolean isTransFail, String bookId_)
	{
		this.notificationBuilder.e(R.drawable.notification_icon);
		this.notificationBuilder.a(System.currentTimeMillis());
		this.notificationBuilder.a(true);

		// Two outcomes. Online with no failure gives one bookshelf notification. Offline with a
		// failure and a book id gives one notification per stored subscription item. Any other
		// combination posts nothing but still updates the foreground state.
		if (CommonUtils.isNetworkConnected(this) && !isTransFail)
		{
			// Notify Bookshelf Item
			String title = this.context.getString(R.string.NOTIFICATION_TITLE);
			String message = this.context.getString(R.string.NOTIFICATION_MESSAGE_FOREGROUND);
			Random rand = new Random();
			int requestCode = rand.nextInt(Integer.MAX_VALUE);
			Intent intent = new Intent();
			Context aContext = this.context;
			BookListActivity.prepareLaunch(aContext);
			intent.setClass(this.context, BookshelfListActivity.class);
			intent.putExtra(StringDecoder.decode(1353, ""), BookListActivity.class);
			intent.putExtra(StringDecoder.decode(140, ""), true);
			intent.putExtra(StringDecoder.decode(42, ""), true);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

			// A random request code combined with FLAG_CANCEL_CURRENT keeps the PendingIntent of
			// each notification separate.
			PendingIntent pendingIntent = PendingIntent.getActivity(this.context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			this.notificationBuilder.a(pendingIntent);
			this.showNotification(message, title);
		} else if (!CommonUtils.isNetworkConnected(this) && isTransFail && bookId_ != null)
		{
			try
			{
				SQLiteOpenHelper helper = new DatabaseUpgradeHelper(this.context);
				SubscriptionItemDao subscriptionDao = new SubscriptionItemDao(helper.getWritableDatabase());

				List<SubscriptionItem> rIds = subscriptionDao.findByBookId(bookId_);
				if (rIds != null)
				{
					String title = this.context.getString(R.string.NOTIFICATION_TITLE);

					// Each item replaces the builder's content intent before its own notification
					// is posted. Each intent carries the item's service id and a deep link.
					for (SubscriptionItem item : rIds)
					{
						String message = this.context.getString(R.string.NOTIFICATION_MESSAGE_BACKGROUND_SINGLE, item.getTitle());
						Intent intent = new Intent();
						Context context2 = this.context;
						BookListActivity.prepareLaunch(context2);
						intent.setClass(this.context, BookshelfListActivity.class);
						intent.putExtra(StringDecoder.decode(34, ""), BookListActivity.class);

						intent.putExtra(StringDecoder.decode(893, ""), true);
						intent.putExtra(StringDecoder.decode(44, ""), true);
						intent.putExtra(StringDecoder.decode(3, ""), true);
						intent.putExtra(StringDecoder.decode(32, ""), item.getServiceId());
						intent.putExtra(StringDecoder.decode(1287, ""), buildDeepLink(item));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

						Random rand = new Random();
						int requestCode = rand.nextInt(Integer.MAX_VALUE);
						Context applicationContext = this.context;
						PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
						this.notificationBuilder.a(pendingIntent);
						this.showNotification(message, title);
					}
				}
			} catch (Exception e)
			{
				if (DebugLog.enabled)
				{
					DebugLog.write(StringDecoder.decode(689, ""));
				}
			}
		}
		// Runs on every outcome, so the service always leaves the foreground state after
		// reporting.
		updateForegroundState();
	}

	/**
	 * Display notification for this service.
	 */
	private void startForegroundWithNotification()
	{
		notificationBuilder.e(R.drawable.notification_icon);
		notificationBuilder.a(System.currentTimeMillis());
		notificationBuilder.a(true);

		Context context = this.context;

		int titleResId = R.string.NOTIFICATION_TITLE;
		String title = context.getString(titleResId);

		boolean isNetworkActive = CommonUtils.isNetworkConnected(this);
		String message = null;
		// The message depends on the network state: the foreground text when online, the start
		// text when offline.
		if (isNetworkActive)
		{
			message = this.context.getString(R.string.NOTIFICATION_MESSAGE_FOREGROUND);
		} else
		{
			message = this.context.getString(R.string.NOTIFICATION_MESSAGE_START);
		}

		notificationBuilder.d(message);
		notificationBuilder.c(title);
		notificationBuilder.b(message);
		Intent intent = new Intent();

		Random rand = new Random();
		int requestCode = rand.nextInt(Integer.MAX_VALUE);
		Context applicationContext = this.context;
		BookListActivity.prepareLaunch(applicationContext);
		intent.setClass(this.context, BookshelfListActivity.class);
		intent.putExtra(StringDecoder.decode(137, ""), BookshelfListActivity.class);
		intent.putExtra(StringDecoder.decode(1015, ""), true);
		intent.putExtra(StringDecoder.decode(6, ""), true);
		intent.putExtra(StringDecoder.decode(4, ""), true);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Context context2 = this.context;
		PendingIntent contentIntent = PendingIntent.getActivity(context2, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		androidx.core.app.NotificationCompat.Builder builder = this.notificationBuilder;
		builder.a(contentIntent);

		this.notificationBuilder.c(false);

		int SDK_INT = Build.VERSION.SDK_INT;
		// Below Android O, nothing is posted when online, and when offline a plain notification is
		// posted under a random id. From O onward, the service enters the foreground under id 11.
		if (SDK_INT < Build.VERSION_CODES.O)
		{
			boolean isDeviceActive = CommonUtils.isNetworkConnected(this);
			if (isDeviceActive)
			{
				return;
			}
			NotificationManager notificationManager = (NotificationManager) this.getSystemService(StringDecoder.decode(441, ""));			
			int id = new Random().nextInt(Integer.MAX_VALUE);
			notificationManager.notify(id, this.notificationBuilder.a());
			return;
		}
		startForeground(11, this.notificationBuilder.a());
	}

	/**
	 * Update foreground state for this service.
	 * <p>
	 * On Android O and later the notification is removed while active and
	 * detached otherwise; on older versions it is kept.
	 * </p>
	 */
	final void updateForegroundState()
	{

		int SDK_INT = Build.VERSION.SDK_INT;
		if (SDK_INT >= Build.VERSION_CODES.O){
			boolean isActive = CommonUtils.isNetworkConnected(this);
			if (isActive)
			{
				// Removing the notification when online differs from detaching it when offline,
				// where it stays visible after the service leaves the foreground.
				stopForeground(Service.STOP_FOREGROUND_REMOVE);
			} else
			{
				stopForeground(Service.STOP_FOREGROUND_DETACH);
			}
		} else {
			stopForeground(false);
		}
	}
	
  public PushNotificationKadokawaSubscriptionDownloadService() 
	{
	}

	/** {@inheritDoc} */
	@Override
	public void onDownloadStart(String bookId, ContentType productType)
	{
            try {
                    // Start events are handled as type 0.
                    handleBookEvent(bookId, 0);
            } catch (ServiceException e) {
            }
	}

	/** {@inheritDoc} */
	@Override
	public void onDownloadProgress(String bookId)
	{
	}

	/** {@inheritDoc} */
	@Override
	public void onDownloadPaused(String bookId)
	{
	}

	/** {@inheritDoc} */
	@Override
	public void onDownloadError(String bookId, ContentType productType)
	{
            try {
                    // Error events are type 0 in neither list: type 2 only counts down
                    // activeCount.
                    handleBookEvent(bookId, 2);
            } catch (ServiceException e) {
            }
	}

	/** {@inheritDoc} */
	@Override
	public void onDownloadCanceled(String bookId)
	{
	}

	/** {@inheritDoc} */
	@Override
	public void onDownloadComplete(String bookId, ContentType productType)
	{
            try {
                    // Completion is handled as type 1, the same as success below.
                    handleBookEvent(bookId, 1);
            } catch (ServiceException e) {
            }
	}

	/** {@inheritDoc} */
	@Override
	public void onDownloadSuccess(String bookId, ContentType productType)
	{
  
            try {
                    handleBookEvent(bookId, 1);
            } catch (ServiceException e) {
            }
	}

	/** {@inheritDoc} */
	@Override
	public void onBookUpdated(ShelfBook book)
	{
	}

	/**
	 * Created with the instance and registered for ReceiverRegistrar.ACTION in onStartCommand.
	 */
	ReceiverRegistrar receiverRegistrar = new ReceiverRegistrar(this);
	/**
	 * Books the service is tracking. handleBookEvent matches events against it and clears it once
	 * activeCount reaches zero.
	 */
	LinkedList<ShelfBook> books;
	private LinkedList<ShelfBook> savedBooks;
	/**
	 * Registered with its own filter in onStartCommand and unregistered in onDestroy.
	 */
	private final BroadcastReceiver downloadReceiver = new DownloadStateReceiver(this);
	private Uri buildDeepLink(SubscriptionItem entity) {
    // Builds the link from a format string filled with two fixed strings, this service's
    // downloadId, and the item's service id, product type and product id.
    return Uri.parse(String.format(TextDecoder.decode("", 2337), TextDecoder.decode("", -104), TextDecoder.decode("", -35), this.downloadId, entity.getServiceId(), entity.getProductType(), entity.getProductId()));
	}
}
