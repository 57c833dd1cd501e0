/*
 * Passes a GeneratedMessageLiteBase straight to the BaseHolder2 constructor and adds nothing.
 */
package unnamed;

public final class WrappedStream extends BaseHolder2 {

	public WrappedStream( final GeneratedMessageLiteBase message ) {
		super( message );
	}
}
