/*
 * Tests whether a sidecar display feature has non-empty bounds. It is exposed as a shared function
 * object through INSTANCE and invoke.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class NonEmptyFeaturePredicate extends FeatureMapper implements Action2 {
    public static final NonEmptyFeaturePredicate INSTANCE = new NonEmptyFeaturePredicate(1);

    public NonEmptyFeaturePredicate(int i) {
        super(i);
    }

    public final Boolean isNonEmpty(SidecarDisplayFeature sidecarDisplayFeature) {
        // The result is true when either the width or the height is non-zero, so a 0x5 rectangle
        // counts as non-empty. Only a 0x0 rectangle gives false.
        if (sidecarDisplayFeature.getRect().width() != 0 || sidecarDisplayFeature.getRect().height() != 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final Object invoke(Object obj) {
        SidecarDisplayFeature sidecarDisplayFeature = (SidecarDisplayFeature) obj;
        return isNonEmpty(sidecarDisplayFeature);
    }
}
