/*
 * One-argument Kotlin lambda that takes Resources and returns Boolean true when the
 * configuration's night-mode bits equal UI_MODE_NIGHT_YES.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;

public final class ColorScheme extends Lambda implements Action2 {

	public static final ColorScheme INSTANCE = new ColorScheme( 1 );

	public ColorScheme( final int arity ) {
		super( arity );
	}

	@Override
	public final Object invoke(Object obj) {
		Resources resources = (Resources) obj;
		resources.getClass();
		// 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES; for example, uiMode 0x21 masks to
		// 32 and returns true, while 0x11 masks to 16 and returns false.
		int i = resources.getConfiguration().uiMode & 48;
      l1: {
         do {
            if( 296 + 464 != 296 ) {
               while( i == 32 ) {
                  if( i != 32 ) {
                     continue;
                  }
                  if( i == 32 ) {
                     break l1;
                  }
                  break;
               }
               return false;
            }
         } while( 296 + 464 != 296 );
      }
		return true;
	}
}
