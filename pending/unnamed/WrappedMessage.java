/*
 * Builder wrapper that passes a LiteMessage straight to the GeneratedBuilder constructor.
 */
package unnamed;

public final class WrappedMessage extends GeneratedBuilder {
   public WrappedMessage( final LiteMessage message ) {
      super( message );
   }
}
