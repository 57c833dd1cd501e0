/*
 * Package-private callbacks that mark a rendering pass: one when it starts, one when it finishes.
 */
package jp.welvimex.android.mars.core;

interface CompositorListener {
  void onStartRendering();
  void onFinishRendering();
}
