/*
 * Wraps a Bitmap as an IntBlock once the bitmap has passed validation. It records the bitmap's
 * full extent as a Rect starting at 0,0 and its width and height as a Size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.grpc.ClientStreamTracer$1;

public final class Viewport extends IntBlock {
	public final Rect bounds;
	public final Size size;

	public Viewport(Bitmap bitmap) {
		// Validation runs inside the super call, so an invalid bitmap throws before any field is
		// set.
		super(requireSupportedBitmap(bitmap));
		this.bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		this.size = new Size(bitmap.getWidth(), bitmap.getHeight());
	}

	// Rejects a missing bitmap and one wider or taller than 2048 pixels before the superclass gets it.
	private static Bitmap requireSupportedBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			int seed = ClientStreamTracer$1.equals();
			String name;
			if (seed * 5 % seed == 0) {
				name = "";
			} else {
				name = StringDecoder.decodeXor(80, "");
			}
			throw new IllegalArgumentException(ClientStreamTracer$1.equals(name, 55));
		} else if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > 2048) {
			StringBuilder builder = new StringBuilder();
			int seed = ClientStreamTracer$1.equals();
			String prefix;
			if ((seed << 2) % seed == 0) {
				prefix = "";
			} else {
				prefix = ClientStreamTracer$1.equals("", 33);
			}
			// The error message puts the width first, then a separator, then the height.
			builder.append(ClientStreamTracer$1.equals(prefix, 1035)).append(bitmap.getWidth());

			int seed1 = ClientStreamTracer$1.equals();
			String separator;
			if (seed1 * 5 % seed1 != 0) {
				separator = ClientStreamTracer$1.equals("", 104);
			} else {
				separator = "";
			}
			String message = builder.append(ClientStreamTracer$1.equals(separator, 5)).append(bitmap.getHeight()).append("")
					.toString();
			throw new IllegalArgumentException(message);
		}
		return bitmap;
	}
}
