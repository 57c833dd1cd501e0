/*
 * Picks a resize mode and a scale factor from a mode byte; only mode 0 computes a real scale, and
 * the resize mode is DEFAULT in every case.
 */
package unnamed;

public final class FitScaleStrategy extends ViewPagerAdapterBase {

    public final byte mode;

    public FitScaleStrategy(byte mode) {
        this.mode = mode;
    }

    @Override
    public final ResizeMode selectResizeMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (mode) {
            case 0:
                return ResizeMode.DEFAULT;
            default:
                return ResizeMode.DEFAULT;
        }
    }

    @Override
    public final float computeScale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (mode) {
            case 0:
                return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            default:
                return 1f;
        }
    }
}
