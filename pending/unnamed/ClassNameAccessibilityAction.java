/*
 * Accessibility hook that, when node info is filled in, sets the node's class name to the string
 * given at construction and ignores the extras.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ClassNameAccessibilityAction extends SdkHelperLibraryParts {
  public final String className;

  public ClassNameAccessibilityAction(String className) {
    super((byte) 5);
    this.className = className;
  }

  @Override
  public void onNodeInfo(AccessibilityNodeInfo info, CommandArguments extras) {
    info.setClassName(className);
  }
}
