/*
 * Holds a mutable transform state made of an index, a scale, a point (x, y), a translation (tx,
 * ty, tz) and a second vector (ux, uy). Rotation turns only the two planar vectors and leaves the
 * other fields as they are. The copy constructor copies all nine fields, so a copy can be rotated
 * without changing the source.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Transform {
  public int index;
  public double scale;
  public double x;
  public double y;
  public double tx;
  public double ty;
  public double tz;
  public double ux;
  public double uy;

  /**
   * Index starts at -1 and scale at 1.0, while all coordinates start at 0.
   */
  public Transform() {
    this.index = -1;
    this.scale = 1.0;
  }

  public Transform(Transform transform) {
    index = transform.index;
    scale = transform.scale;
    x = transform.x;
    y = transform.y;
    tx = transform.tx;
    ty = transform.ty;
    tz = transform.tz;
    ux = transform.ux;
    uy = transform.uy;
  }

  /**
   * Applies x' = x·cos + y·sin and y' = y·cos − x·sin to both vectors; for example, radian = π/2
   * turns (1, 0) into (0, −1). The old values are read into locals first so the new y uses the
   * original x.
   */
  public final void rotate(double radian) {
    double cos = Math.cos(radian);
    double sin = Math.sin(radian);
    double x2 = x;
    double y2 = y;
    double x3 = ux;
    double y3 = uy;
    x = (y2 * sin) + (x2 * cos);
    y = (y2 * cos) + (x2 * (-sin));
    ux = (y3 * sin) + (x3 * cos);
    uy = (y3 * cos) + (x3 * (-sin));
  }

  @Override
  public final String toString() {
    // Appends a decoded label before each field value, in the order index, scale, x, y, tx, ty,
    // tz, ux, uy.
    StringBuilder builder = new StringBuilder();
    // each label is decoded with a seed picked from the decoder key
    int key = StringDecoder.opaqueKey();
    String seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 33);
    builder.append(StringDecoder.decodeXor(1075, seed)).append(index);
    key = StringDecoder.opaqueKey();
    seed = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 120);
    builder.append(StringDecoder.decodeXor(2205, seed)).append(scale);
    key = StringDecoder.opaqueKey();
    seed = key * 5 % key == 0 ? "" : StringDecoder.decodeXor(123, "");
    builder.append(StringDecoder.decodeXor(1, seed)).append(x);
    key = StringDecoder.opaqueKey();
    seed = key * 3 % key == 0 ? "" : StringDecoder.decodeXor(19, "");
    builder.append(StringDecoder.decodeXor(-57, seed)).append(y);
    key = StringDecoder.opaqueKey();
    seed = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 80);
    builder.append(StringDecoder.decodeXor(-75, seed)).append(tx);
    key = StringDecoder.opaqueKey();
    seed = key * 5 % key == 0 ? "" : StringDecoder.decodeXor(62, "");
    builder.append(StringDecoder.decodeXor(2115, seed)).append(ty);
    key = StringDecoder.opaqueKey();
    seed = key * 5 % key == 0 ? "" : StringDecoder.decodeXor(67, "");
    builder.append(StringDecoder.decodeXor(46, seed)).append(tz);
    key = StringDecoder.opaqueKey();
    seed = key * 5 % key == 0 ? "" : StringDecoder.decodeXor(110, "");
    builder.append(StringDecoder.decodeXor(174, seed)).append(ux);
    key = StringDecoder.opaqueKey();
    seed = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 113);
    return builder.append(StringDecoder.decodeXor(-22, seed)).append(uy).append("").toString();
  }

}
