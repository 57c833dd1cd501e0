/*
 * Unchecked exception base that keeps the fragment it concerns alongside the message.
 */
package unnamed;

public abstract class BaseFragmentState extends RuntimeException {

   public final androidx.fragment.app.Fragment fragment;

   public BaseFragmentState(androidx.fragment.app.Fragment fragment, String message) {
      super(message);
      this.fragment = fragment;
   }
}
