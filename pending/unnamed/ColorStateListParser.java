/*
 * Parses an Android color state list from XML into a ColorStateList. The entry method advances the
 * parser to the first start tag, and parseSelector then requires a selector root and reads each
 * direct item child. For each item it resolves a color (recursing into a referenced color state
 * list when the resource is not a plain color), applies an optional alpha multiplier and an
 * optional L* target, and builds a state spec from the item's remaining attributes. Colors and
 * specs go into parallel arrays that grow together and are trimmed to the item count at the end. A
 * per-thread TypedValue is reused across items and nested calls.
 */
package unnamed;

import androidx.core.math.MathUtils;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.google.firebase.abt.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {

    /**
     * Each thread keeps one TypedValue, which resources.getValue overwrites for every item that
     * references a resource, so nothing is allocated per item after the first.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Skips events until the first START_TAG (2) or END_DOCUMENT (1); a document with no start tag
     * throws instead of yielding an empty list.
     */
    public static ColorStateList parseColorStateList(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws XmlPullParserException, IOException {
        int next;
        AttributeSet attributeSet = Xml.asAttributeSet(xmlResourceParser);
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(resources, xmlResourceParser, attributeSet, theme);
    }

    /**
     * Expects the parser to sit on the root start tag; only direct children named item count, and
     * parsing stops at the end tag that closes the root or at END_DOCUMENT.
     */
    public static ColorStateList parseSelector(Resources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = xmlResourceParser.getName();
        if (name.equals("selector")) {
            // Items live one level below the root; an END_TAG (3) above that depth closes the
            // selector, and start tags deeper than this are skipped by the depth check below.
            int innerDepth = xmlResourceParser.getDepth() + 1;
            int[][] stateSpecs = new int[20][];
            int[] colors = new int[20];
            int count = 0;
            while (true) {
                int next = xmlResourceParser.next();
                if (next == 1) {
                    break;
                }
                int depth = xmlResourceParser.getDepth();
                if (depth < innerDepth && next == 3) {
                    break;
                } else if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                    int[] attrs = ThemeAttrs.primaryAttrs;
                    TypedArray typedArray;
                    // With a theme, theme attribute references in the item resolve; without one
                    // only plain resource values can be read.
                    if (theme != null) {
                        typedArray = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                    } else {
                        typedArray = resources.obtainAttributes(attributeSet, attrs);
                    }
                    // A value of -1 means the color attribute is not a resource reference, so the
                    // literal value is read directly.
                    int resourceId = typedArray.getResourceId(0, -1);
                    int color;
                    if (resourceId != -1) {
                        TypedValue typedValue = typedValueCache.get();
                        if (typedValue == null) {
                            typedValue = new TypedValue();
                            typedValueCache.set(typedValue);
                        }
                        resources.getValue(resourceId, typedValue, true);
                        // 28..31 are the plain color value types; anything else is read as a nested color state list
                        if (typedValue.type < 28 || typedValue.type > 31) {
                            try {
                                // A nested list contributes only its default color; if it cannot
                                // be parsed as XML, the color falls back to whatever the typed
                                // array yields.
                                color = parseColorStateList(resources, resources.getXml(resourceId), theme).getDefaultColor();
                            } catch (Exception e) {
                                color = typedArray.getColor(0, -65281);
                            }
                        } else {
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                    float alphaMod;
                    // Index 1 takes priority over index 3 as the alpha multiplier, and 1.0 (no
                    // change) is used when neither is set.
                    if (typedArray.hasValue(1)) {
                        alphaMod = typedArray.getFloat(1, 1.0f);
                    } else {
                        alphaMod = typedArray.hasValue(3) ? typedArray.getFloat(3, 1.0f) : 1.0f;
                    }
                    float lStar;
                    // From API 31 index 2 is preferred; otherwise index 4 is read, and -1 marks
                    // the L* value as absent.
                    if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                        lStar = typedArray.getFloat(2, -1.0f);
                    } else {
                        lStar = typedArray.getFloat(4, -1.0f);
                    }
                    // The typed array must not be read after this; the state loop below uses only
                    // the raw AttributeSet.
                    typedArray.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] states = new int[attributeCount];
                    int stateCount = 0;
                    for (int index = 0; index < attributeCount; index++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(index);
                        // The color and alpha attributes and one further attribute are excluded;
                        // every other attribute becomes a state, stored negated when its boolean
                        // value is false, so state_pressed="false" yields the negative id.
                        if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha && attributeNameResource != R.attr.alpha && attributeNameResource != 2130969315) {
                            if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            states[stateCount] = attributeNameResource;
                            stateCount++;
                        }
                    }
                    // Cuts the array down to the states actually collected, since it was sized for
                    // every attribute.
                    int[] trimStateSet = StateSet.trimStateSet(states, stateCount);
                    // Only L* values from 0 to 100 trigger the lightness search; the -1 default
                    // and anything out of range leave the color's lightness alone.
                    boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                    if (alphaMod != 1.0f || hasLStar) {
                        // The alpha comes from the color before any L* change and is rounded, for
                        // example 255 × 0.5 + 0.5 = 128, then clamped to 0–255.
                        int alpha = MathUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);
                        if (hasLStar) {
                            ColorAppearance from = ColorAppearance.fromArgb(color);
                            float hue = from.hue;
                            float chroma = from.chroma;
                            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                            // Near-gray colors, or targets that round to black or white, skip the
                            // search and take a color built directly from L*.
                            if (chroma < 1.0d || Math.round(lStar) <= 0.0d || Math.round(lStar) >= 100.0d) {
                                color = FileUtils2.argbFromLstar(lStar);
                            } else {
                                // The hue is clamped to 0–360 so the synthesized colors stay
                                // within the hue range.
                                float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                float lowChroma = 0.0f;
                                float midChroma = chroma;
                                boolean firstPass = true;
                                ColorAppearance best = null;
                                // Bisect the chroma, and within it the lightness, for a color with the requested L*
                                search:
                                {
                                    // The outer loop narrows the chroma interval until lowChroma
                                    // and the upper chroma bound are within 0.4.
                                    while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                        float bestLstarDiff = 1000.0f;
                                        float top = 100.0f;
                                        float bottom = 0.0f;
                                        float bestDeltaE = 1000.0f;
                                        ColorAppearance candidate = null;
                                        // Bisects lightness between 0 and 100 until the bracket is
                                        // narrower than 0.01, keeping the last candidate that met
                                        // both tolerances.
                                        while (Math.abs(bottom - top) > 0.01f) {
                                            float midLightness = (top - bottom) / 2.0f + bottom;
                                            int argb = ColorAppearance.fromJch(midLightness, midChroma, clampedHue).toArgb(ViewingConditions.DEFAULT);
                                            float red = FileUtils2.linearized(Color.red(argb));
                                            float green = FileUtils2.linearized(Color.green(argb));
                                            float blue = FileUtils2.linearized(Color.blue(argb));
                                            float[] row = FileUtils2.srgbToXyz[1];
                                            // Relative luminance Y is the dot product of the
                                            // linearized RGB with row 1 of the sRGB-to-XYZ matrix,
                                            // scaled from 0–100 to 0–1.
                                            float y = (blue * row[2] + (green * row[1] + red * row[0])) / 100.0f;
                                            float candidateLstar;
                                            // CIE L* from Y uses the linear segment below the
                                            // standard threshold and the cube root above it; for Y
                                            // = 0.18, cbrt gives 0.5646, × 116 = 65.5, − 16 ≈
                                            // 49.5.
                                            if (y <= 0.008856452f) {
                                                candidateLstar = y * 903.2963f;
                                            } else {
                                                candidateLstar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                            }
                                            float lstarDiff = Math.abs(lStar - candidateLstar);
                                            // A color within 0.2 of the target L* is then checked
                                            // for hue drift by comparing it with a color of the
                                            // same lightness and chroma at the requested hue; a
                                            // distance of at most 1 accepts it.
                                            if (lstarDiff < 0.2f) {
                                                ColorAppearance actual = ColorAppearance.fromArgb(argb);
                                                ColorAppearance reference = ColorAppearance.fromJch(actual.lightness, actual.chroma, clampedHue);
                                                float deltaJ = actual.brightness - reference.brightness;
                                                float deltaA = actual.labA - reference.labA;
                                                float deltaB = actual.labB - reference.labB;
                                                float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                                if (deltaE <= 1.0f) {
                                                    bestDeltaE = deltaE;
                                                    bestLstarDiff = lstarDiff;
                                                    candidate = actual;
                                                }
                                            }
                                            // The bisection ends early only on an exact match;
                                            // otherwise it runs until the bracket closes.
                                            if (bestLstarDiff == 0.0f && bestDeltaE == 0.0f) {
                                                break;
                                            }
                                            // Too dark moves the lower bound up, too light or
                                            // equal moves the upper bound down.
                                            if (candidateLstar < lStar) {
                                                bottom = midLightness;
                                            } else {
                                                top = midLightness;
                                            }
                                        }
                                        // The first pass tries the full chroma; a hit is used at
                                        // once, and a miss starts bisecting chroma between
                                        // lowChroma and chroma.
                                        if (firstPass) {
                                            if (candidate != null) {
                                                color = candidate.toArgb(viewingConditions);
                                                break search;
                                            }
                                            midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                            firstPass = false;
                                        } else {
                                            // A miss lowers the upper chroma bound; a hit records
                                            // the candidate and raises the lower bound, so the
                                            // highest chroma that reaches the target is kept.
                                            if (candidate == null) {
                                                chroma = midChroma;
                                            } else {
                                                best = candidate;
                                                lowChroma = midChroma;
                                            }
                                            midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                        }
                                    }
                                    // When no chroma level produced an acceptable color, the color
                                    // is built from L* alone.
                                    color = best == null ? FileUtils2.argbFromLstar(lStar) : best.toArgb(viewingConditions);
                                }
                            }
                        }
                        // Keeps the RGB channels from the L* step (or the original color) and
                        // replaces the top byte with the alpha computed above.
                        color = color & 0xffffff | alpha << 24;
                    }
                    int newCount = count + 1;
                    // Both arrays start at 20 slots and grow by the same rule, to 8 when count is
                    // at most 4 and otherwise to double, so the 21st item grows them to 40.
                    if (newCount > colors.length) {
                        int[] grownColors = new int[(count <= 4 ? 8 : count << 1)];
                        System.arraycopy(colors, 0, grownColors, 0, count);
                        colors = grownColors;
                    }
                    colors[count] = color;
                    if (newCount > stateSpecs.length) {
                        int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecs.getClass().getComponentType(), (count <= 4 ? 8 : count << 1));
                        System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                        stateSpecs = grownSpecs;
                    }
                    stateSpecs[count] = trimStateSet;
                    count = newCount;
                }
            }
            // Copies into arrays of exactly count entries; a selector with no items yields an
            // empty ColorStateList.
            int[] finalColors = new int[count];
            int[][] finalSpecs = new int[count][];
            System.arraycopy(colors, 0, finalColors, 0, count);
            System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
            return new ColorStateList(finalSpecs, finalColors);
        }
        // Any root tag other than selector is rejected, with the parser position included in the
        // message.
        throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid color state list tag " + name);
    }
}
