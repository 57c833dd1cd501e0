/*
 * Reads and writes primitives at an object-plus-offset address through sun.misc.Unsafe. Doubles
 * and floats travel as their raw long or int bits; booleans and bytes go through UnsafeBytes
 * helpers picked by the platform byte order in IS_BIG_ENDIAN. Getters take the offset before the
 * object, the reverse of the Unsafe calls they make, so callers must keep that order. Each method
 * switches on kind, and in each the branches perform the same access.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
  public final byte kind;
  
  public UnsafeMemoryAccessor(Unsafe paramUnsafe, byte paramByte) {
    // The superclass always receives the fixed byte 3; the caller's byte is kept separately in
    // kind.
    super(paramUnsafe, (byte)3);
    this.kind = paramByte;
  }
  
  @Override
  public final double getDouble(long paramLong, Object paramObject) {
    byte b = this.kind;
    Unsafe unsafe = this.unsafe;
    switch (b) {
      case 0:
        // The eight bytes are read as a long and reinterpreted without numeric conversion, e.g.
        // bits 0x3FF0000000000000 yield 1.0.
        return Double.longBitsToDouble(unsafe.getLong(paramObject, paramLong));
    } 
    return Double.longBitsToDouble(unsafe.getLong(paramObject, paramLong));
  }
  
  @Override
  public final float getFloat(long paramLong, Object paramObject) {
    byte b = this.kind;
    Unsafe unsafe = this.unsafe;
    switch (b) {
      case 0:
        // Four bytes reinterpreted as a float, e.g. bits 0x3F800000 yield 1.0f.
        return Float.intBitsToFloat(unsafe.getInt(paramObject, paramLong));
    } 
    return Float.intBitsToFloat(unsafe.getInt(paramObject, paramLong));
  }
  
  @Override
  public final void putBoolean(Object paramObject, long paramLong, boolean paramBoolean) {
    switch (this.kind) {
      case 0:
        // A boolean is stored as a single byte, 1 for true and 0 for false.
        if (UnsafeBytes.IS_BIG_ENDIAN) {
          UnsafeBytes.putByteBigEndian(paramObject, paramLong, (byte)(paramBoolean ? 1 : 0));
          return;
        } 
        UnsafeBytes.putByteLittleEndian(paramObject, paramLong, (byte)(paramBoolean ? 1 : 0));
        return;
      default:
        if (UnsafeBytes.IS_BIG_ENDIAN) {
          UnsafeBytes.putByteBigEndian(paramObject, paramLong, (byte)(paramBoolean ? 1 : 0));
          return;
        } 
        UnsafeBytes.putByteLittleEndian(paramObject, paramLong, (byte)(paramBoolean ? 1 : 0));
        return;
    } 
  }
  
  @Override
  public final void putByte(Object paramObject, long paramLong, byte paramByte) {
    switch (this.kind) {
      case 0:
        if (UnsafeBytes.IS_BIG_ENDIAN) {
          UnsafeBytes.putByteBigEndian(paramObject, paramLong, paramByte);
          return;
        } 
        UnsafeBytes.putByteLittleEndian(paramObject, paramLong, paramByte);
        return;
      default:
        if (UnsafeBytes.IS_BIG_ENDIAN) {
          UnsafeBytes.putByteBigEndian(paramObject, paramLong, paramByte);
          return;
        } 
        UnsafeBytes.putByteLittleEndian(paramObject, paramLong, paramByte);
        return;
    } 
  }
  
  @Override
  public final void putDouble(Object paramObject, long paramLong, double paramDouble) {
    Unsafe unsafe = this.unsafe;
    switch (this.kind) {
      case 0:
        // doubleToLongBits collapses every NaN to one canonical bit pattern, so a NaN payload is
        // not preserved on write.
        unsafe.putLong(paramObject, paramLong, Double.doubleToLongBits(paramDouble));
        return;
      default:
        unsafe.putLong(paramObject, paramLong, Double.doubleToLongBits(paramDouble));
        return;
    } 
  }
  
  @Override
  public final void putFloat(Object paramObject, long paramLong, float paramFloat) {
    byte b = this.kind;
    Unsafe unsafe = this.unsafe;
    switch (b) {
      case 0:
        // floatToIntBits likewise writes all NaNs as the canonical float NaN.
        unsafe.putInt(paramObject, paramLong, Float.floatToIntBits(paramFloat));
        return;
      default:
        unsafe.putInt(paramObject, paramLong, Float.floatToIntBits(paramFloat));
        return;
    } 
  }
  
  @Override
  public final boolean getBoolean(long paramLong, Object paramObject) {
    switch (this.kind) {
      case 0:
        // The read helper follows the platform byte order, matching the write side in putBoolean.
        return UnsafeBytes.IS_BIG_ENDIAN ? UnsafeBytes.getBooleanBigEndian(paramLong, paramObject) : UnsafeBytes.getBooleanLittleEndian(paramLong, paramObject);
      case 1:
        break;
    } 
    return UnsafeBytes.IS_BIG_ENDIAN ? UnsafeBytes.getBooleanBigEndian(paramLong, paramObject) : UnsafeBytes.getBooleanLittleEndian(paramLong, paramObject);
  }
}
