package unnamed;

// The comic pager's tap listener: the pager's gesture handler (GestureHandler3) takes it as the page view's holder
// (BookPageHolder2) and hands the taps to the page view's tap listener.
public interface TapEventListener {
}
