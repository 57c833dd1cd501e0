/*
 * Thin static wrappers over the Android window-insets, insets-animation and ApplicationExitInfo
 * APIs. Each method passes its arguments straight to one platform call and returns that call's
 * result unchanged. No state is held, so the methods are independent and can be called in any
 * order. Nothing here checks the running API level, so any such check falls to the caller.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidApiHelper {
	/**
	 * The argument must be a platform WindowInsetsAnimation.Callback for this call to compile, so
	 * it receives the view's inset animation events.
	 */
	public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback insetsAnimationCallback) {
		view.setWindowInsetsAnimationCallback(insetsAnimationCallback);
	}

	public static int getTypeMask(WindowInsetsAnimation windowInsetsAnimation) {
		return windowInsetsAnimation.getTypeMask();
	}

	/**
	 * n is a WindowInsets.Type bit mask, such as the one getImeType returns. The result counts
	 * only bars that are currently visible, unlike getInsetsIgnoringVisibility.
	 */
	public static Insets getInsets(WindowInsets windowInsets, int n) {
		return windowInsets.getInsets(n);
	}

	public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
		return bounds.getUpperBound();
	}

	public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
		return bounds.getLowerBound();
	}

	/**
	 * The argument order is lower then upper, the same as the platform constructor.
	 */
	public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
		return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
	}

	public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int n) {
		return windowInsets.getInsetsIgnoringVisibility(n);
	}

	/**
	 * n is the type mask of the animated insets and n2 is the duration in milliseconds.
	 */
	public static WindowInsetsAnimation newInsetsAnimation(int n, Interpolator interpolator, long n2) {
		return new WindowInsetsAnimation(n, interpolator, n2);
	}

	/**
	 * This is an unchecked cast: any non-null object that is not a WindowInsetsAnimation throws
	 * ClassCastException here.
	 */
	public static WindowInsetsAnimation castToInsetsAnimation(Object object) {
		return (WindowInsetsAnimation) object;
	}

	public static WindowInsetsController getWindowInsetsController(View view) {
		return view.getWindowInsetsController();
	}

	/**
	 * Pass the same listener instance that was given to addInsetsChangedListener, because removal
	 * matches on that object.
	 */
	public static void removeInsetsChangedListener(WindowInsetsController windowInsetsController, WindowInsetsController.OnControllableInsetsChangedListener insetsChangedListener) {
		windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangedListener);
	}

	public static void addInsetsChangedListener(WindowInsetsController windowInsetsController, WindowInsetsController.OnControllableInsetsChangedListener insetsChangedListener) {
		windowInsetsController.addOnControllableInsetsChangedListener(insetsChangedListener);
	}

	/**
	 * n is a WindowInsets.Type mask; passing getImeType() asks the controller to hide the soft
	 * keyboard.
	 */
	public static void hideInsets(WindowInsetsController windowInsetsController, int n) {
		windowInsetsController.hide(n);
	}

	public static void showInsets(WindowInsetsController windowInsetsController, int n) {
		windowInsetsController.show(n);
	}

	public static void setAnimationFraction(WindowInsetsAnimation windowInsetsAnimation, float f) {
		windowInsetsAnimation.setFraction(f);
	}

	public static void doNothing() {}

	public static void setBuilderInsets(WindowInsets.Builder builder, int n, Insets insets) {
		builder.setInsets(n, insets);
	}

	/**
	 * Returns the shared CONSUMED instance, which an insets listener can return to stop insets
	 * from reaching child views.
	 */
	public static WindowInsets getConsumedInsets() {
		return WindowInsets.CONSUMED;
	}

	/**
	 * The raw fraction from getAnimationFraction is run through the animation's interpolator, so
	 * the two values match only for a linear or absent interpolator.
	 */
	public static float getInterpolatedFraction(WindowInsetsAnimation windowInsetsAnimation) {
		return windowInsetsAnimation.getInterpolatedFraction();
	}

	public static float getAnimationFraction(WindowInsetsAnimation windowInsetsAnimation) {
		return windowInsetsAnimation.getFraction();
	}

	public static long getAnimationDurationMillis(WindowInsetsAnimation windowInsetsAnimation) {
		return windowInsetsAnimation.getDurationMillis();
	}

	public static int getImeType() {
		return WindowInsets.Type.ime();
	}

	/**
	 * This and the following accessors read fields of one ApplicationExitInfo record, which
	 * describes a process exit that has already happened.
	 */
	public static String getExitProcessName(ApplicationExitInfo applicationExitInfo) {
		return applicationExitInfo.getProcessName();
	}

	public static int getExitPid(ApplicationExitInfo applicationExitInfo) {
		return applicationExitInfo.getPid();
	}

	public static long getExitTimestamp(ApplicationExitInfo applicationExitInfo) {
		return applicationExitInfo.getTimestamp();
	}

	public static int getExitImportance(ApplicationExitInfo applicationExitInfo) {
		return applicationExitInfo.getImportance();
	}

	/**
	 * The platform reports both PSS and RSS in kilobytes.
	 */
	public static long getExitPss(ApplicationExitInfo applicationExitInfo) {
		return applicationExitInfo.getPss();
	}

	public static long getExitRss(ApplicationExitInfo applicationExitInfo) {
		return applicationExitInfo.getRss();
	}

	/**
	 * Returns null when no trace was recorded; the caller owns any stream returned and must close
	 * it.
	 */
	public static InputStream getExitTraceInputStream(ApplicationExitInfo applicationExitInfo) throws IOException {
		return applicationExitInfo.getTraceInputStream();
	}

	public static String exitInfoToString(ApplicationExitInfo applicationExitInfo) {
		return applicationExitInfo.toString();
	}
}
