package jp.galnorex.kreader.android.epub.viewer.epub.finishreading.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The finish-reading screen's rating bar, which tiles one star image once per star. */
@RunWith(RobolectricTestRunner.class)
public class VectorRatingBarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private BitmapDrawable star(int size) {
        return new BitmapDrawable(context.getResources(), Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void starLayersBecomeTiledShadersAndOnlyProgressLayersAreClipped() {
        VectorRatingBar bar = new VectorRatingBar(context, null);
        bar.cachedBitmap = null;
        BitmapDrawable background = star(24);
        InsetDrawable wrapped = new InsetDrawable(star(30), 0);
        LayerDrawable layers = new LayerDrawable(new Drawable[] {background, wrapped, star(30)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);

        LayerDrawable tinted = (LayerDrawable) bar.applyRatingTint(layers, false);

        assertNotSame(layers, tinted);
        assertEquals(android.R.id.background, tinted.getId(0));
        assertEquals(android.R.id.secondaryProgress, tinted.getId(1));
        assertEquals(android.R.id.progress, tinted.getId(2));
        ShapeDrawable backgroundShape = (ShapeDrawable) tinted.getDrawable(0);
        assertTrue(backgroundShape.getPaint().getShader() instanceof BitmapShader);
        // a wrapper stays, with its star converted inside it
        assertSame(wrapped, tinted.getDrawable(1));
        assertTrue(wrapped.getDrawable() instanceof ClipDrawable);
        assertTrue(tinted.getDrawable(2) instanceof ClipDrawable);
        // the first star met sets the width of one star
        assertSame(background.getBitmap(), bar.cachedBitmap);
    }

    @Test
    public void widthIsOneStarTimesTheStarCount() {
        VectorRatingBar bar = new VectorRatingBar(context, null);
        bar.cachedBitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bar.setNumStars(5);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(120, bar.getMeasuredWidth());
    }
}
