package unnamed;

// What the viewer surface reports its drawing to: the page view's host.
public interface ContentComponent {
}
