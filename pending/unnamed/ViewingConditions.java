/*
 * Precomputes the single DEFAULT set of viewing-condition constants used by CIECAM02/CAM16-style
 * colour appearance formulas. The static block takes the white point, background luminance and
 * matrix from FileUtils2. From these it derives the degree of adaptation, per-channel discount
 * factors, the luminance-level adaptation and the achromatic white response, and passes them to
 * the constructor, which only stores them.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;

    public final float adaptingLuminanceRatio;
    public final float achromaticResponse;
    public final float brightnessFactor;
    public final float chromaticFactor;
    public final float surroundFactor;
    public final float surroundChromaticFactor;
    public final float[] rgbFactors;
    public final float luminanceAdaptation;
    public final float baseExponentialNonlinearity;
    public final float adaptationFactorRoot;

    public ViewingConditions(float ratio, float achromaticResponse, float brightness, float chromatic,
                             float surround, float surroundChromatic,
                             float[] rgbFactors, float adaptation, float nonlinearity, float factorRoot) {
        this.adaptingLuminanceRatio = ratio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightness;
        this.chromaticFactor = chromatic;
        this.surroundFactor = surround;
        this.surroundChromaticFactor = surroundChromatic;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = adaptation;
        this.baseExponentialNonlinearity = nonlinearity;
        this.adaptationFactorRoot = factorRoot;
    }

    static {
        final float[] signed = FileUtils2.whitePoint;
        // 63.66197723675813 is 200/π, so this is the adapting luminance La = Y × 200/π / 100.
        final float referenceAdl = (float) (FileUtils2.defaultLuminance() * 63.66197723675813 / 100.0);
        final float[][] hpeMat = FileUtils2.matrix;
        // Each raw channel is one matrix row dotted with the white point, giving the white point's
        // transformed RGB response.
        float rawR = signed[0] * hpeMat[0][0];
        rawR += (signed[1] * hpeMat[0][1]);
        rawR += (signed[2] * hpeMat[0][2]);
        float rawG = signed[0] * hpeMat[1][0];
        rawG += (signed[1] * hpeMat[1][1]);
        rawG += (signed[2] * hpeMat[1][2]);
        float rawB = signed[0] * hpeMat[2][0];
        rawB += (signed[1] * hpeMat[2][1]);
        rawB += (signed[2] * hpeMat[2][2]);
        // degree of adaptation, clamped to [0, 1]
        float discount = (1.0f - (float) Math.exp((-referenceAdl - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (discount > 1.0f) {
            discount = 1.0f;
        } else if (discount < 0.0f) {
            discount = 0.0f;
        }
        // Each scale blends full adaptation (100/raw) with none (1) by discount. For example, raw
        // 95 with discount 0.842 gives 0.886 + 0.158 ≈ 1.044.
        final float scaleR = 100.0f / rawR * discount + 1.0f - discount;
        final float scaleG = 100.0f / rawG * discount + 1.0f - discount;
        final float scaleB = 100.0f / rawB * discount + 1.0f - discount;
        final float[] rgbD = {scaleR, scaleG, scaleB};
        final float kFactor = 1.0f / (5.0f * referenceAdl + 1.0f);
        final float kFactor4 = kFactor * kFactor * kFactor * kFactor;
        final float kFactor4F = 1.0f - kFactor4;
        // With La = 10, kFactor = 1/51 makes kFactor4 almost zero, so base ≈ 0.1 × cbrt(50) ≈
        // 0.368.
        final float base = 0.1f * kFactor4F * kFactor4F * (float) Math.cbrt(referenceAdl * 5.0) + kFactor4 * referenceAdl;
        final float logAdl = FileUtils2.defaultLuminance() / signed[1];
        final float z = (float) Math.sqrt(logAdl) + 1.48f;
        final float fSurr = 0.725f / (float) Math.pow(logAdl, 0.2);
        final float[] rgbF = {
                (float) Math.pow(rgbD[0] * base * rawR / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * base * rawG / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * base * rawB / 100.0, 0.42)};
        final float ra = rgbF[0] * 400.0f / (rgbF[0] + 27.13f);
        final float ga = rgbF[1] * 400.0f / (rgbF[1] + 27.13f);
        final float ba = 400.0f * rgbF[2] / (rgbF[2] + 27.13f);
        final float um = ba * 0.05f;
        final float ua = (ra * 2.0f + ga + um) * fSurr;
        // Stored in this order: the luminance ratio, the achromatic response, fSurr twice, the
        // constants 0.69 and 1.0, rgbD, base, base to the 0.25 power, and z.
        DEFAULT = new ViewingConditions(logAdl, ua, fSurr, fSurr, 0.69f, 1.0f, rgbD, base, (float) Math.pow(base, 0.25), z);
    }
}
