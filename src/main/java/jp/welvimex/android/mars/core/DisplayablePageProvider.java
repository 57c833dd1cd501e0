/*
 * Supplies two page numbers: a fallback page and a limit on which pages can be displayed.
 */
package jp.welvimex.android.mars.core;

public interface DisplayablePageProvider {
  int getFallbackPage();
  int getDisplayableLimitPage();
}
