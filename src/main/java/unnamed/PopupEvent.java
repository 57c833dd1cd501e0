package unnamed;

// What the viewer asks of its search and page-jump popups.
public interface PopupEvent {
}
