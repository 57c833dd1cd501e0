/*
 * Builds a table from Type ordinals to switch case numbers: PRIMARY maps to 1, SECONDARY to 2, and
 * every other ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {

	public static final int[] outerSwitchMap;

	static {
		int[] map = new int[Type.values().length];
		try {
			map[Type.PRIMARY.ordinal()] = 1;
		} catch (NoSuchFieldError error) {}
		try {
			map[Type.SECONDARY.ordinal()] = 2;
		} catch (NoSuchFieldError error) {}
		outerSwitchMap = map;
	}
}
