package unnamed;

public final class RepositoryContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SettingsStore repository;

   public RepositoryContinuation(SettingsStore repository, ContinuationBase continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.execute(null, this);
   }
}
