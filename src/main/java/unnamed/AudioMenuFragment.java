package unnamed;

import androidx.fragment.app.Fragment;

// The viewer menu's audio playback menu (EpubViewerEventHandler kind 3, OpenAudioMenuEvent), opened in the bottom
// sheet by class (EpubViewerActivity.showMenuFragment). No layout or view model of it is in the tree, and nothing posts
// the event.
public final class AudioMenuFragment extends Fragment {
}
