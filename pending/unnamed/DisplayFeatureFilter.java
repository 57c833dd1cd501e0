/*
 * Filters window display features: invoke casts its argument to a SidecarDisplayFeature and
 * returns true only for types 1 and 2, that library's fold and hinge constants. The shared
 * INSTANCE, built with arity 1, serves as the one-argument predicate.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureFilter extends FeatureMapper implements Action2 {
    public static final DisplayFeatureFilter INSTANCE = new DisplayFeatureFilter(1);

    public final Boolean isFoldOrHinge(SidecarDisplayFeature sidecarDisplayFeature) {
        boolean isValid = true;
        if (sidecarDisplayFeature.getType() == 1) {
            return isValid;
        }

        // Any other type, for example 0, yields false.
        if (sidecarDisplayFeature.getType() != 2 ) {
            isValid = false;
        }

        return isValid;
    }

    public DisplayFeatureFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object sidecarDisplayFeature) {
        // Passing anything other than a SidecarDisplayFeature throws ClassCastException.
        SidecarDisplayFeature sidecarDisplayFeature2 = (SidecarDisplayFeature) sidecarDisplayFeature;
       return isFoldOrHinge(sidecarDisplayFeature2);

    }
}
