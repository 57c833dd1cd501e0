/*
 * Runnable whose behaviour is chosen by a type byte. Type 0 treats target as an
 * ActivityLayoutListener. Unless ErrorReporter has blocked that class, it collects the views under
 * the activity's root view. It then binds click listeners, tagged with the activity's local class
 * name, to each view that is not ignored and whose text is 1 to 300 characters long. Any other
 * type treats target as a LoaderHolder and hands a TaskAdapter of type 7 that wraps it to the
 * holder's MetricsStore.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;

public final class TrackingRunnable implements Runnable {
	public final Object target;
	public final byte type;

	public TrackingRunnable(Object obj, byte b) {
		type = b;
		target = obj;
	}

	@Override
	public final void run() {
		byte b = type;

		Object obj = target;

		switch (b) {
			case (byte) 0:
				ActivityLayoutListener listener = (ActivityLayoutListener) obj;

				if (ErrorReporter.blockedClasses.contains(ActivityLayoutListener.class)) {
					return;
				}

				try {
					int seed = ClientStreamTracer$1.equals();
					String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(10, "");
					ClientStreamTracer$1.equals(key, 5);

					try {
						Reference<?> weakReference = listener.activityRef;

						// The activity is read from the weak reference twice. The walk stops if
						// the root view or the second read is null, because the activity may have
						// been collected.
						View rootView = BitmapCropper.getRootView((Activity) weakReference.get());

						Activity activity = (Activity) weakReference.get();

						if (rootView == null || activity == null) {
							return;
						}

						ArrayList<?> list = ViewInfoHelper.collectViews(rootView);

						for (int j = 0, length = list.size(); j < length; j++) {
							View view = (View) list.get(j);

							if (!BundleBuilder.isIgnored(view)) {
								String s2 = ViewInfoHelper.getText(view);

								// Empty texts and texts longer than 300 characters are skipped; a
								// 301-character label gets no listener.
								if ((s2.length() <= 0) || s2.length() > 300) {
									continue;
								}

								HashSet<?> hashSet = ClickEventLogger.instances;

								String localClassName = activity.getLocalClassName();

								int classSeed = ClientStreamTracer$1.equals();
								String classKey = classSeed * 3 % classSeed == 0 ? "" : ClientStreamTracer$1.equals("", 42);
								ClientStreamTracer$1.equals(classKey, 63);

								ErrorThrowerLibraryParts.bindOnClickListener(view, rootView, localClassName);
							}
						}
					} catch (Exception e) {
						// failures while walking the view tree are ignored
					}

					return;
				} catch (Throwable th) {
					ErrorReporter.report(th, ActivityLayoutListener.class);
					return;
				}
			default:
				LoaderHolder<?> holder = (LoaderHolder<?>) obj;

				((MetricsStore) holder.store).execute(new TaskAdapter<>(holder, (byte) 7));

				return;
		}
	}
}
