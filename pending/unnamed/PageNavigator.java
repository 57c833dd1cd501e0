package unnamed;

import java.util.EventListener;

public interface PageNavigator extends EventListener {
  void onStart(TouchPoint touchPoint);

  void onStop(TouchPoint touchPoint);

  void onPause(TouchPoint touchPoint);
}
