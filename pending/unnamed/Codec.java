/*
 * Declares one operation that maps a DecodeResult and DecodeOptions to a DecodeResult.
 */
package unnamed;

public interface Codec
{
    DecodeResult apply2(final DecodeResult input, final DecodeOptions options);
}
