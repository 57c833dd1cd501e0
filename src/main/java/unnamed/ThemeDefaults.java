/*
 * Exposes the primary and secondary Alignment3 constants as shared defaults.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final Alignment3 primaryStyle = Alignment3.PRIMARY;
   public static final Alignment3 secondaryStyle = Alignment3.SECONDARY;
}
