/*
 * Kept at run time, so reflection can read its two switches, serialize and deserialize.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 封裝屬性流轉換開關，默認都打開。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationConfig {
    boolean deserialize() default true;

    boolean serialize() default true;
}
