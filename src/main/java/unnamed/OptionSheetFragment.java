package unnamed;

import androidx.fragment.app.DialogFragment;

// The viewer's option sheet (EpubViewerEventHandler kind 4, OptionSheetEvent), kept by the screen
// (EpubViewerActivity.optionSheet) and shown again for each request; the option chosen goes to onSelected
// (OptionCallback kind 13). Its options are not in the tree, and nothing posts the event.
public final class OptionSheetFragment extends DialogFragment {
    public Action2 onSelected;
}
