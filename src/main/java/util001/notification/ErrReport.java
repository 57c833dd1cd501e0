/*
 * Reads a crash record left in the process environment, or builds a synthetic one after
 * forceNotify, and reports it. The report goes out as an Intent made by the registered Callback
 * (App, Mail or Web), shown as a notification, a chooser activity or a toast, and can also be
 * written to log files and logcat. All state is static and shared: init creates the flag and text
 * stores, loadErrorData fills the record and may pick the callback, file mode and logcat settings,
 * and sendErrorReport uses them all. It then ends the process. The expected order is start → init
 * → loadErrorData → sendErrorReport, with setup* calls choosing the delivery route.
 */
package util001.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.system.Os;
import android.util.Log;
import android.widget.Toast;

import com.adjust.sdk.sig.v3;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import unnamed.FlagStore;
import unnamed.StringDecoder;
import unnamed.TextJoiner;
import unnamed.ViewHelpers;
import unnamed.ThrowingAdapter;

public class ErrReport {
	/**
	 * Channel id used by every Notification.Builder here; setupErrorReportChannel fills it on
	 * first use and keeps it after that.
	 */
	public static String CHANNEL_ID = null;

	/**
	 * Bits kept in flagStore and tested with isSetFlags; sendErrorReport reads OVERWRITE, GROUP,
	 * BIGTEXT, HEADSUP, NO_CLEAR and NO_NOTIFICATION.
	 */
	public static final int FLAG_OVERWRITE = 1;
	public static final int FLAG_GROUP = 2;
	public static final int FLAG_BIGTEXT = 4;
	public static final int FLAG_HEADSUP = 8;
	public static final int FLAG_NO_CLEAR = 16;
	public static final int FLAG_NO_NOTIFICATION = 65536;
	public static final int FLAG_NO_START_HOME = 131072;
	public static final int FLAG_DUMP_PUBLIDDIR = 16777216;
	public static final int FLAG_LOGCAT = 33554432;

	public static final int FILEMODE_SDCARD = 1;
	public static final int FILEMODE_PUBLICDIR = 2;

	public static FlagStore flagStore;

	/**
	 * initialized makes init run its body only once; started is set by start and changes how
	 * sendErrorReport and showCustomToast finish.
	 */
	public static boolean initialized = false, started = false;
	/**
	 * When true, loadErrorData skips the environment and builds a synthetic record carrying
	 * errorCode.
	 */
	public static boolean forced = false;
	/**
	 * Copied into Notification.visibility on every posted notification; -1 is
	 * Notification.VISIBILITY_SECRET.
	 */
	public static int visibility = -1;
	public static int errorCode = 0;
	/**
	 * sendErrorReport puts this default back if the value has been set to 0.
	 */
	public static int smallIconId = android.R.drawable.ic_dialog_alert;
	/**
	 * Each holds an isSet flag and a text that loadErrorData copies from environment variables;
	 * getText supplies the notification strings.
	 */
	public static NotificationText titleSource, contentSource, bigTextSource;
	public static FlagStore idSource, visibilitySource;
	public static NotificationText channelNameSource;
	public static String fileName = null, logTag = null;

	public static Context applicationContext = null;
	/**
	 * fileMode holds FILEMODE_* bits for writeNotificationData. notifyFlags is parsed in hex from
	 * the 0x100 record and selects the mail, web or app route, file saving and logcat.
	 */
	public static int fileMode = 0, notifyFlags = 0;
	public static Callback callback = null;
	/**
	 * toastShown records that a toast or direct path was taken, and the finishing step in
	 * sendErrorReport checks it.
	 */
	public static boolean logcatEnabled = false, toastShown = false;

	/**
	 * One crash report; after loadErrorData, lines has exactly lineCount entries.
	 */
	public static class Data {
		public long timeSeconds;
		public int errorCode;
		public String packageName;
		public String manufacturer;
		public String model;
		public String release;
		public int lineCount;
		public String lines[];
	}

	// application
	public static interface Callback {
		/**
		 * Returns the Intent to launch for the report, or null, in which case sendErrorReport
		 * posts nothing.
		 */
		Intent createErrorReportIntent(Data data);
	}

	public static class App implements Callback {
		/**
		 * 0x18000000 is FLAG_ACTIVITY_NEW_TASK (0x10000000) together with
		 * FLAG_ACTIVITY_MULTIPLE_TASK (0x08000000).
		 */
		public int flags = 0x18000000;
		public String package_name = null;
		public String activity = null;

		public App(String package_name, String activity) {
			// Both arguments are required; activity must also be non-empty, because charAt(0) is
			// read below.
			if (package_name == null) {
				ThrowingAdapter.throwEmptyArgument();
				throw null;
			}
			if (activity == null) {
				ThrowingAdapter.throwEmptyArgument();
				throw null;
			}
			this.package_name = package_name;
			// A leading dot makes the name relative to the package: "com.x" with ".Main" becomes
			// "com.x.Main".
			if (activity.charAt(0) == '.') {
				this.activity = package_name + activity;
			}
			else {
				this.activity = activity;
			}
		}

