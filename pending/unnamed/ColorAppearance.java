/*
 * Converts between ARGB colours and CAM16 appearance correlates. fromArgb takes sRGB through
 * linearisation, an RGB-to-XYZ matrix, a cone matrix, the viewing conditions' discounting and a
 * compressive response, then derives hue, chroma and lightness J. toArgb walks the same steps
 * backwards for any ViewingConditions, while fromArgb and fromJch use ViewingConditions.DEFAULT,
 * so a round trip is consistent when toArgb is given DEFAULT. Both factories also fill the UCS
 * values: brightness holds J* and labA/labB hold a* and b*, built from the compressed
 * colourfulness M* and the hue angle.
 */
package unnamed;

import android.graphics.Color;

public final class ColorAppearance {
   /**
    * Despite its name this holds the UCS lightness J* = 1.7J/(1 + 0.007J), so J = 50 gives 85/1.35
    * ≈ 62.96.
    */
   public final float brightness;
   public final float chroma;
   public final float hue;
   public final float lightness;
   public final float labA;
   public final float labB;

   public ColorAppearance(float hue, float chroma, float lightness, float brightness, float labA, float labB) {
      this.hue = hue;
      this.chroma = chroma;
      this.lightness = lightness;
      this.brightness = brightness;
      this.labA = labA;
      this.labB = labB;
   }

