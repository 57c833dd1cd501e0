/*
 * WebView whose type byte decides how window focus changes reach the platform handler. Type 0
 * swallows a NullPointerException from it, and any other type forwards the call directly.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView
extends WebView {
  public final byte type;

  public SafeWebView(Context context, byte type) {
    super(context);
    this.type = type;
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    switch (this.type) {
      case 0: {
        // Type 0 ignores NullPointerExceptions thrown by the WebView on focus changes.
        try {
          super.onWindowFocusChanged(hasWindowFocus);
        }
        catch (NullPointerException nullPointerException) {
          return;
        }
        return;
      }
    }
    // Reached for any type other than 0, and exceptions from the superclass propagate unchanged.
    super.onWindowFocusChanged(hasWindowFocus);
  }
}
