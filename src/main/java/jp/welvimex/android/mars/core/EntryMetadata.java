/*
 * Static-only holder whose native method returns shared library names as an array.
 */
package jp.welvimex.android.mars.core;

public abstract class EntryMetadata {
  public static native String[] getSharedLibraries();
}