   // Converts an ARGB colour into its appearance correlates under the default viewing conditions.
   public static ColorAppearance fromArgb(int argb) {
      ViewingConditions conditions = ViewingConditions.DEFAULT;
      float red = FileUtils2.linearize(Color.red(argb));
      float green = FileUtils2.linearize(Color.green(argb));
      float blue = FileUtils2.linearize(Color.blue(argb));
      float[][] rgbToXyz = FileUtils2.rgbToXyz;
      float[] xRow = rgbToXyz[0];
      float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
      float[] yRow = rgbToXyz[1];
      float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
      float[] zRow = rgbToXyz[2];
      float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
      float[][] xyzToCone = FileUtils2.xyzToCone;
      float[] rRow = xyzToCone[0];
      float coneR = rRow[0] * x + rRow[1] * y + rRow[2] * z;
      float[] gRow = xyzToCone[1];
      float coneG = gRow[0] * x + gRow[1] * y + gRow[2] * z;
      float[] bRow = xyzToCone[2];
      float coneB = x * bRow[0] + y * bRow[1] + z * bRow[2];
      float[] rgbFactors = conditions.rgbFactors;
      float adaptationFactorRoot = conditions.adaptationFactorRoot;
      float surroundFactor = conditions.surroundFactor;
      float achromaticResponse = conditions.achromaticResponse;
      float redD = rgbFactors[0] * coneR;
      float greenD = rgbFactors[1] * coneG;
      float blueD = rgbFactors[2] * coneB;
      float luminanceAdaptation = conditions.luminanceAdaptation;
      // The magnitude is compressed so the 0.42 power stays real, and the signum in the next step
      // restores the sign. The form 400·x/(x + 27.13) keeps each response between -400 and 400.
      float redAf = (float)Math.pow(Math.abs(redD) * luminanceAdaptation / 100.0, 0.42);
      float greenAf = (float)Math.pow(Math.abs(greenD) * luminanceAdaptation / 100.0, 0.42);
      float blueAf = (float)Math.pow(Math.abs(blueD) * luminanceAdaptation / 100.0, 0.42);
      float redA = Math.signum(redD) * 400.0F * redAf / (redAf + 27.13F);
      float greenA = Math.signum(greenD) * 400.0F * greenAf / (greenAf + 27.13F);
      float blueA = Math.signum(blueD) * 400.0F * blueAf / (blueAf + 27.13F);
      // Opponent axes are a = (11R − 12G + B)/11 and b = (R + G − 2B)/9. A grey with R = G = B
      // gives a = b = 0, so the hue is atan2(0, 0) = 0, the chroma is 0 and a* and b* are 0.
      float opponentA = (float)(greenA * -12.0 + redA * 11.0 + blueA) / 11.0F;
      float opponentB = (float)(redA + greenA - blueA * 2.0) / 9.0F;
      float u = (21.0F * blueA + (redA * 20.0F + greenA * 20.0F)) / 20.0F;
      float p2 = (redA * 40.0F + greenA * 20.0F + blueA) / 20.0F;
      float hue = (float)Math.atan2(opponentB, opponentA) * 180.0F / 3.1415927F;
      // atan2 returns −180 to 180 degrees, so a result of −90 becomes 270 and the stored hue stays
      // in [0, 360).
      if(hue < 0.0F) {
         hue += 360.0F;
      } else if(hue >= 360.0F) {
         hue -= 360.0F;
      }

      float hueRadians = 3.1415927F * hue / 180.0F;
      // J =
      // 100·(p2·brightnessFactor/achromaticResponse)^(surroundFactor·baseExponentialNonlinearity),
      // so an achromatic signal equal to achromaticResponse/brightnessFactor gives J = 100.
      float j = (float)Math.pow(p2 * conditions.brightnessFactor / achromaticResponse, surroundFactor * conditions.baseExponentialNonlinearity) * 100.0F;
      float huePrime;
      // Hues below 20.14 are shifted by 360 for the eccentricity term. Adding 360 degrees leaves
      // the cosine unchanged, which is why toArgb can use the unshifted hue.
      if((double)hue < 20.14) {
         huePrime = 360.0F + hue;
      } else {
         huePrime = hue;
      }

      float t = (float)(Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25F * 3846.1538F * conditions.surroundChromaticFactor * conditions.chromaticFactor
              * (float)Math.sqrt(opponentB * opponentB + opponentA * opponentA) / (u + 0.305F);
      // C = (1.64 − 0.29^n)^0.73 · t^0.9 · sqrt(J/100), where n is adaptingLuminanceRatio. toArgb
      // inverts exactly this to recover t.
      float chroma = (float)Math.pow(1.64 - Math.pow(0.29, conditions.adaptingLuminanceRatio), 0.73) * (float)Math.pow(t, 0.9)
              * (float)Math.sqrt(j / 100.0);
      // M* = ln(1 + 0.0228·M)/0.0228, with M being chroma times adaptationFactorRoot; 43.85965 is
      // 1/0.0228.
      float mstar = (float)Math.log(adaptationFactorRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
      double hueRadiansDouble = hueRadians;
      float astar = mstar * (float)Math.cos(hueRadiansDouble);
      float bstar = mstar * (float)Math.sin(hueRadiansDouble);
      return new ColorAppearance(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
   }

   public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
      ViewingConditions conditions = ViewingConditions.DEFAULT;
      float mstar = (float)Math.log(conditions.adaptationFactorRoot * chroma * 0.0228 + 1.0) * 43.85965F;
      double hueRadians = 3.1415927F * hue / 180.0F;
      float astar = mstar * (float)Math.cos(hueRadians);
      float bstar = mstar * (float)Math.sin(hueRadians);
      return new ColorAppearance(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
   }

   public final int toArgb(ViewingConditions conditions) {
      float chroma = this.chroma;
      float lightness = this.lightness;
      float alpha;
      // Zero chroma or zero lightness forces alpha to 0, which also avoids dividing by sqrt(0)
      // when J = 0.
      if((double)chroma == 0.0 || (double)lightness == 0.0) {
         alpha = 0.0F;
      } else {
         alpha = chroma / (float)Math.sqrt(lightness / 100.0);
      }

      float adaptingLuminanceRatio = conditions.adaptingLuminanceRatio;
      float luminanceAdaptation = conditions.luminanceAdaptation;
      // Inverts the chroma formula of fromArgb: alpha has already removed the sqrt(J/100) factor,
      // and the power 1.1111 is 1/0.9.
      float t = (float)Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, adaptingLuminanceRatio), 0.73), 1.1111111111111112);
      double hueRadians = this.hue * 3.1415927F / 180.0F;
      float eHue = (float)(Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
      float ac = conditions.achromaticResponse * (float)Math.pow(lightness / 100.0, 1.0 / conditions.surroundFactor / conditions.baseExponentialNonlinearity);
      float p1 = eHue * 3846.1538F * conditions.surroundChromaticFactor * conditions.chromaticFactor;
      float p2 = ac / conditions.brightnessFactor;
      float hSin = (float)Math.sin(hueRadians);
      float hCos = (float)Math.cos(hueRadians);
      float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
      float opponentA = hCos * gamma;
      float opponentB = gamma * hSin;
      float scaledP2 = p2 * 460.0F;
      float redA = (288.0F * opponentB + (451.0F * opponentA + scaledP2)) / 1403.0F;
      float greenA = (scaledP2 - 891.0F * opponentA - 261.0F * opponentB) / 1403.0F;
      float blueA = (scaledP2 - opponentA * 220.0F - opponentB * 6300.0F) / 1403.0F;
      // x = 27.13·|A|/(400 − |A|) undoes A = 400·x/(x + 27.13), clamped at 0. It is then raised to
      // 1/0.42 = 2.38095 and scaled by 100/luminanceAdaptation.
      float redCBase = (float)Math.max(0.0, Math.abs(redA) * 27.13 / (400.0 - Math.abs(redA)));
      float redSign = Math.signum(redA);
      float scale = 100.0F / luminanceAdaptation;
      float redC = redSign * scale * (float)Math.pow(redCBase, 2.380952380952381);
      float greenCBase = (float)Math.max(0.0, Math.abs(greenA) * 27.13 / (400.0 - Math.abs(greenA)));
      float greenC = Math.signum(greenA) * scale * (float)Math.pow(greenCBase, 2.380952380952381);
      float blueCBase = (float)Math.max(0.0, Math.abs(blueA) * 27.13 / (400.0 - Math.abs(blueA)));
      float blueC = Math.signum(blueA) * scale * (float)Math.pow(blueCBase, 2.380952380952381);
      float[] rgbFactors = conditions.rgbFactors;
      float redF = redC / rgbFactors[0];
      float greenF = greenC / rgbFactors[1];
      float blueF = blueC / rgbFactors[2];
      float[][] coneToXyz = FileUtils2.coneToXyz;
      float[] xRow = coneToXyz[0];
      float x = xRow[0] * redF + xRow[1] * greenF + xRow[2] * blueF;
      float[] yRow = coneToXyz[1];
      float y = yRow[0] * redF + yRow[1] * greenF + yRow[2] * blueF;
      float[] zRow = coneToXyz[2];
      float z = redF * zRow[0] + greenF * zRow[1] + blueF * zRow[2];
      return ColorMath.xyzToArgb(x, y, z);
   }
}
