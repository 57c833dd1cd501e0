/*
 * A Marker2 whose instances all compare equal and share one fixed hash code, with text built by
 * StringDecoder.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NullMarker implements Marker2
{
	/**
	 * Shared instance; equals also accepts any other NullMarker, so separate instances act alike
	 * in hash collections.
	 */
	public static final NullMarker INSTANCE = new NullMarker();


	@Override
	public final boolean equals(Object another)
	{
		if (this == another) return true;

		final boolean isMarker = another instanceof NullMarker;

		if (!isMarker) return false;

		return true;
	}


	@Override
	public final int hashCode()
	{
		return -396424135;
	}


	@Override
	public final String toString()
	{
		// the text prefix depends on the decoder seed
		final int seed = StringDecoder.nextSeed();

		final String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "";

		return StringDecoder.decode(329, prefix);
	}

}
