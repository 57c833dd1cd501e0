/*
 * Holds one unsigned 16-bit index per position for a ViewerCore, in a direct native-order buffer,
 * alongside a pixel array obtained from the viewer's native context. Construction needs a live
 * viewer and the main thread. writePixel checks the position and index range and the released
 * state, then writes two bytes and sets dirty.
 */
package jp.welvimex.android.mars.core;

import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.StringDecoder;
import unnamed.ThrowingAdapter;

public final class PixelBuffer {
  public final ViewerCore viewer;
  public final int capacity;
  public final ByteBuffer buffer;
  public byte[] pixels;
  public boolean dirty;

  public PixelBuffer(ViewerCore viewer, int capacity) {
    this.viewer = viewer;
    // Only negative capacities are rejected; zero yields an empty buffer.
    if (0 > capacity) {
      ThrowingAdapter.throwEmptyArgument();
      throw null;
    }

    viewer.checkNotDestroyed();
    ViewerCore.assertMainThread();

    this.pixels = ViewerCore.createIndexArray(viewer, viewer.nativeContext, capacity);
    // Each entry takes two bytes, so a capacity of 100 allocates 200 bytes.
    this.buffer = ByteBuffer.allocateDirect(capacity << 1).order(ByteOrder.nativeOrder());
    this.dirty = true;
    this.capacity = capacity;
  }

  /**
   * A null pixels array counts as released; the viewer must also still be alive.
   */
  public void checkReleased() {
    viewer.checkNotDestroyed();
    if (null != pixels) {
      return;
    }
    throw new IllegalStateException(ClientStreamTracer$1.equals("", 103));
  }

  public void writePixel(int position, int index) {
    if (0 > position || capacity <= position) {
      ThrowingAdapter.throwEmptyArgument();
      return;
    }
    // The index must fit in 16 bits, so it ranges from 0 to 65535.
    if (0 > index || 65535 < index) {
      throw new IllegalArgumentException(StringDecoder.decode(13, ""));
    }

    checkReleased();

    // The byte offset is position times two, so position 3 writes bytes 6 and 7. The short cast
    // keeps the low 16 bits, so 65535 is stored as 0xFFFF.
    buffer.putShort(position << 1, (short)index);
    // Nothing in this class clears the flag once it is set.
    dirty = true;
  }
}
