/*
 * Contract for producing a ZXing BitMatrix from a string, three ints and an EnumMap, failing with
 * WriterException.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;
import java.util.EnumMap;

public interface BarcodeEncoder {
    BitMatrix encode(
            String paramString,
            int paramInt1,
            int paramInt2,
            int paramInt3,
            EnumMap paramEnumMap
    )
            throws WriterException;
}
