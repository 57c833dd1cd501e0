/*
 * A serializable record with a required final name, an optional code and value or a detail, and a
 * pending flag that starts false.
 */
package unnamed;

import java.io.Serializable;

public class NamedValue5 implements Serializable {
  public Integer code;
  
  public DefaultValues detail;
  
  public final String name;
  
  public boolean pending = false;
  
  public String value;
  
  public NamedValue5(String name) {
    this.name = name;
  }
  
  public NamedValue5(String name, Integer code, String value) {
    this.name = name;
    this.code = code;
    this.value = value;
  }
  
  /**
   * Code is set to null explicitly and value stays null, so this form carries only name and
   * detail.
   */
  public NamedValue5(String name, DefaultValues detail) {
    this.name = name;
    this.code = null;
    this.detail = detail;
  }
}
