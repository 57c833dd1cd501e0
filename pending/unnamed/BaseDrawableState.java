/*
 * Holds the shared settings behind a shape drawable (shape, colors, tint, scale, offsets, alpha,
 * bounds, style) so that Android can create drawables from one state. The copy constructor
 * duplicates another state field by field. newDrawable builds a StyledShapeDrawable from this
 * state and marks it for both a refresh and a rebuild.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BaseDrawableState extends Drawable.ConstantState {

    public final Paint.Style style;

    public ColorStateListCompat shapeModel;

    public ColorStateSource colorState;

    public float scale;

    public ColorStateList fillColors;

    public float offsetX;

    public final float initialScale;

    public ColorStateList strokeColors;

    public float offsetY;

    public ColorStateList tintList;

    public PorterDuff.Mode tintMode;

    public DialogState shape;

    public float elevation;

    public int level;

    public int alpha;

    public Rect bounds;

    public int flags;

    /**
     * Starts from defaults: no color lists or tint list, SRC_IN tint mode, scale 1, alpha 255
     * (fully opaque), zero offsets, no bounds and FILL_AND_STROKE style. shapeModel, colorState
     * and elevation stay null or zero until they are set.
     */
    public BaseDrawableState(DialogState shapeAppearanceModel) {
        fillColors = null;
        strokeColors = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        initialScale = 1.0F;
        scale = 1.0F;
        alpha = 255;
        offsetX = 0.0F;
        offsetY = 0.0F;
        bounds = null;
        level = 0;
        flags = 0;
        style = Paint.Style.FILL_AND_STROKE;
        shape = shapeAppearanceModel;
        colorState = null;
    }

    public BaseDrawableState(BaseDrawableState other) {
        fillColors = null;
        strokeColors = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        scale = 1.0F;
        alpha = 255;
        offsetX = 0.0F;
        offsetY = 0.0F;
        bounds = null;
        level = 0;
        flags = 0;
        shape = other.shape;
        shapeModel = other.shapeModel;
        colorState = other.colorState;
        elevation = other.elevation;
        fillColors = other.fillColors;
        strokeColors = other.strokeColors;
        tintMode = other.tintMode;
        tintList = other.tintList;
        alpha = other.alpha;
        initialScale = other.initialScale;
        flags = other.flags;
        scale = other.scale;
        offsetX = other.offsetX;
        offsetY = other.offsetY;
        level = other.level;
        style = other.style;
        // Color lists, shape and color source are shared by reference, but bounds gets its own
        // Rect, so changing one state's bounds cannot move the other's. When the source has no
        // bounds, bounds stays null.
        Rect rect = other.bounds;
        if (rect != null) {
            bounds = new Rect(other.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    /**
     * Every drawable created here starts with needsRefresh and needsRebuild both true.
     */
    @Override
    public Drawable newDrawable() {
        StyledShapeDrawable materialShapeDrawable = new StyledShapeDrawable(this);
        materialShapeDrawable.needsRefresh = true;
        materialShapeDrawable.needsRebuild = true;
        return materialShapeDrawable;
    }

}
