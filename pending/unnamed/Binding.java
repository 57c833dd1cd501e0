package unnamed;

public final class Binding
{
	public final Token		first;
	public final Bucket	second;
	public final int		position;

	/**
	 * All fields are set once here and never reassigned.
	 */
	public Binding(Token token, Bucket bucket, int position)
	{
		first = token;
		second = bucket;
		this.position = position;
	}
}
