package unnamed;

public class ContentOverlayView {
}
