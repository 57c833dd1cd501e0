/*
 * Groups a color state list, a configuration and a theme's hash code as one value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorKey
{
	public final android.content.res.ColorStateList colorList;
	public final Configuration config;
	/**
	 * Holds only the theme's hashCode; a null theme stores 0.
	 */
	public final int themeHash;
	
	public ThemedColorKey(ColorStateList colorList, Configuration configuration, Resources.Theme theme) {
		this.colorList = colorList;
		this.config = configuration;
		int themeHashCode;
		if (theme != null) {
			themeHashCode = theme.hashCode();
		} else {
			themeHashCode = 0;
		}
		this.themeHash = themeHashCode;
	}
}
