/*
 * Boolean switches that each write one flag of the wrapped Attribute through a static Attribute
 * setter.
 */
package unnamed;

public final class SettingsToggles extends BaseWrapper {

 public final void setEnabledPrimary(boolean value) {
  // Every setter calls ensureMutable first and then casts wrapped to Attribute; the cast throws
  // ClassCastException if wrapped holds another type.
  ensureMutable();
  Attribute.setKeepScreenOn((Attribute) wrapped, value);
 }

 public final void setEnabledSecondary(boolean value) {
  ensureMutable();
  Attribute.setVerticalText((Attribute) wrapped, value);
 }

 public final void setEnabledTertiary(boolean value) {
  ensureMutable();
  Attribute.setShowTitle((Attribute) wrapped, value);
 }

 public final void setEnabledQuaternary(boolean value) {
  ensureMutable();
  Attribute.setUseVolumeKeys((Attribute) wrapped, value);
 }

 public final void setEnabledQuinary(boolean value) {
  ensureMutable();
  Attribute.setShowAuthor((Attribute) wrapped, value);
 }

 public final void setEnabledSenary(boolean value) {
  ensureMutable();
  Attribute.setShowPageNumber((Attribute) wrapped, value);
 }

 public final void setEnabledSeptenary(boolean value) {
  ensureMutable();
  Attribute.setShowProgress((Attribute) wrapped, value);
 }
 public SettingsToggles(MessageData value) {
  super(value);
 }
}
