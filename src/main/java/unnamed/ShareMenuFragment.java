package unnamed;

import androidx.fragment.app.Fragment;

// The viewer menu's share menu for a text (EpubViewerEventHandler kind 3, OpenShareEvent; the text is its argument),
// opened in the bottom sheet by class (EpubViewerActivity.showMenuFragment). No layout or view model of it is in the
// tree, and nothing posts the event.
public final class ShareMenuFragment extends Fragment {
}
