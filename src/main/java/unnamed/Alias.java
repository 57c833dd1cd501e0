package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
  /**
   * Returns the name.
   * @return the name for the element
   */
  String value();

  /**
   * Returns the alternate names.
   * @return alternate names for the element
   */
  String[] alternate() default {};
}
