package unnamed;

public abstract class InitializableBase extends ViewFactoryBase {
  public InitializableBase(AppContext appContext) {
    super(appContext);
    ((AppContext) owner).initializableCount++;
  }
  
  public boolean initialized;

  public final void checkInitialized() {
    if (!initialized) {
      LOGGER.error("Not initialized");
    }
  }
  
  /** Override to return true to skip initialization. */
  public boolean isInitDisabled() {
    return false;
  }
  
  public final void initialize() {
    if (initialized) {
      LOGGER.error("Can't initialize twice");
      return;
    }
    if (isInitDisabled()) {
      return;
    }
    ((AppContext) owner).initializedCount.incrementAndGet();
    initialized = true;
  }

  /** Creates an instance that is not added to the owner's count. */
  public InitializableBase(AppContext appContext, int flag) {
    super(appContext);
  }
}
