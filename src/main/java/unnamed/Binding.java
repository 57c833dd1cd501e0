/*
 * Immutable triple grouping a Token, a MenuBuilder and an int position, each assigned once in the
 * constructor.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public final class Binding
{
	public final Token		first;
	public final MenuBuilder	second;
	public final int		position;

	public Binding(Token token, MenuBuilder bucket, int position)
	{
		first = token;
		second = bucket;
		this.position = position;
	}
}
