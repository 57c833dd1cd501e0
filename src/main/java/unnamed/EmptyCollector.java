/*
 * Singleton collector that drops each emitted value and returns Unit.INSTANCE at once, never
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyCollector implements ValueCollector {
   public static final EmptyCollector INSTANCE = new EmptyCollector();

   @Override
   public final Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
