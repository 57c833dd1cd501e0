package unnamed;

// What the screen opened from the viewer (the purchase of the next volumes) hands back: nothing to do (EventNone),
// done (NoValue), a book to read next (ReadNextBook) or a store page to open (MapsToStore).
public abstract class ViewerEvent {
}
