/*
 * Value object holding two or three strings, whose equality and hash use only first and last. Two
 * instances that differ only in middle therefore compare equal. toString labels the two compared
 * fields with text built at run time.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SigningParams
{
	public final String first;
	public final String middle;
	public final String last;

	public SigningParams(String s, String s1)
	{
		first = s;
		// The two-argument form leaves middle null.
		middle = null;
		last = s1;
	}

	public SigningParams(String s, String s1, String s2)
	{
		first = s;
		middle = s1;
		last = s2;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		obj = (SigningParams)obj;
		// first and last must be non-null, or this and hashCode throw NullPointerException.
		if (!first.equals(((SigningParams) (obj)).first))
		{
			return false;
		}
		// middle is not compared, which keeps this consistent with hashCode.
		return last.equals(((SigningParams) (obj)).last);
	}

	@Override
	public final int hashCode()
	{
		// With a first hash of 1 and a last hash of 2, the result is 1 * 31 + 2 = 33.
		return first.hashCode() * 31 + last.hashCode();
	}

	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder();

		int seed = ClientStreamTracer$1.equals();
		// Each label piece is picked by a seed check and passed through a helper before it is
		// appended.
		String prefix = seed * 5 % seed == 0
				? "Ci{~Nby|v`~{}`=6umw~wy=n~ti8#"
				: ClientStreamTracer$1.equals("g1b1i<8:!n<:%<&v'p;..+*6y.+,prqr!w#s", 36);
		builder.append(ClientStreamTracer$1.equals(prefix, 135)).append(first);

		int seed1 = ClientStreamTracer$1.equals();
		String separator = seed1 * 5 % seed1 != 0
				? StringDecoder.decode(45, "lml$u  $8p$*}7/%x(2!xwzi'~q*|r\u007fut,}h")
				: "he 2&*>\"##to";
		builder.append(ClientStreamTracer$1.equals(separator, -60)).append(last);

		int seed2 = ClientStreamTracer$1.equals();
		String suffix = (seed2 << 1) % seed2 != 0
				? ClientStreamTracer$1.equals("=8ehe&'&'~qpspsy/||t+`g4iccg6bolnnggkd8", 91)
				: "}w";
		// The helper receives the suffix and the builder and returns the finished string.
		return com.adjust.sdk.sig.v3.c(-3, suffix, builder);
	}
}
