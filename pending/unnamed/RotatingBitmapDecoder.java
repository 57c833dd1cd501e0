/*
 * Decodes image bytes into a Bitmap on top of ReaderActionHandler's decoder. In mode 0 it keeps
 * the parent's result when there is one and otherwise decodes the bytes itself with BitmapFactory,
 * rotating by the session's rotation; other modes take the parent's result. Every path ends in
 * BitmapAdjuster.adjust with the session's adjustment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class RotatingBitmapDecoder extends ReaderActionHandler {
    public final byte mode;

    public RotatingBitmapDecoder(Timestamp2 timestampProvider, byte mode) {
        super(timestampProvider, (byte) 8);
        this.mode = mode;
    }

    @Override
    public final Bitmap decodeBitmap(ByteBuffer data, SessionState imageDownloadInfo) {
        switch (this.mode) {
            case 0:
                final Bitmap decodeBitmap = super.decodeBitmap(data, imageDownloadInfo);
                if (decodeBitmap != null) {
                    return decodeBitmap;
                }
                final byte[] bArr = new byte[data.remaining()];
                // Copies the remaining bytes; rewind() then sets the buffer position back to 0 so
                // later readers see the data again.
                data.get(bArr);
                ((Buffer) data).rewind();
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
                if (imageDownloadInfo.rotation != 0) {
                    final Matrix matrix = new Matrix();
                    matrix.postRotate(imageDownloadInfo.rotation);
                    // A rotated copy is built with filtering on; turning a 400x300 bitmap by 90
                    // degrees yields 300x400. The unrotated source is recycled since only the copy
                    // is returned.
                    final Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, true);
                    decodeByteArray.recycle();
                    return BitmapAdjuster.adjust(createBitmap, imageDownloadInfo.adjustment);
                }
                return BitmapAdjuster.adjust(decodeByteArray, imageDownloadInfo.adjustment);
            default:
                return BitmapAdjuster.adjust(super.decodeBitmap(data, imageDownloadInfo), imageDownloadInfo.adjustment);
        }
    }
}
