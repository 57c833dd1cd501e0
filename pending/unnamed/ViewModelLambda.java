/*
 * Produces, from a lazily obtained owner, one of two values chosen by kind: kind 0 gives the
 * owner's ViewModelStore, every other kind gives default creation extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelLambda extends Lambda implements NoArgFunction {
  public final byte kind;
  public final Lazy lazyOwner;

  public ViewModelLambda(Lazy lazyOwner, byte kind) {
    // Arity 0 matches the no-argument invoke.
    super(0);
    this.kind = kind;
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Lazy lazyOwner = this.lazyOwner;
    switch (kind) {
      default: {
        ViewModelOwner owner = ((ViewModelOwner) lazyOwner.getValue());
        // Owners lacking extras support fall back to EmptyCreationExtras.INSTANCE.
        ViewModelOwnerWithExtras extras = owner instanceof ViewModelOwnerWithExtras ? (ViewModelOwnerWithExtras) owner : null;
        return extras != null ? extras.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
      }
      case 0 : {
        return ((ViewModelOwner) lazyOwner.getValue()).getViewModelStore();
      }
    }
  }
}
