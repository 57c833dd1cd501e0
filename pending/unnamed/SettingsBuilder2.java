/*
 * Builder that sets the value field of its Settings2 message, calling copyOnWrite before the
 * change.
 */
package unnamed;

public final class SettingsBuilder2 extends GeneratedMessageBuilder implements LiteMessageAccessor {

  public final void setValue(FieldItem value) {
    copyOnWrite();
    ((Settings2) instance).setValue(value);
  }

  public SettingsBuilder2(MessageBase parent) {
    super(parent);
  }
}
