package unnamed;

import androidx.fragment.app.DialogFragment;

// The viewer's link preview dialog (EpubViewerEventHandler kind 4, LinkPreviewEvent; the link is its argument),
// made through the screen's fragment factory and shown by class name. No layout of it is in the tree, and nothing
// posts the event.
public final class LinkPreviewFragment extends DialogFragment {
}
