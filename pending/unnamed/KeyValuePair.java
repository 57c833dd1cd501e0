package unnamed;

public final class KeyValuePair
{
	public final String key;

	public final ViewHolderAdapter value;


	public KeyValuePair(final String key, final ViewHolderAdapter value)
	{
		this.key = key;

		this.value = value;
	}

}
