package unnamed;

public abstract class Defaults2 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Touches the class loader during initialisation; the result is not used.
      Defaults2.class.getClassLoader();
   }
}
