/*
 * Runs once the bookshelf activity has launched, with two paths chosen by FeatureFlags.isActive.
 * When it is inactive, the handler looks for a link, first in a blocking coroutine result and then
 * in an intent extra. It opens internal links directly, and opens external links only when their
 * host is on an allowed list. When it is active, it either goes to login or shows a prompt dialog,
 * and records two preference flags. Both paths end by clearing ApplicationStatus.justLaunched.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * Post-launch step of {@link BookshelfListActivity}: opens a pending link, or runs the
 * first-launch prompt, and finally clears the just-launched flag.
 */
public final class BookshelfLaunchHandler implements ActivityEventListener {

	public final BookshelfListActivity activity;

	public BookshelfLaunchHandler(BookshelfListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void execute() {
		final BookshelfListActivity viewer = activity;
		// The controller reference is dropped before any navigation below starts.
		viewer.bookshelfController = null;
		if (!FeatureFlags.isActive()) {
			final Intent intent = viewer.getIntent();
			final FetchContinuationSource source = (FetchContinuationSource) ((ComponentHolder) FeatureFlags.getEntryPoint(viewer, AppComponent.class)).fetchContinuationSourceProvider.get();
			// runBlocking holds the calling thread until the suspend lambda returns; a non-empty
			// result takes priority over the intent extra.
			final String authToken = (String) CoroutineUtils.runBlocking(new TaggedSuspendLambda(source, null, (byte) 3));
			final Uri candidate;
			if (authToken != null && !authToken.isEmpty()) {
				candidate = Uri.parse(authToken);
			} else if (intent != null) {
				final int seed = ClientStreamTracer$1.equals();
				final String extraKey = ClientStreamTracer$1.equals((seed * 3) % seed != 0 ? ClientStreamTracer$1.equals("", 58) : "", 495);
				// On API 34 and later the typed getter in ApiCompat2 is used; older versions read
				// the untyped extra and drop anything that is not a Uri.
				if (Build.VERSION.SDK_INT >= 34) {
					candidate = (Uri) ApiCompat2.getParcelableUriExtra(intent, extraKey);
				} else {
					final Object extra = intent.getParcelableExtra(extraKey);
					candidate = Uri.class.isInstance(extra) ? (Uri) extra : null;
				}
			} else {
				candidate = null;
			}
			// Records whether a link was opened, which decides below whether the launch screen
			// appears.
			boolean handled = false;
			if (candidate != null) {
				// Internal links open the URL held in one query parameter; a link without that
				// parameter opens nothing.
				if (UriChecker.isInternalLink(candidate)) {
					final int seed = ClientStreamTracer$1.equals();
					final String target = candidate.getQueryParameter(ClientStreamTracer$1.equals((seed * 3) % seed != 0 ? ClientStreamTracer$1.equals("", 111) : "", 17));
					if (target != null) {
						AppState.openLink(viewer, target, false, null);
						handled = true;
					}
				} else if (UriChecker.isExternalLink(candidate)) {
					final int seed = ClientStreamTracer$1.equals();
					final String target = candidate.getQueryParameter(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 125) : "", 3));
					if (target != null) {
						final String host = Uri.parse(target).getHost();
						// only hosts listed in the allow-list resource are opened
						boolean allowedHost = Arrays.asList(viewer.getResources().getStringArray(2130903043)).contains(host);
						if (allowedHost) {
							AppState.openAllowedUrl(viewer, target);
							handled = true;
						}
					}
				}
			}
			// The launch screen is shown only on a fresh launch when no link was opened.
			if (ApplicationStatus.justLaunched && !handled) {
				AppState.showLaunchScreen(viewer);
			}
		} else if (StorageUtils.hasAllFiles(viewer) || ParcelWriter.shouldSkipPrompt(viewer)) {
			viewer.showLoginIfNeeded();
		} else {
			final int nameSeed = ClientStreamTracer$1.equals();
			SharedPreferences sharedPrefs = viewer.getSharedPreferences(ClientStreamTracer$1.equals((nameSeed << 2) % nameSeed != 0 ? ClientStreamTracer$1.equals("", 38) : "", 5), 0);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			final int firstSeed = ClientStreamTracer$1.equals();
			boolean showDialog = true;
			// The dialog is skipped only when the first flag is true and the second is false. For
			// example, first=true and second=false gives login with no dialog, while any other
			// pair shows the dialog.
			if (sharedPrefs.getBoolean(ClientStreamTracer$1.equals((firstSeed * 3) % firstSeed != 0 ? StringDecoder.decode(111, "") : "", 63), false)) {
				final int secondSeed = ClientStreamTracer$1.equals();
				if (!sharedPrefs.getBoolean(ClientStreamTracer$1.equals((secondSeed << 2) % secondSeed != 0 ? ClientStreamTracer$1.equals("", 61) : "", 735), false)) {
					viewer.showLoginIfNeeded();
					showDialog = false;
				}
			}
			if (showDialog) {
				new MultiActionHandler(viewer, (byte) 26).showMessageDialog(viewer.getString(2131886863), new DialogClickListener5(viewer, (byte) 1));
			}

			final int doneSeed = ClientStreamTracer$1.equals();
			// The flags are written whether or not the dialog was shown: the first becomes true
			// and the second false. With these values, the next launch that reaches this branch
			// skips the dialog.
			editor.putBoolean(ClientStreamTracer$1.equals((doneSeed << 1) % doneSeed != 0 ? ClientStreamTracer$1.equals("", 59) : "", -71), true);
			final int resetSeed = ClientStreamTracer$1.equals();
			editor.putBoolean(ClientStreamTracer$1.equals((resetSeed << 1) % resetSeed != 0 ? ClientStreamTracer$1.equals("", 118) : "", -70), false);
			// commit writes synchronously, so the flags are stored before justLaunched is cleared.
			editor.commit();
		}
		// Cleared on every path, so the launch screen can appear at most once per launch.
		ApplicationStatus.justLaunched = false;
	}
}
