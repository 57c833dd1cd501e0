/*
 * Holds the static switches that decide how error notifications are shown, plus helpers that read
 * app and device state for them. setOption builds a map of accepted option names and checks a
 * definition class loaded by name. It then copies a second class's static fields into that map,
 * lets the chosen mode set baseline switches, and lets single config values override them. The
 * API-level checks compare Build.VERSION.SDK_INT with a threshold, and isAppStatus classifies the
 * process from the running process list. Two reflective callers fetch message strings from classes
 * resolved at run time.
 */
package util001.notification;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class ErrUtil {
	public static final String getCustomToastMessage = "";
	public static final String getErrLogString = "";
	public static final String getDataClass = "";
	public static final String configClass = "";

	public static final int MINAARSUPPORTAPI = 21;
	/**
	 * Maximum length kept by callGetErrLogString; longer strings are cut to their first 100
	 * characters.
	 */
	public static final int ERRLOG_STRINGLIMIT = 100;

	/**
	 * isNotification returns NOTIFICATION_VALID when the context or manager can't be obtained, so
	 * an unknown state counts as notifications allowed.
	 */
	public static final boolean NOTIFICATION_VALID = true;
	public static final boolean NOTIFICATION_INVALID = false;

	public static final int DIRECT_NOTIFY_WAIT = 2000;

	/**
	 * Results of isAppStatus: DEFAULT when a lookup fails or finds nothing, FOREGROUND for
	 * foreground importance, BACKGROUND for any other importance.
	 */
	public static final int APPSTATUS_DEFAULT = 0;
	public static final int APPSTATUS_FOREGROUND = 1;
	public static final int APPSTATUS_BACKGROUND = 2;

	/**
	 * Mutable switches written by setOption; those without initializers start at 0, and none
	 * change unless the config passes validation.
	 */
	public static int minApiNotif = 21;
	public static int minApiNewNotif;
	public static int minApiNewFinMethods;

	/**
	 * Starts at 1; modes 1, 2 and 102 set it to 0 unless a config value overrides it.
	 */
	public static int useBackGroundNotif = 1;
	public static int useDirectNotif;
	public static int useToast;
	public static int addErrLog;
	public static int useCustomToast;

	public static int useOldFinMethodsPartly;
	public static int optMode;

	/**
	 * Asks ActivityManager for the running processes and returns the one whose process name equals
	 * the package name, or null when none matches.
	 */
	public static ActivityManager.RunningAppProcessInfo getAppProcessInfo(Context context) {
		ActivityManager am = null;

		try {
			int seed = ClientStreamTracer$1.equals();
			am = (ActivityManager) context.getSystemService(ClientStreamTracer$1.equals(
					seed * 5 % seed != 0 ? StringDecoder.decode(3, "") : "", 531));
		} catch (ErrUtilException ex) {
		}

		for (ActivityManager.RunningAppProcessInfo rapi : am.getRunningAppProcesses()) {
			if (rapi.processName.equals(context.getPackageName())) {
				return rapi;
			}
		}

		return null;
	}

	/**
	 * Loads a class by a name built at run time and invokes a public static no-argument method on
	 * it, casting the result to String; a missing class or method, a failed invocation or a null
	 * result all yield an empty string.
	 */
	public static String callGetCustomToastMessage() {
		int seed = ClientStreamTracer$1.equals();
		String ms = ClientStreamTracer$1.equals(
				(seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 95) : "", 1989);

		Class<?> cl = null;
		String msg = null;

		try {
			cl = Class.forName(ms);
			seed = ClientStreamTracer$1.equals();
			ms = ClientStreamTracer$1.equals(
					(seed << 2) % seed != 0 ? StringDecoder.decode(94, "") : "", 4);

			Method getToastMessage = cl.getMethod(ms);
			msg = (String) getToastMessage.invoke(null);
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
		}

		if (msg == null) {
			return "";
		}

		return msg;
	}

	/**
	 * Works like callGetCustomToastMessage but with its own class and method names, and caps the
	 * result at ERRLOG_STRINGLIMIT characters.
	 */
	public static String callGetErrLogString() {
		int seed = ClientStreamTracer$1.equals();
		String ms = ClientStreamTracer$1.equals(
				seed * 3 % seed != 0 ? StringDecoder.decode(19, "") : "", 4);

		Class<?> cl = null;
		String msg = null;

		try {
			cl = Class.forName(ms);
			seed = ClientStreamTracer$1.equals();
			ms = ClientStreamTracer$1.equals(
					seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 78) : "", 6);

			Method getErrLogString = cl.getMethod(ms);
			msg = (String) getErrLogString.invoke(null);
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
		}

		if (msg == null) {
			return "";
		}

		// For example, a 150-character string is returned as characters 0 to 99, while a
		// 40-character string passes through unchanged.
		if (msg.length() > ERRLOG_STRINGLIMIT) {
			msg = msg.substring(0, ERRLOG_STRINGLIMIT);
		}

		return msg;
	}

	/**
	 * DEFAULT is returned when ErrReport gives no context, when no process matches, or when
	 * ErrUtilException is thrown; only IMPORTANCE_FOREGROUND gives FOREGROUND, so visible or
	 * service importance gives BACKGROUND.
	 */
	public static int isAppStatus() {
		Context context = null;

		try {
			context = ErrReport.getApplicationContext();

			if (context == null) {
				return APPSTATUS_DEFAULT;
			}

			ActivityManager.RunningAppProcessInfo info = getAppProcessInfo(context);

			if (info == null) {
				return APPSTATUS_DEFAULT;
			}

			int importance = info.importance;

			if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return APPSTATUS_FOREGROUND;
			}
		} catch (ErrUtilException ex) {
			return APPSTATUS_DEFAULT;
		}

		return APPSTATUS_BACKGROUND;
	}

	/**
	 * True when the device API level is at least n; an n of 0 means the feature is off and returns
	 * false on every device. With n = 33, an API 34 device returns true and an API 30 device
	 * false.
	 */
	public static boolean isNewFinishMethods(int n) {
		if (n == 0) {
			return false;
		}

		int sdk_int = 0;

		try {
			sdk_int = Build.VERSION.SDK_INT;
		} catch (ErrUtilException ex) {
			return false;
		}

		if (sdk_int >= n) {
			return true;
		}

		return false;
	}

	/**
	 * Same threshold test as isNewFinishMethods: false for n of 0, otherwise SDK_INT >= n.
	 */
	public static boolean isNewNotification(int n) {
		if (n == 0) {
			return false;
		}

		int sdk_int = 0;

		try {
			sdk_int = Build.VERSION.SDK_INT;
		} catch (ErrUtilException ex) {
			return false;
		}

		if (sdk_int >= n) {
			return true;
		}

		return false;
	}

	/**
	 * Same threshold test again: an n of 0 disables it, otherwise the result is SDK_INT >= n.
	 */
	public static boolean isErrorReportInit(int n) {
		if (n == 0) {
			return false;
		}

		int sdk_int = 0;

		try {
			sdk_int = Build.VERSION.SDK_INT;
		} catch (ErrUtilException ex) {
			return false;
		}

		if (sdk_int >= n) {
			return true;
		}

		return false;
	}


	/**
	 * Reports whether the user allows this app's notifications, using
	 * NotificationManager.areNotificationsEnabled.
	 */
	public static boolean isNotification() {

		Context context = ErrReport.getApplicationContext();

		if (context == null) {
			return NOTIFICATION_VALID;
		}

		int seed = StringDecoder.opaqueValue();
		String ms = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 17) : "";
		NotificationManager nm = (NotificationManager)
				context.getSystemService(StringDecoder.decode(12, ms));

		if (nm == null) {
			return NOTIFICATION_VALID;
		}

		return nm.areNotificationsEnabled();
	}


	/**
	 * Only 1 counts as enabled; 0 and every other value, such as 2, give false.
	 */
	public static boolean isOptionEnable(int n) {
		switch (n) {
			case 0:
				return false;
			case 1:
				return true;
		}
		return false;
	}

	// Checks the option definition class, then copies the fields of the config class into the options
	public static void setOption() {
		// The map's keys are the accepted option names, each starting as null. containsKey can
		// then validate the definition class, and get returns null for options the config class
		// doesn't set.
		Map<String, Object> opt = new HashMap<String, Object>();
		int seed;

		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(15, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 124) : ""), null);
		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(126, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 79) : ""), null);
		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(158, (seed << 1) % seed != 0 ? StringDecoder.decode(57, "") : ""), null);
		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(495, (seed << 1) % seed != 0 ? StringDecoder.decode(54, "") : ""), null);

		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(3, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 21) : ""), null);
		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(779, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 110) : ""), null);
		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(207, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 62) : ""), null);

		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.decode(89, "") : ""), null);

		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(1581, (seed << 1) % seed != 0 ? StringDecoder.decode(104, "") : ""), null);
		seed = StringDecoder.opaqueValue();
		opt.put(StringDecoder.decode(18, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 50) : ""), null);

		Class<?> optClass = null;
		seed = StringDecoder.opaqueValue();
		String className = StringDecoder.decode(202, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "");

		try {
			// A missing definition class leaves optClass null, so optValid stays false and
			// setOption returns without changing any switch.
			optClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
		}

		boolean optValid = false;

		if (optClass != null) {
			optValid = true;

			// Every declared field must be static, have the one expected type name, be a key in
			// opt and hold a non-null value. The first field failing any of these tests marks the
			// config invalid and stops the scan.
			for (Field field : optClass.getDeclaredFields()) {
				try {
					Class<?> fieldClass = field.getType();
					String name = field.getName();
					Object val = field.get(null);
					String value = fieldClass.getName();

					seed = StringDecoder.opaqueValue();

					if (value.equals(StringDecoder.decode(68, (seed << 1) % seed != 0 ? StringDecoder.decode(116, "") : ""))) {
						if (opt.containsKey(name)) {
							if (val == null) {
								optValid = false;
								break;
							}
						} else {
							optValid = false;
							break;
						}

					} else {
						optValid = false;
						break;
					}
				} catch (IllegalAccessException | NullPointerException e) {
					optValid = false;
					break;
				}
			}
		}

		if (optValid == true) {
			optClass = null;

			seed = StringDecoder.opaqueValue();
			className = StringDecoder.decode(74, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 58) : "");

			try {
				optClass = Class.forName(className);
			} catch (ClassNotFoundException e) {
				optClass = null;
			}

			boolean optValid2 = false;

			if (optClass != null) {
				optValid2 = true;

				// Copies every declared static field of the config class into opt, including names
				// outside the accepted keys; a missing class or an unreadable field leaves
				// optValid false.
				for (Field field : optClass.getDeclaredFields()) {
					try {
						String name = field.getName();
						Object val = field.get(null);

						opt.put(name, val);
					} catch (IllegalAccessException | NullPointerException e) {
						optValid2 = false;
						break;
					}
				}
			}

			optValid = optValid2;
		}

		if (optValid == false) {
			return;
		}

		seed = StringDecoder.opaqueValue();
		// optMode is read only when this key holds a non-null value; otherwise it keeps its
		// current value, 0 at start, and the cast requires an Integer.
		Object obj = opt.get(StringDecoder.decode(49, (seed << 2) % seed != 0 ? StringDecoder.decode(55, "") : ""));

		if (obj != null) {
			seed = StringDecoder.opaqueValue();
			optMode = ((Integer) opt.get(StringDecoder.decode(123, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 73) : ""))).intValue();
		}

		// Mode 1 sets useToast and mode 2 sets useDirectNotif; both raise the two API thresholds
		// to 33 and turn background notification off, while 101 and 102 adjust the finish-method
		// switches. Any other mode, say 5, returns before the overrides and leaves every switch as
		// it was.
		switch (optMode) {
			case 0:
				break;

			case 1:
				minApiNewNotif = 33;
				minApiNewFinMethods = 33;
				useBackGroundNotif = 0;
				useToast = 1;
				break;

			case 2:
				minApiNewNotif = 33;
				minApiNewFinMethods = 33;
				useBackGroundNotif = 0;
				useDirectNotif = 1;
				break;

			case 101:
				minApiNewFinMethods = 33;
				useOldFinMethodsPartly = 2;
				break;

			case 102:
				minApiNewNotif = 33;
				minApiNewFinMethods = 33;
				useOldFinMethodsPartly = 1;
				useBackGroundNotif = 0;
				break;

			default:
				return;
		}

		// Each block below overrides one switch when its key has a non-null value in opt, so
		// config values win over the mode defaults.
		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(-3, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 121) : "")) != null) {
			seed = StringDecoder.opaqueValue();
			minApiNewNotif = (Integer) opt.get(StringDecoder.decode(8, (seed << 1) % seed != 0 ? StringDecoder.decode(112, "") : ""));
		}

		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(-58, seed * 3 % seed != 0 ? StringDecoder.decode(109, "") : "")) != null) {
			seed = StringDecoder.opaqueValue();
			minApiNewFinMethods = (Integer) opt.get(StringDecoder.decode(58, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 35) : ""));
		}

		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(5, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 82) : "")) != null) {
			seed = StringDecoder.opaqueValue();
			useOldFinMethodsPartly = (Integer) opt.get(StringDecoder.decode(1845, (seed << 2) % seed != 0 ? StringDecoder.decode(88, "") : ""));
		}

		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(6, seed * 3 % seed != 0 ? StringDecoder.decode(14, "") : "")) != null) {
			seed = StringDecoder.opaqueValue();
			useBackGroundNotif = (Integer) opt.get(StringDecoder.decode(2989, (seed << 2) % seed != 0 ? StringDecoder.decode(72, "") : ""));
		}

		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(115, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 48) : "")) != null) {
			seed = StringDecoder.opaqueValue();
			useDirectNotif = (Integer) opt.get(StringDecoder.decode(88, seed * 3 % seed != 0 ? StringDecoder.decode(42, "") : ""));
		}

		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(6, (seed << 2) % seed != 0 ? StringDecoder.decode(57, "") : "")) != null) {
			seed = StringDecoder.opaqueValue();
			useToast = (Integer) opt.get(StringDecoder.decode(-84, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 110) : ""));
		}

		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(26, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 95) : "")) != null) {
			seed = StringDecoder.opaqueValue();
			minApiNotif = (Integer) opt.get(StringDecoder.decode(6, (seed << 1) % seed != 0 ? StringDecoder.decode(21, "") : ""));
		}

		seed = StringDecoder.opaqueValue();
		if (opt.get(StringDecoder.decode(-6, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "")) != null) {
			seed = StringDecoder.opaqueValue();
			addErrLog = (Integer) opt.get(StringDecoder.decode(6, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 11) : ""));
		}

		seed = StringDecoder.opaqueValue();
		// Last override; any switch not set by a non-null config field keeps the value from the
		// mode switch or its initializer.
		if (opt.get(StringDecoder.decode(-62, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 112) : "")) != null) {
			seed = StringDecoder.opaqueValue();
			useCustomToast = (Integer) opt.get(StringDecoder.decode(18, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 69) : ""));
		}

		return;
	}


}
