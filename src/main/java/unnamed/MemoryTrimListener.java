package unnamed;

/**
 * Receives memory trim notifications.
 */
public interface MemoryTrimListener {
  /**
   * @param level the trim level that was reported.
   */
  public abstract void onTrimMemory(int level);
}
