package unnamed;

// Receives a tap once the viewer engine has resolved what it hit.
public interface GestureCallback {
    void onGesture(GestureEvent event);
}
