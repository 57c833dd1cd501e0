/*
 * Base for one-dimensional barcode writers, where each subclass turns text into a row of 0/1 cells
 * through encodeToBits. fillRuns helps build that row from alternating run lengths. encode then
 * scales the row by a whole-number factor, centers it, and paints each 1 cell as a full-height bar
 * of a BitMatrix.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;
import java.util.EnumMap;

public abstract class AbstractBarcodeWriter implements BarcodeEncoder {
    /**
     * Stored as a byte, so a margin above 127 wraps to a negative value.
     */
    public final byte quietZone;

    public AbstractBarcodeWriter(int margin) {
        this.quietZone = (byte) margin;
    }

    // Writes each run of the pattern in alternating colors and returns the number of cells written
    public static int fillRuns(byte[] target, int pos, int[] pattern, int startColor) {
        // Colors are written as raw 0/1 cell values and flipped with XOR, so any other start value
        // would leave the alternation broken.
        if (startColor != 0 && startColor != 1) {
            ThrowingAdapter.throwIllegalArgument(TextFormatter.appendInt(startColor, "startColor must be either 0 or 1, but got: "));
            return 0;
        }
        byte color = (byte) startColor;
        int numAdded = 0;
        for (int runLength : pattern) {
            for (int j = 0; j < runLength; j++) {
                // The caller must size target for the sum of all runs; writing past its end throws
                // ArrayIndexOutOfBoundsException.
                target[pos] = color;
                pos++;
                numAdded++;
            }
            // Example: pattern {2, 1} with startColor 1 writes 1, 1, 0 and returns 3.
            color ^= 1;
        }
        return numAdded;
    }

    public abstract byte[] encodeToBits(String str);

    @Override // unnamed.BarcodeEncoder
    public BitMatrix encode(String contents, int format, int width, int height, EnumMap hints) {
        if (contents.length() == 0) {
            ThrowingAdapter.throwIllegalArgument("Found empty contents");
            return null;
        }
        if (width >= 0 && height >= 0) {
            byte[] code = encodeToBits(contents);
            int inputWidth = code.length;
            // Example: 95 cells, a quiet zone of 10 and a width of 300 give fullWidth 105,
            // multiple 2 and left (300 - 190) / 2 = 55.
            int fullWidth = this.quietZone + inputWidth;
            int outputWidth = Math.max(width, fullWidth);
            // A height of 0 still gives a one-row matrix.
            int outputHeight = Math.max(1, height);
            int multiple = outputWidth / fullWidth;
            int left = (outputWidth - inputWidth * multiple) / 2;
            BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
            for (int x = 0; x < inputWidth; x++) {
                if (code[x] == 1) {
                    bitMatrix.setRegion(left, 0, multiple, outputHeight);
                }
                left += multiple;
            }
            return bitMatrix;
        }
        throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + "x" + height);
    }
}
