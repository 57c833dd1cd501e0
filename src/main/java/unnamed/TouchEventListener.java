package unnamed;

/** Takes the touches on a viewer while a text selection is shown (see TouchState). */
public interface TouchEventListener {
}
