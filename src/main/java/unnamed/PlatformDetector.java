/*
 * Decides once, at class load, whether code runs on an Android runtime by probing for
 * libcore.io.Memory. It reports false when Robolectric classes are also on the classpath.
 */
package unnamed;

public abstract class PlatformDetector
{

	public static final Class memoryClass = memoryClass();

	public static final boolean isRobolectric = isRobolectric();

	public static boolean isAndroidRuntime() {
		if (memoryClass == null) {
			return false;
		}
		if (isRobolectric) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Any Throwable, including linkage errors, yields null instead of failing class
	 * initialization.
	 */
	private static Class memoryClass() {
		try {
			return Class.forName("libcore.io.Memory");
		} catch (Throwable t) {
		}
		return null;
	}

	private static boolean isRobolectric() {
		boolean result;

		try {
			Class robolectric = Class.forName("org.robolectric.Robolectric");

			if (robolectric != null) {
				result = true;
			} else {
				result = false;
			}
		} catch (Throwable t) {
			result = false;
		}
		return result;
	}
}
