/*
 * Shared callable whose call always returns null; reuse INSTANCE.
 */
package unnamed;

public final class NullCallable extends StreamBase implements CallableTask {

  public static final NullCallable INSTANCE = new NullCallable();

  @Override
  public final Object call() {
    return null;
  }
}
