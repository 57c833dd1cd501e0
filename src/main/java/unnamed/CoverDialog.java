package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import jp.galnorex.kreader.android.epub.widget.CustomCoverImageView;

// The dialog that shows a book's cover image full width.
public final class CoverDialog extends Dialog {
    public CustomCoverImageView coverView;
    public Bitmap bitmap;

    public CoverDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