		@Override
		public Intent createErrorReportIntent(Data data) {
			// Both fields are checked because they are public and can be cleared after
			// construction.
			if (package_name == null) {
				return null;
			}
			if (activity == null) {
				return null;
			}
			Intent intent = new Intent();
			intent.setFlags(flags);
			int seed = ClientStreamTracer$1.equals();
			intent.setAction(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(12, "") : "", 253));
			// Targets one explicit component, then appendLogExtra adds each Data field as an
			// extra.
			intent.setClassName(package_name, activity);
			appendLogExtra(data, intent);
			return intent;
		}
	}

	// mail
	public static class Mail implements Callback {
		public int flags = 0x18000000;
		public Uri uri = null;
		public String addresses[] = null, subject = null;

		public Mail(Uri uri, String subject) {
			if (uri == null) {
				ThrowingAdapter.throwEmptyArgument();
				throw null;
			}
			this.uri = uri;
			// A null subject is replaced by a built-in default.
			if (subject == null) {
				int seed = StringDecoder.seed();
				this.subject = StringDecoder.decode(109, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 34) : "");
			}
			else
				this.subject = subject;
		}

		public Mail(String address, String subject) {
			if (address == null) {
				ThrowingAdapter.throwEmptyArgument();
				throw null;
			}
			int seed = StringDecoder.seed();
			// The address form puts the recipient in the addresses array rather than in the URI.
			uri = Uri.parse(StringDecoder.decode(9, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 14) : ""));
			if (addresses == null) {
				addresses = new String[1];
			}
			addresses[0] = address;
			if (subject == null) {
				seed = StringDecoder.seed();
				this.subject = StringDecoder.decode(35, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 1) : "");
			}
			else
				this.subject = subject;
		}

		@Override
		public Intent createErrorReportIntent(Data data) {
			if (uri == null)
				return null;
			Intent intent = new Intent();
			intent.setFlags(flags);
			int seed = ClientStreamTracer$1.equals();
			intent.setAction(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(35, "") : "", 27));
			intent.setData(uri);
			// The full log text from appendLogText is built once and attached only when it is not
			// null.
			String log = convertLogText(data);
			// Only the address constructor fills addresses, so the Uri-based constructor sends no
			// recipient extra.
			if (addresses != null) {
				seed = ClientStreamTracer$1.equals();
				intent.putExtra(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 76) : "", 6), addresses);
			}
			if (subject != null) {
				seed = ClientStreamTracer$1.equals();
				intent.putExtra(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 126) : "", 132), subject);
			}
			if (log != null) {
				seed = ClientStreamTracer$1.equals();
				intent.putExtra(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(95, "") : "", 351), log);
			}
			return intent;
		}
	}

	// web
	public static class Web implements Callback {
		/**
		 * Static, so every Web instance shares the same flags and target; constructing a new Web
		 * replaces the URI for all of them.
		 */
		public static int flags = 0x18000000;
		public static Uri uri = null;

		public Web(Uri uri) {
			if (uri == null) {
				ThrowingAdapter.throwEmptyArgument();
				throw null;
			}
			// Writes the shared static field; the String constructor below assigns the same field
			// through the bare name.
			Web.uri = uri;
		}

		public Web(String url) {
			if (url == null) {
				ThrowingAdapter.throwEmptyArgument();
				throw null;
			}
			uri = Uri.parse(url);
		}

		@Override
		public Intent createErrorReportIntent(Data data) {
			if (uri == null)
				return null;
			Intent intent = new Intent();
			intent.setFlags(flags);
			int seed = ClientStreamTracer$1.equals();
			intent.setAction(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(4, "") : "", 33));
			// The report is appended as query parameters, and the extended URI is stored back into
			// the shared static field.
			uri = appendLogQueryParameter(data, uri);
			intent.setData(uri);
			return intent;
		}
	}

	// other static functions
	public static String getClassName() {
		// The name is computed once and cached in className; every environment variable name below
		// starts with it.
		if (className != null) {
			return className;
		}
		int seed = StringDecoder.seed();
		return (className = StringDecoder.decode(5, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 99) : ""));
	}

	public static Context getApplicationContext() {
		return applicationContext;
	}

	public static void setApplicationContext(Context applicationContext) {
		ErrReport.applicationContext = applicationContext;
	}

	// callback manipulation static functions
	public static void registerCallback(Callback callback) {
		// Only one callback is held at a time; each setup* call replaces the previous one.
		ErrReport.callback = callback;
	}

	public static void cancelCallback() {
		callback = null;
	}

	// preference static functions
	// stores the process id in an environment variable
	public static void markProcessId() {
		// The variable name is the class name plus a helper-built suffix, and the value is this
		// process's pid in decimal.
		StringBuilder builder;
		try {
			builder = new StringBuilder().append(getClassName());
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		int seed = ClientStreamTracer$1.equals();
		String suffix = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(94, "") : "", 86);
		try {
			// The third argument true overwrites any existing value; a failure is only printed, so
			// start still goes on.
			Os.setenv(builder.append(suffix).toString(), String.valueOf(android.os.Process.myPid()), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void forceNotify(int errorCode) {
		try {
			// Takes effect only if set before loadErrorData runs, which happens inside init.
			ErrReport.errorCode = errorCode;
			forced = true;
		} catch (ErrReport$NullPointerException e) {}
	}

	public static void forceNotify() {
		forceNotify(1);
	}

	public static boolean init(Context context) {
		// initialized is set before the null check, so once the first call has run, later calls
		// return true even if that call failed.
		if (initialized) {
			return true;
		}
		initialized = true;
		if (context == null) {
			ThrowingAdapter.throwEmptyArgument();
			return false;
		}
		setApplicationContext(context);
		// Options must be loaded before isErrorReportInit checks the API level against
		// ErrUtil.minApiNotif.
		ErrUtil.setOption();
		if (!ErrUtil.isErrorReportInit(ErrUtil.minApiNotif)) {
			return false;
		}
		try {
			// These stores must exist before loadErrorData, because it writes into all of them.
			flagStore = new FlagStore((byte) 0);
			titleSource = new NotificationText((byte) 3);
			contentSource = new NotificationText((byte) 2);
			bigTextSource = new NotificationText((byte) 1);
			idSource = new FlagStore((byte) 1);
			visibilitySource = new FlagStore((byte) 2);
			channelNameSource = new NotificationText((byte) 0);
		} catch (ErrReport$NullPointerException e) {}
		Data data = null;
		// No stored record means there was no earlier crash to report, so init succeeds. Otherwise
		// the record is reported at once, and sendErrorReport does not come back normally.
		if ((data = loadErrorData()) == null) {
			return true;
		}
		sendErrorReport(data);
		return false;
	}

	public static int setFlags(int flags) {
		try {
			// ORs the new bits into the stored value; for example 0x2 combined with 0x8 stores
			// 0xA. The result is whatever FlagStore.set returns, and 0 if flagStore is unusable.
			return flagStore.set(flagStore.get() | flags);
		} catch (ErrReport$NullPointerException e) {}
		return 0;
	}

	public static int unsetFlags(int flags) {
		try {
			// Clears only the given bits, leaving all other bits as they were.
			return flagStore.set(flagStore.get() & ~flags);
		} catch (ErrReport$NullPointerException e) {}
		return 0;
	}

	public static int resetFlags() {
		int flag = 0;
		try {
			flag = flagStore.set(0);
		} catch (ErrReport$NullPointerException e) {}
		return flag;
	}

	public static int getFlags() {
		int flag = 0;
		try {
			flag = flagStore.get();
		} catch (ErrReport$NullPointerException e) {}
		return flag;
	}

	public static boolean isSetFlags(int flags) {
		try {
			// True only when every requested bit is set; with several bits, one missing bit gives
			// false.
			return ((flagStore.get() & flags) == flags);
		} catch (ErrReport$NullPointerException e) {}
		return false;
	}

	public static boolean start(Context context) {
		try {
			if (started)
				return true;
			// A false from init covers both failure and the case where a stored crash was just
			// handled.
			if (!init(context)) {
				return false;
			}
			// The worker thread starts before the pid is published and before started becomes
			// true.
			new Thread(new ReportWorker()).start();
			// Publishes this pid in the environment once reporting is running.
			markProcessId();
			started = true;
			return true;
		} catch (ErrReport$NullPointerException e) {}
		return false;
	}

	// setup notification
	public static void setupAppNotification(String package_name,
			String activity) {
		try {
			// Bad arguments from the constructors fail here and leave the previous callback in
			// place.
			registerCallback(new App(package_name, activity));
		} catch (ErrReport$NullPointerException e) {}
	}

	public static void setupWebNotification(Uri uri) {
		try {
			registerCallback(new Web(uri));
		} catch (ErrReport$NullPointerException e) {}
	}

	public static void setupWebNotification(String url) {
		try {
			registerCallback(new Web(url));
		} catch (ErrReport$NullPointerException e) {}
	}

	public static void setupMailNotification(Uri uri, String subject) {
		try {
			registerCallback(new Mail(uri, subject));
		} catch (ErrReport$NullPointerException e) {}
	}

	public static void setupMailNotification(String mailaddr, String subject) {
		try {
			registerCallback(new Mail(mailaddr, subject));
		} catch (ErrReport$NullPointerException e) {}
	}

	public static void setupFileNotification(String filename, int fileMode) {
		try {
			// Only records the settings; nothing is written until writeNotificationData runs.
			ErrReport.fileName = filename;
			ErrReport.fileMode = fileMode;
		} catch (ErrReport$NullPointerException e) {}
	}

	public static void setupLogcatNotification(String logTag) {
		logcatEnabled = true;
		if (logTag == null) {
			// Needs setApplicationContext to have run first, because the tag defaults to the
			// package name.
			logTag = getApplicationContext().getPackageName();
		}
		ErrReport.logTag = logTag;
	}

	// other public functions
	public static String convertLogText(Data data) {
		try {
			// Starts from an empty prefix, so the result is the bare report text.
			return appendLogText(data, "");
		} catch (ErrReport$NullPointerException e) {}
		return null;
	}

	public static boolean writeLogFile(String filename, Data data) {
		try {
			// Overwrites the file with the full report text; the result is true only if the write
			// completed.
			return writeTextFile(filename, appendLogText(data, ""));
		} catch (ErrReport$NullPointerException e) {}
		return false;
	}

	// main
	public static String className = null;

	public static Data loadErrorData() {
		int seed;
		StringBuilder builder;
		String varName;
		String value;
		// Normal path: decode the record that a crashed run left in the environment.
		if (!forced) {
			builder = new StringBuilder().append(getClassName());
			seed = StringDecoder.seed();
			varName = v3.c(28, (seed << 1) % seed != 0 ? StringDecoder.decode(34, "") : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			// No variable means no pending report; init treats null as nothing to send.
			if (value == null) {
				return null;
			}
			Data data = null;
			try {
				data = new Data();
				String lineText = null;
				// Each record is "<hex type>:<decimal length>:<text>" followed by one separator
				// character, which is skipped. For example "1:2:42;" sets errorCode to 42 and
				// consumes seven characters. Parsing stops at the end of the string or at a
				// missing colon.
				while (true) {
					int len = value.length();
					if (len == 0) {
						break;
					}
					// type
					int idx = value.indexOf(':');
					if (idx < 0)
						break;
					String sType = value.substring(0, idx++);
					value = value.substring(idx);
					// The type is parsed in hexadecimal, so "100" means 0x100, the notifyFlags
					// record.
					int type = Integer.parseInt(sType, 16);
					// length
					idx = value.indexOf(':');
					if (idx < 0)
						break;
					String sLen = value.substring(0, idx++);
					value = value.substring(idx);
					int strLen = Integer.parseInt(sLen);
					if (strLen < 0)
						break;
					// string
					String string = value.substring(0, strLen++);
					value = value.substring(strLen);
					switch (type) {
					case 0x100:
						// This record sets the static notifyFlags, not a field of Data, and so
						// chooses the delivery route below.
						notifyFlags = Integer.parseInt(string, 16);
						break;
					case 1:
						data.errorCode = Integer.parseInt(string);
						break;
					case 2:
						data.timeSeconds = Integer.parseInt(string);
						break;
					case 3:
						data.lineCount = Integer.parseInt(string);
						break;
					case 4:
						lineText = string;
						break;
					case 0x10:
						data.packageName = string;
						break;
					case 0x11:
						data.manufacturer = string;
						break;
					case 0x12:
						data.model = string;
						break;
					case 0x13:
						data.release = string;
						break;
					default:
						break;
					}
				}
				// lineText holds every line followed by '\n'. Each pass cuts one line off the
				// front, so "a\nb\n" with lineCount 2 gives {"a","b"}. A line count of at least
				// one needs record 4 to be present.
				data.lines = new String[data.lineCount];
				for (int idx = 0; idx < data.lineCount; idx++) {
					int pos;
					pos = lineText.indexOf('\n');
					data.lines[idx] = lineText.substring(0, pos);
					lineText = lineText.substring(++pos);
				}
			} catch (ErrReport$NullPointerException e) {
				return null;
			}

			builder = new StringBuilder().append(getClassName());
			seed = ClientStreamTracer$1.equals();
			varName = v3.c(1363, (seed << 2) % seed != 0 ? StringDecoder.decode(71, "") : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			// A further variable, read as hex, replaces the stored notification flags when it is
			// present and not zero.
			if (value != null && value.length() != 0) {
				int num = Integer.parseInt(value, 16);
				if (num != 0)
					flagStore.set(num);
			}

			builder = new StringBuilder().append(getClassName());
			seed = ClientStreamTracer$1.equals();
			varName = v3.c(2805, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 75) : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			if (value != null && value.length() != 0) {
				titleSource.isSet = true;
				titleSource.text = value;
			}

			builder = new StringBuilder().append(getClassName());
			seed = ClientStreamTracer$1.equals();
			varName = v3.c(4, seed * 3 % seed != 0 ? StringDecoder.decode(58, "") : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			if (value != null && value.length() != 0) {
				contentSource.isSet = true;
				contentSource.text = value;
			}

			builder = new StringBuilder().append(getClassName());
			seed = ClientStreamTracer$1.equals();
			varName = v3.c(377, seed * 5 % seed != 0 ? StringDecoder.decode(36, "") : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			if (value != null && value.length() != 0) {
				bigTextSource.isSet = true;
				bigTextSource.text = value;
			}

			builder = new StringBuilder().append(getClassName());
			seed = ClientStreamTracer$1.equals();
			varName = v3.c(6, (seed << 2) % seed != 0 ? StringDecoder.decode(26, "") : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			if (value != null && value.length() != 0) {
				// Decimal notification id, used when FLAG_OVERWRITE is set; 0 leaves the default
				// in place.
				int basicId = Integer.parseInt(value);
				if (basicId != 0) {
					idSource.set(basicId);
				}
			}

			builder = new StringBuilder().append(getClassName());
			seed = ClientStreamTracer$1.equals();
			varName = v3.c(231, seed * 5 % seed != 0 ? StringDecoder.decode(77, "") : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			if (value != null && value.length() != 0) {
				// Read into visibilitySource; sendErrorReport uses that value as the id of the
				// group summary notification.
				int basicId = Integer.parseInt(value);
				if (basicId != 0) {
					visibilitySource.set(basicId);
				}
			}

			builder = new StringBuilder().append(getClassName());
			seed = ClientStreamTracer$1.equals();
			varName = v3.c(89, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 122) : "", builder);
			value = null;
			try {
				value = Os.getenv(varName);
			} catch (ErrReport$NullPointerException npe) {
			}
			if (value != null && value.length() != 0) {
				channelNameSource.isSet = true;
				channelNameSource.text = value;
			}

			// A callback registered by code takes priority; otherwise the notifyFlags bits pick
			// one route, in the order mail (1), web (2), app (4).
			if (callback == null) {
				int notifyFlags = ErrReport.notifyFlags;
				if ((notifyFlags & 1) != 0) {
					builder = new StringBuilder().append(getClassName());
					seed = ClientStreamTracer$1.equals();
					varName = v3.c(14, (seed << 1) % seed != 0 ? StringDecoder.decode(72, "") : "", builder);
					String address = null;
					try {
						address = Os.getenv(varName);
					} catch (ErrReport$NullPointerException npe) {
					}
					builder = new StringBuilder().append(getClassName());
					seed = ClientStreamTracer$1.equals();
					varName = v3.c(5, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 121) : "", builder);
					String subject = null;
					try {
						subject = Os.getenv(varName);
					} catch (ErrReport$NullPointerException npe) {
					}
					// A missing address makes the Mail constructor fail, and that failure leaves
					// no callback registered.
					setupMailNotification(address, subject);
				}
				else if ((notifyFlags & 2) != 0) {
					builder = new StringBuilder().append(getClassName());
					seed = ClientStreamTracer$1.equals();
					varName = v3.c(-8, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 49) : "", builder);
					String url = null;
					try {
						url = Os.getenv(varName);
					} catch (ErrReport$NullPointerException npe) {
					}
					setupWebNotification(url);
				}
				else if ((notifyFlags & 4) != 0) {
					builder = new StringBuilder().append(getClassName());
					seed = ClientStreamTracer$1.equals();
					varName = v3.c(99, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 72) : "", builder);
					String packageName = null;
					try {
						packageName = Os.getenv(varName);
					} catch (ErrReport$NullPointerException npe) {
					}
					builder = new StringBuilder().append(getClassName());
					seed = ClientStreamTracer$1.equals();
					varName = v3.c(-31, seed * 5 % seed == 0 ? "" : StringDecoder.decode(39, ""), builder);
					String activityName = null;
					try {
						activityName = Os.getenv(varName);
					} catch (ErrReport$NullPointerException npe) {
					}
					setupAppNotification(packageName, activityName);
				}
			}
			// Bit 0x100 selects external storage and bit 0x200 the app's documents folder; both
			// may be set together.
			int logSavePlace = 0;
			if ((notifyFlags & 0x00000100) != 0) {
				logSavePlace = FILEMODE_SDCARD;
			}
			if ((notifyFlags & 0x00000200) != 0) {
				logSavePlace |= FILEMODE_PUBLICDIR;
			}
			if (logSavePlace != 0) {
				builder = new StringBuilder().append(getClassName());
				seed = ClientStreamTracer$1.equals();
				varName = v3.c(161, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "", builder);
				String name = null;
				try {
					name = Os.getenv(varName);
				} catch (ErrReport$NullPointerException npe) {
				}
				setupFileNotification(name, logSavePlace);
			}
			// Bit 0x10000 turns on logcat output with the package name as the tag.
			if ((notifyFlags & 0x00010000) != 0) {
				setupLogcatNotification(null);
			}
			return data;
		}
		// Forced path: a synthetic record timestamped now, with seven lines so that appendLogText
		// finds lines[0] to lines[6].
		int errorCode = ErrReport.errorCode;
		Data data = new Data();
		data.timeSeconds = System.currentTimeMillis() / 1000;
		data.errorCode = errorCode;
		data.lineCount = 7;
		data.lines = new String[data.lineCount];
		Random rand = new Random();
		for (int index = 0; index < data.lineCount; index++) {
			if (index != 0) {
				Object[] args = {rand.nextInt()};
				seed = ClientStreamTracer$1.equals();
				String line = String.format(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(9, "") : "", 25), args)
						+ "";
				args = new Object[] {rand.nextInt()};
				seed = ClientStreamTracer$1.equals();
				line += String.format(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(100, "") : "", 147), args)
						+ "";
				args = new Object[] {rand.nextInt()};
				seed = ClientStreamTracer$1.equals();
				line += String.format(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(27, "") : "", 23), args);
				data.lines[index] = line;
			}
			else {
				seed = ClientStreamTracer$1.equals();
				data.lines[index] = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "", 26);
			}
		}
		// Device fields come from android.os.Build, and the package name needs the application
		// context.
		data.packageName = getApplicationContext().getPackageName();
		data.manufacturer = Build.MANUFACTURER;
		data.model = Build.MODEL;
		data.release = Build.VERSION.RELEASE;
		String fingerprint = Build.FINGERPRINT;
		return data;
	}

	/**
	 * The text is prepended to the report. The report needs lines[0] to lines[6], so a Data with
	 * fewer than seven lines fails here.
	 */
	public static String appendLogText(Data data, String text) {
		try {
			int seed = ClientStreamTracer$1.equals();
			Format timeFmt = new SimpleDateFormat(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(92, "") : "", 4));
			seed = ClientStreamTracer$1.equals();
			text = text
					+ ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(101, "") : "", -85)
					+ data.errorCode
					+ "\n"
					+ timeFmt.format(Long.valueOf(data.timeSeconds * 1000L))
					+ "\n"
					+ data.packageName
					+ "\n"
					+ data.manufacturer
					+ "\n"
					+ data.model
					+ "\n"
					+ data.release + "\n" + data.lines[0] + "\n"
					+ data.lines[1] + "\n" + data.lines[2] + "\n"
					+ data.lines[3] + "\n" + data.lines[4] + "\n"
					+ data.lines[5] + "\n" + data.lines[6] + "\n";
			// When the addErrLog option is on, the log from ErrUtil (or an empty string) is
			// appended after the report.
			if (ErrUtil.isOptionEnable(ErrUtil.addErrLog)) {
				String log = null;
				if ((log = ErrUtil.callGetErrLogString()) == null) {
					log = "";
				}
				text = text + log + "\n";
			}
			return text + "";
		} catch (ErrReport$NullPointerException e) {
			return null;
		}
	}

	public static Uri.Builder appendLogQueryParameter(Data data,
			Uri.Builder builder) {
		String string;
		int seed;

		// Adds one query parameter per Data field, then one per line with a 1-based index after
		// the key. For example lines[0] goes under the key followed by "1".
		seed = ClientStreamTracer$1.equals();
		builder.appendQueryParameter(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 99) : "", 71),
				string = "" + data.errorCode);
		seed = ClientStreamTracer$1.equals();
		builder.appendQueryParameter(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(24, "") : "", 175),
				string = "" + data.timeSeconds);
		seed = ClientStreamTracer$1.equals();
		builder.appendQueryParameter(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 33) : "", 77),
				string = data.packageName);
		seed = ClientStreamTracer$1.equals();
		builder.appendQueryParameter(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 5) : "", 54),
				string = data.manufacturer);
		seed = ClientStreamTracer$1.equals();
		builder.appendQueryParameter(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(88, "") : "", 63),
				string = data.model);
		seed = ClientStreamTracer$1.equals();
		builder.appendQueryParameter(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 7) : "", 21),
				string = data.release);
		for (int idx = 0; idx < data.lineCount; idx++) {
			seed = ClientStreamTracer$1.equals();
			builder.appendQueryParameter(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 126) : "", 6)
					+ (idx + 1), string = data.lines[idx]);
		}
		// Like appendLogText, the extra log is added as a parameter only when addErrLog is
		// enabled.
		if (ErrUtil.isOptionEnable(ErrUtil.addErrLog)) {
			String log = null;
			if ((log = ErrUtil.callGetErrLogString()) == null) {
				log = "";
			}
			seed = ClientStreamTracer$1.equals();
			builder.appendQueryParameter(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(26, "") : "", -12), log);
		}

		return builder;
	}

	public static Uri appendLogQueryParameter(Data data, Uri uri) {
		try {
			// Copies the URI into a builder, adds the parameters and builds a new Uri.
			uri = (appendLogQueryParameter(data, uri.buildUpon())).build();
		} catch (ErrReport$NullPointerException e) {
			uri = null;
		}
		return uri;
	}

	public static Intent appendLogExtra(Data data, Intent intent) {
		int seed;

		seed = ClientStreamTracer$1.equals();
		// Puts the same fields in as Intent extras. timeSeconds is cast to int here, unlike the
		// long-based text and URI forms.
		intent.putExtra(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(53, "") : "", 741), data.errorCode);
		seed = ClientStreamTracer$1.equals();
		intent.putExtra(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(2, "") : "", 66), (int) data.timeSeconds);
		seed = ClientStreamTracer$1.equals();
		intent.putExtra(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(98, "") : "", -14), data.packageName);
		seed = ClientStreamTracer$1.equals();
		intent.putExtra(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(75, "") : "", 80), data.manufacturer);
		seed = ClientStreamTracer$1.equals();
		intent.putExtra(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(34, "") : "", 1365), data.model);
		seed = ClientStreamTracer$1.equals();
		intent.putExtra(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("888888", 9) : "", -40), data.release);
		// Line extras use 1-based suffixes, matching the query-parameter keys.
		for (int idx = 0; idx < data.lineCount; idx++) {
			seed = ClientStreamTracer$1.equals();
			intent.putExtra(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 113) : "", 67)
					+ (idx + 1), data.lines[idx]);
		}

		return intent;
	}

	// write helper
	public static boolean writeNotificationData(Data data) {
		try {
			if (fileName == null)
				return false;
			int fileMode = ErrReport.fileMode;
			// A location that is not selected counts as success, so the result is false only when
			// a selected write fails.
			boolean writePublicDirLogFile = true, writeSDCardLogFile = true;

			if ((fileMode & FILEMODE_PUBLICDIR) != 0) {
				writePublicDirLogFile = writePublicDirLogFile(fileName, data);
			}
			if ((fileMode & FILEMODE_SDCARD) != 0) {
				writeSDCardLogFile = writeSDCardLogFile(fileName, data);
			}
			return writePublicDirLogFile && writeSDCardLogFile;
		} catch (ErrReport$NullPointerException e) {
			return false;
		}
	}

	public static boolean writePublicDirLogFile(String filename, Data data) {
		if (filename == null)
			return false;
		try {
			Context context;
			if ((context = getApplicationContext()) == null)
				return false;
			File file;
			String dir;
			// Uses the app-specific external Documents folder; a null result, such as unavailable
			// storage, returns false.
			if ((file = context
					.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)) == null
					|| (dir = file.toString()) == null)
				return false;
			String path = dir + File.separator + filename;
			// With the logcat bit set, the target path is logged before writing.
			if ((notifyFlags & 0x00010000) != 0) {
				Log.e(logTag, path);
			}
			return writeLogFile(path, data);
		} catch (ErrReport$NullPointerException e) {
			return false;
		}
	}

	public static boolean writeSDCardLogFile(String filename, Data data) {
		if (filename == null)
			return false;
		String extdir;
		if ((extdir = Environment.getExternalStorageDirectory()
				.getPath()) == null)
			return false;
		// Builds "<external storage root>/<filename>" through TextJoiner.
		filename = TextJoiner.join(new StringBuilder(extdir), File.separator, filename);
		if ((notifyFlags & 0x00010000) != 0) {
			Log.e(logTag, filename);
		}
		return writeLogFile(filename, data);
	}

	// The debug menu's cache clearing (DebugMenuViewModel.clearCaches, after the cache folder): the log files that
	// writeNotificationData keeps, in the places its file mode names. The int argument (0 at the only call) is not used.
	public static void clearLogs(Context context, int flags) {
		// Deletes only what the current fileName and fileMode point to, so a changed name leaves
		// older files in place; results of delete are ignored.
		if (fileName == null)
			return;
		if ((fileMode & FILEMODE_PUBLICDIR) != 0) {
			File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
			if (dir != null)
				new File(dir, fileName).delete();
		}
		if ((fileMode & FILEMODE_SDCARD) != 0) {
			new File(Environment.getExternalStorageDirectory().getPath(), fileName).delete();
		}
	}

	public static boolean writeTextFile(File file, String text) {
		FileOutputStream stream;
		try {
			// Opening with append=false truncates any existing file.
			stream = new FileOutputStream(file, false);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		int seed = StringDecoder.seed();
		// The writer's charset name comes from the StringDecoder helper; an unknown name fails
		// inside the try below and returns false.
		String charsetName = StringDecoder.decode(35, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "");
		try {
			OutputStreamWriter writer = new OutputStreamWriter(stream, charsetName);
			BufferedWriter bufWriter = new BufferedWriter(writer);
			bufWriter.write(text);
			// Closing the BufferedWriter flushes it and closes the writer and the stream beneath
			// it.
			bufWriter.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean writeTextFile(String filename, String text) {
		try {
			File file = new File(filename);
			return writeTextFile(file, text);
		} catch (ErrReport$NullPointerException e) {
			return false;
		}
	}

	public static void logcatNotificationData(Data data) {
		// Does nothing unless setupLogcatNotification ran, which is the step that sets logTag.
		if (!logcatEnabled)
			return;
		try {
			Log.e(logTag, convertLogText(data));
		} catch (ErrReport$NullPointerException e) {

		}
	}

	public static NotificationChannel setupErrorReportChannel() {
		Context context;
		if ((context = getApplicationContext()) == null)
			return null;
		NotificationChannel channel = null;
		// FLAG_HEADSUP raises the channel to IMPORTANCE_HIGH.
		int importance = isSetFlags(FLAG_HEADSUP) ? NotificationManager.IMPORTANCE_HIGH
				: NotificationManager.IMPORTANCE_DEFAULT;
		// The id includes the importance at the time it is first created and is cached, so
		// changing FLAG_HEADSUP later keeps the same id.
		if (CHANNEL_ID == null) {
			StringBuilder builder = new StringBuilder().append(getClassName());
			int seed = ClientStreamTracer$1.equals();
			CHANNEL_ID = ViewHelpers.appendTracerNumberToString(seed * 3 % seed != 0 ? StringDecoder.decode(69, "") : "", 85,
					builder, importance);
		}
		// channelNameSource must already exist, so init has to have run.
		channel = new NotificationChannel(CHANNEL_ID,
				channelNameSource.getText(), importance);
		int seed = ClientStreamTracer$1.equals();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(64, "") : "", 38));
		notificationManager.createNotificationChannel(channel);
		return channel;
	}

	public static void sendErrorReport(Data data) {
		int seed;
		Intent intent = null;
		try {
			if (callback != null) {
				// A callback that throws is treated like one that returns null: nothing is shown,
				// but the process still finishes below.
				intent = callback.createErrorReportIntent(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		report: if (intent != null) {
			try {
				// File and logcat output happen before any check that can skip the notification.
				writeNotificationData(data);
				logcatNotificationData(data);
				Context context = getApplicationContext();
				if (ErrUtil.isNewNotification(ErrUtil.minApiNewNotif)) {
					int appStatus;
					// App status 0 skips all user-facing output.
					if ((appStatus = ErrUtil.isAppStatus()) == 0)
						break report;
					if (appStatus == 1) {
						// Direct mode skips the notification: it opens a chooser over the report
						// intent as a new, cleared task.
						if (ErrUtil.isOptionEnable(ErrUtil.useDirectNotif)) {
							ErrReport.toastShown = true;
							if ((appStatus = ErrUtil.isAppStatus()) != 0
									&& appStatus != 2) {
								if ((context = getApplicationContext()) == null)
									break report;
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_CLEAR_TASK);
								seed = ClientStreamTracer$1.equals();
								if ((intent = Intent.createChooser(intent,
										ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(93, "") : "", 96))) == null)
									break report;
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_CLEAR_TASK);
								try {
									context.startActivity(intent);
								} catch (ActivityNotFoundException e) {

								}
								try {
									// Waits two seconds before the process-ending steps below run.
									Thread.sleep(2000L);
								} catch (InterruptedException e) {

								}
							}
							break report;
						}
						// When notifications are not available and useToast is set, a toast is
						// shown instead of a notification.
						if (!ErrUtil.isNotification()) {
							if (ErrUtil.isOptionEnable(ErrUtil.useToast)) {
								showCustomToast();
								break report;
							}
							ErrReport.toastShown = true;
						}
					}
					else if (appStatus == 2) {
						// Status 2 posts a notification only when useBackGroundNotif is enabled.
						if (!ErrUtil.isOptionEnable(ErrUtil.useBackGroundNotif))
							break report;
					}
				}
				if (isSetFlags(FLAG_NO_NOTIFICATION)) {// directly close
					break report;
				}
				boolean group = isSetFlags(FLAG_GROUP);
				boolean bigText = isSetFlags(FLAG_BIGTEXT);
				boolean overwrite = isSetFlags(FLAG_OVERWRITE);
				isSetFlags(FLAG_HEADSUP);
				boolean no_clear = isSetFlags(FLAG_NO_CLEAR);
				String title = null;
				String content = null;
				int id = 0;
				// Overwrite mode turns off grouping, so only the single notification under the
				// reused id is posted.
				if (overwrite) {
					group = false;
				}
				if (smallIconId == 0) {
					smallIconId = android.R.drawable.ic_dialog_alert;
				}
				Notification notification;
				Notification.Builder notificationBuilder;
				NotificationManager notificationManager;
				setupErrorReportChannel();
				StringBuilder categoryBuilder = new StringBuilder().append(getClassName());
				seed = ClientStreamTracer$1.equals();
				// The group key is the class name plus a helper suffix and is shared by the
				// summary and the report notification.
				String notification_category = categoryBuilder
						.append(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(111, "") : "", 5))
						.toString();
				// In group mode a summary notification is posted first, with its id taken from
				// visibilitySource.
				if (group) {
					notificationBuilder = new Notification.Builder(
							context, CHANNEL_ID);
					notificationBuilder.setSmallIcon(smallIconId);
					notificationBuilder.setAutoCancel(true);
					if ((title = titleSource.getText()) != null) {
						notificationBuilder.setContentTitle(title);
					}
					notificationBuilder.setGroupSummary(true);
					notificationBuilder
							.setGroup(notification_category);
					notification = notificationBuilder.build();
					notification.visibility = visibility;
					if (no_clear) {
						notification.flags |= Notification.FLAG_NO_CLEAR;
					}
					int flg = visibilitySource.get();
					seed = ClientStreamTracer$1.equals();
					notificationManager = (NotificationManager) context
							.getSystemService(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 29) : "", 319));
					notificationManager.notify(flg, notification);
				}
				notificationBuilder = new Notification.Builder(
						context, CHANNEL_ID);
				notificationBuilder.setSmallIcon(smallIconId);
				notificationBuilder.setAutoCancel(true);
				if ((title = titleSource.getText()) != null) {
					notificationBuilder.setContentTitle(title);
				}
				if ((content = contentSource.getText()) != null) {
					notificationBuilder.setContentText(content);
				}
				// From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE
				// is added there. FLAG_UPDATE_CURRENT keeps one pending intent for request code 0
				// and refreshes its extras.
				PendingIntent intentPending = PendingIntent.getActivity(
						context,
						0,
						intent,
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT
								| PendingIntent.FLAG_IMMUTABLE
								: PendingIntent.FLAG_UPDATE_CURRENT);
				if (intentPending != null) {
					notificationBuilder.setContentIntent(intentPending);
				}
				if (bigText) {
					String bigTextStr = null;
					// Big text falls back to the content text when no big-text value was stored.
					if ((bigTextStr = bigTextSource.getText()) == null) {
						bigTextStr = contentSource.getText();
					}
					Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
					if (title != null) {
						bigTextStyle.setBigContentTitle(title);
					}
					bigTextStyle.bigText(bigTextStr);
					notificationBuilder.setStyle(bigTextStyle);
				}
				notificationBuilder.setGroup(notification_category);
				notificationBuilder.setShowWhen(true);
				notificationBuilder.setWhen(System
						.currentTimeMillis());
				notification = notificationBuilder.build();
				notification.visibility = visibility;
				if (no_clear) {
					notification.flags |= Notification.FLAG_NO_CLEAR;
				}
				try {
					// Overwrite reuses a fixed id so the new notification replaces the old one.
					// Otherwise a random id is used: a hash of 7 gives (7+1)>>1 = 4, and -3 gives
					// -1, because the shift keeps the sign.
					id = overwrite ? idSource.get()
							: (UUID.randomUUID().hashCode() + 1) >> 1;
				} catch (ErrReport$NullPointerException e) {}
				seed = ClientStreamTracer$1.equals();
				notificationManager = (NotificationManager) context
						.getSystemService(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(76, "") : "", -11));
				notificationManager.notify(id, notification);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (ErrUtil.isNewFinishMethods(ErrUtil.minApiNewFinMethods)) {
			int appStatus;
			// Status 1: useOldFinMethodsPartly 2 always throws, and 1 throws after a toast or
			// direct path. Any other non-zero value falls through to the common ending, and 0
			// launches a home-style activity before killing the process.
			finish: if ((appStatus = ErrUtil.isAppStatus()) != 0) {
				if (appStatus == 1) {
					int useOldFinMethodsPartly = ErrUtil.useOldFinMethodsPartly;
					if (0 != useOldFinMethodsPartly) {
						if (useOldFinMethodsPartly == 1) {
							if (toastShown) {
								throw new RuntimeException();
							}
						}
						else if (useOldFinMethodsPartly == 2) {
							throw new RuntimeException();
						}
						else
							break finish;
					}
					intent = new Intent();
					seed = StringDecoder.seed();
					intent.setAction(StringDecoder.decode(325, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 108)));
					seed = StringDecoder.seed();
					intent.addCategory(StringDecoder.decode(23, seed * 5 % seed == 0 ? "" : StringDecoder.decode(78, "")));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					getApplicationContext().startActivity(intent);
					// Signal 9 (SIGKILL) sent to its own pid ends the process at once.
					android.os.Process.sendSignal(android.os.Process.myPid(), 9);
				}
				else if (appStatus == 2) {
					android.os.Process.sendSignal(android.os.Process.myPid(), 9);
				}
			}
		}
		// When called from init during start, started is still false, so this path ends in a
		// RuntimeException. Every path out of the method throws or kills the process; none
		// returns.
		if (!started) {
			throw new RuntimeException();
		}
		android.os.Process.sendSignal(android.os.Process.myPid(), 9);
		// System.exit(1) follows in case the process is still running after the signal.
		System.exit(1);
	}

	static public void showCustomToast() {
		try {
			int appStatus;

			// Toasts are shown only for app status 1; statuses 0 and 2 return early.
			if ((appStatus = ErrUtil.isAppStatus()) == 0)
				return;
			else if (appStatus == 2)
				return;
			Context context;

			if ((context = getApplicationContext()) == null)
				return;
			// When started, the call comes from a worker thread, which needs its own Looper before
			// Toast can run.
			if (started) {
				Looper.prepare();
			}
			String message = null;
			if (ErrUtil.isOptionEnable(ErrUtil.useCustomToast)) {
				// A custom message of null cancels the toast, and an empty one falls back to a
				// built-in text.
				if ((message = ErrUtil.callGetCustomToastMessage()) == null)
					return;
			}
			else
				message = "";
			if (message.equals("")) {
				// fall back to a built-in message chosen by the system language
				Locale locale;
				if ((locale = Locale.getDefault()) == null)
					return;
				String language;
				if ((language = locale.getLanguage()) == null)
					return;
				int seed = StringDecoder.seed();
				// The system language picks one of two built-in messages.
				if (language.equals(StringDecoder.decode(196, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 27) : ""))) {
					seed = StringDecoder.seed();
					message = StringDecoder.decode(-37, seed * 5 % seed != 0 ? StringDecoder.decode(16, "") : "");
				}
				else {
					seed = StringDecoder.seed();
					message = StringDecoder.decode(5, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 29) : "");
				}
			}
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		} catch (ErrReport$NullPointerException e) {

		}
	}
}
