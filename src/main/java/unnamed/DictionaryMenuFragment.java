package unnamed;

import androidx.fragment.app.Fragment;

// The viewer menu's dictionary menu (EpubViewerEventHandler kind 3, OpenDictionaryEvent), opened in the bottom sheet
// by class (EpubViewerActivity.showMenuFragment). No layout or view model of it is in the tree, and nothing posts the
// event.
public final class DictionaryMenuFragment extends Fragment {
}
