package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

// The release of a volume key (kind 0: up, 1: down) while the EPUB viewer's page-turn dialog is shown:
// it is taken when the volume keys turn pages.
public final class BooleanAction implements NoArgFunction {
    public final byte kind;
    public final EpubViewerActivity activity;

    public BooleanAction(EpubViewerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.activity.getReaderSettings().boldText);
    }
}
