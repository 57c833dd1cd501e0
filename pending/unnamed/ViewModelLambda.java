package unnamed;

public final class ViewModelLambda extends LambdaBase implements NoArgFunction {
  public final byte kind;
  public final LazyValue lazyOwner;

  public ViewModelLambda(LazyValue lazyOwner, byte kind) {
    super(0);
    this.kind = kind;
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    LazyValue lazyOwner = this.lazyOwner;
    switch (kind) {
      default: {
        ViewModelOwner owner = ((ViewModelOwner) lazyOwner.getValue());
        ViewModelOwnerWithExtras extras = owner instanceof ViewModelOwnerWithExtras ? (ViewModelOwnerWithExtras) owner : null;
        return extras != null ? extras.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
      }
      case 0 : {
        return ((ViewModelOwner) lazyOwner.getValue()).getViewModelStore();
      }
    }
  }
}
