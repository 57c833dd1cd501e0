/*
 * Shows a full-screen dialog that cannot be cancelled and pages through tutorial images in a
 * ViewFlipper. onCreateDialog picks an image array by the type of the hosting activity and records
 * that tutorial as shown in PrefKeys. It scales each image to the screen and adds one page per
 * image, with this fragment as each page's touch listener. onTouch turns horizontal swipes into
 * moves to the next or previous page, and a bottom tap on the last page runs pendingLoader once
 * and dismisses. The static isStarted tracks the span between onStart and onStop.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

public class PageFlipDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnTouchListener {

    /**
     * Static, so it is shared by all instances: set true in onStart and false in onStop.
     */
    public static boolean isStarted;
    public ViewFlipper  flipper;
    public Animation prevInAnimation;
    public Animation nextInAnimation;
    public Animation nextOutAnimation;
    public Animation prevOutAnimation;
    /**
     * Stays null when the host is none of the listed activity types; the dialog then shows the
     * bare layout with no pages.
     */
    public TypedArray images;
    /**
     * X position of the last ACTION_DOWN, compared with the ACTION_UP position to find the swipe
     * direction.
     */
    public float touchStartX;
    /**
     * Runs at most once, when a bottom tap closes the last page, and is cleared right after.
     */
    public ActivityEventListener pendingLoader;
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {


        final Context context = getContext();
        // Without a context neither the inflater nor the resources can be reached, so the default
        // dialog is returned.
        if (context == null) return super.onCreateDialog(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.decode(
                        455, "+)0%>8\u0012'!6=3'1'"));
        if(inflater == null)	return super.onCreateDialog(savedInstanceState);

        View v = inflater.inflate(2131493266, null);

        flipper = (ViewFlipper) v.findViewById(2131297298);

        Dialog dialog = new Dialog(context);
        // requestFeature must come before any content is set, which is why setContentView is
        // called only at the end.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // the dialog may not be cancelled
        setCancelable(false);
        // getDialog may return null while the dialog is still being built, so the call is guarded.
        Dialog v2 = getDialog();
        if(null!=v2)	v2.setCancelable(false);
        // The prev pair is used for backward moves and the next pair for forward moves, both set
        // on the flipper in onTouch.
        prevInAnimation = AnimationUtils.loadAnimation(context, 2130772008);
        nextInAnimation = AnimationUtils.loadAnimation(context, 2130772010);
        nextOutAnimation = AnimationUtils.loadAnimation(context, 2130772009);
        prevOutAnimation = AnimationUtils.loadAnimation(context, 2130772011);


        androidx.fragment.app.FragmentActivity c = getActivity();

        if(c != null) {
                    // Viewer activities get one image array and the bookshelf activity gets
                    // another. Each choice marks its tutorial as shown as soon as the dialog is
                    // built, before the user has paged through it.
                    if (c instanceof PageViewActivity || c instanceof PreviousFlipperActivity
                            || c instanceof EpubViewerActivity) {
                        images = context.getResources().obtainTypedArray(2130903045);
                        PrefKeys.setViewerTutorialShown(context, true);
                    }
                    if (c instanceof BookshelfListActivity) {
                        images = context.getResources().obtainTypedArray(2130903044);
                        PrefKeys.setBookshelfTutorialShown(context, true);
                    }
        }

        if(images==null){
            dialog.setContentView(v);
            return dialog;
        }

        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        int max=images.length();

        for(int i=0;i<max;i++){
            Drawable d= images.getDrawable(i);
            View viewflip = inflater.inflate(2131493267, null);
            ImageView viewwithimage = (ImageView) viewflip.findViewById(2131297399);

            // Every drawable in the array is cast to BitmapDrawable, so the array must hold bitmap
            // drawables.
            int dw = ((BitmapDrawable) d).getBitmap().getWidth();
            int dh = ((BitmapDrawable) d).getBitmap().getHeight();

            float dx = 1.0f, dy = 1.0f;

            float wx = dx*display.getWidth();
            float hy = dy*display.getHeight();

            // The target box takes the shorter display side as its width and the longer side as
            // its height, so it is portrait even on a landscape display.
            if(display.getWidth() > display.getHeight()){
                wx = dx*display.getHeight();
                hy = dy*display.getWidth();
            }

            // Both axes then take the smaller ratio so the whole image fits. Example: for a
            // 1080x1920 box and a 540x1200 image, dx is 2.0 and dy is 1.6, so both become 1.6 and
            // the result is 864x1920.
            dx = wx / dw; dy = hy / dh;

            if(dx > dy){
                dx = dy;
            } else {
                dy = dx;
            }

            Matrix matrix = new Matrix();
            matrix.postScale(dx, dy);

            Bitmap bitmapOrg = ((BitmapDrawable) d).getBitmap();

            // Filtering is on, so the scaled copy is smoothed.
            Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, dw, dh, matrix, true);
            viewwithimage.setImageBitmap(resizedBitmap);

            // The touch listener sits on the ImageView's parent, which must be a FrameLayout, and
            // its id is set to the page index.
            FrameLayout f=(FrameLayout) viewwithimage.getParent();
            f.setId(i);
            f. setOnTouchListener(this);


            // Pages are added in array order, so child i shows image i.
            flipper.addView(viewflip);
        }
        dialog.setContentView(v);
        return dialog;
    }


    @Override
    public final void onStart() {
        super.onStart();
        isStarted=true;
    }
    @Override
    public final void onStop() {
        super.onStop();
        isStarted=false;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent touchevent) {
        switch (touchevent.getAction()) {

            // when user first touches the screen
            // we remember the x coordinate
            case MotionEvent.ACTION_DOWN:
                touchStartX = touchevent.getX();
                break;
            case MotionEvent.ACTION_UP:
                // With no images there are no pages to move through, so the lift is consumed and
                // ignored.
                if (images==null) {
                    return true;
                }
                float currentX = touchevent.getX();
                float currentY = touchevent.getY();

                // if right to left swipe on screen
                if (touchStartX > currentX + 20) {

                    if ((flipper.getDisplayedChild() + 1) == flipper
                            .getChildCount()) {
                    } else {
                        flipper.setInAnimation(nextInAnimation);

                        // Sets the animation shown when the current View
                        // changes
                        flipper.setOutAnimation(nextOutAnimation);
                        flipper.showNext();
                    }
                    break;
                }

                // if left to right swipe on screen
                if (touchStartX < currentX - 20) {

                    if (flipper.getDisplayedChild() == 0) {
                        break;

                    }
                    flipper.setInAnimation(prevInAnimation);

                    flipper.setOutAnimation(prevOutAnimation);
                    flipper.showPrevious();
                    break;
                }

                // a tap in the lowest tenth of the last page closes the dialog
                if ((flipper.getDisplayedChild() + 1) != flipper
                        .getChildCount()) {
                    break;
                }

                // Example: for a flipper 1000 pixels high r is 900, so only lifts with y greater
                // than 900 close the dialog.
                int r = (int) (flipper.getHeight() * 0.9);
                if (r < currentY) {

                    ActivityEventListener l=pendingLoader;
                    if(null!=l) {
                        l.execute();
                    }
                    pendingLoader=null;
                    dismiss();
                }
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this listener, and the ACTION_UP handling depends on that.
        return true;
    }
    /**
     * Returns false when there is no dialog yet or when the dialog exists but is not showing.
     */
    public final boolean isDialogShowing() {
        Dialog v2 = getDialog();
        if(null==v2)	return false;
        boolean s2=v2.isShowing();
        if(!s2)	return false;
        return true;
    }
}
