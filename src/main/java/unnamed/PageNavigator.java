package unnamed;

import java.util.EventListener;

// The page view's taps, handed to the reader (BookPageView.tapEventListener): single and double taps as the document
// answers them (TapCallback), long presses from the gesture detector (BookGestureListener).
public interface PageNavigator extends EventListener {
  void onSingleTap(TouchPoint touchPoint);

  void onDoubleTap(TouchPoint touchPoint);

  void onLongPress(TouchPoint touchPoint);
}
