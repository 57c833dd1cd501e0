/*
 * Holds a string key and a CallbackHolder2 value in final fields.
 */
package unnamed;

public final class KeyValuePair
{
	public final String key;

	public final CallbackHolder2 value;


	public KeyValuePair(final String key, final CallbackHolder2 value)
	{
		this.key = key;

		this.value = value;
	}

}
