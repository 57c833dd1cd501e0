/*
 * Adapts a check on a sidecar display feature to a one-argument function object: invoke casts its
 * argument and hands it to isNonFoldOrEmpty, and one shared instance built with arity 1 is kept
 * for reuse.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldRectPredicate extends Function implements Action2 {
    public static final FoldRectPredicate INSTANCE;

    static {
        INSTANCE = new FoldRectPredicate(1);
    }

    public FoldRectPredicate(int arity) {
        super(arity);
    }

    // True unless the feature is a fold (type 1) whose rect has both a width and a height.
    public final Boolean isNonFoldOrEmpty(SidecarDisplayFeature feature) {
        boolean result = true;
        if(feature.getType() != 1) {
            return Boolean.valueOf(result);
        }

        // A zero width or a zero height each end the check early with true.
        if(feature.getRect().width() == 0) {
            return Boolean.valueOf(result);
        }

        if(feature.getRect().height() != 0) {
            result = false;
        }

        return Boolean.valueOf(result);
    }

    @Override
    public final Object invoke(Object object0) {
        // An argument that is not a SidecarDisplayFeature makes this cast throw
        // ClassCastException.
        return this.isNonFoldOrEmpty(((SidecarDisplayFeature)object0));
    }
}
