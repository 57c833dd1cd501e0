/*
 * Click handler that turns the book in the flipper activity one way or the other. The choice comes
 * from comparing the book id with a decoded constant, a different one for each kind. In kind 0 a
 * match flips backward and anything else flips forward. Every other kind uses the opposite
 * mapping.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

public final class PreviousFlipperClickListener implements View.OnClickListener {

    public final byte kind;
    public final PreviousFlipperActivity activity;

    public PreviousFlipperClickListener(PreviousFlipperActivity previousFlipperActivity, byte kind) {
        this.kind = kind;
        this.activity = previousFlipperActivity;

    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // getBookId is called again for the flip, so both calls should give the same id. A
                // null id throws on equals.
                if (this.activity.getBookId().equals(StringDecoder.decode(6, ""))) {
                    this.activity.flipBackward(this.activity.getBookId());
                    break;
                } else {
                    this.activity.flipForward(this.activity.getBookId());
                    break;
                }
            default:
                if (this.activity.getBookId().equals(StringDecoder.decode(16, ""))) {
                    this.activity.flipForward(this.activity.getBookId());
                    break;
                } else {
                    this.activity.flipBackward(this.activity.getBookId());
                    break;
                }
        }
    }
}
