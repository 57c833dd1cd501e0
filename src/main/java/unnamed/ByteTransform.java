/*
 * Turns size bytes of source, starting at positionStart, into a byte array.
 */
package unnamed;

public interface ByteTransform {
	byte[] transform(byte[] source, int positionStart, int size);
}
