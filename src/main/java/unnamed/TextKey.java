/*
 * Key wrapping a string; it equals another TextKey with the same text and hashes by that text, so
 * hashCode requires non-null text.
 */
package unnamed;

public final class TextKey extends KeyBase
{

	public final String      text;

	public TextKey(String text)
	{
		super(text);
		this.text = text;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof TextKey))
		{
			return false;
		}
		TextKey that = (TextKey) other;
		return Checks.areEqual(this.text, that.text);
	}

	@Override
	public int hashCode()
	{
		return text.hashCode();
	}

	@Override
	public String toString()
	{
		return StringUtil.concat("", text, "");
	}
}
