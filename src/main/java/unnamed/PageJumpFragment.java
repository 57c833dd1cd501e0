package unnamed;

import androidx.fragment.app.Fragment;

// The viewer menu's page jump (EpubViewerEventHandler kind 3, OpenPageJumpEvent), opened in the bottom sheet by
// class (EpubViewerActivity.showFragment). No layout or view model of it is in the tree, and nothing posts the event.
public final class PageJumpFragment extends Fragment {
}
