package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.format.Time;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Collections;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.BaseReaderActivity;
import unnamed.BookmarkItem;
import unnamed.ChapterGroup;
import unnamed.FlipperAnimationListener;
import unnamed.HintAnimationListener;
import unnamed.LifecycleCallbacks;
import unnamed.Playback;
import unnamed.StringDecoder;

import util001.framework.init.BA;

@SuppressWarnings("deprecation")
public class PreviousFlipperActivity extends BaseReaderActivity implements Playback, LifecycleCallbacks, View.OnTouchListener {
	public static BookmarkItem bookStore;
	public static long startTimeSeconds;
	public static double lastScrollRatio;
	public static int pageIndex;
	public static int bookFlag;
	public static Time startTime;
	public static Time lastTime;

	public static final String prefKeyFontSize;

	public int currentPage;
	public int lastPage;

	public View backgroundView;
	public FrameLayout frameLayout;

	public int displayMode;

	public ChapterGroup bookData;

	public PreviousHeaderMenu headerMenu;
	public PreviousMenu menu;

	public String bookId;

	public int lastOrientation = Integer.MAX_VALUE;

	public int currentPage3 = 1;

	public boolean allowFinishLoad = true;

	public ArrayList history = new ArrayList<>();

	public final void reportReadingStats() {
		long readingSeconds = System.currentTimeMillis() / 1000L - startTimeSeconds;
		int total = bookData.total;
		int page = currentPage3;

		double totalPage = 0D;
		if (1 != page) {
			totalPage = (double) (page * 100) / total;
		}

		double readingTime;
		if (totalPage < lastScrollRatio) {
			readingTime = totalPage - lastScrollRatio + 100D;
		} else {
			readingTime = totalPage - lastScrollRatio;
		}

		bookStore.bookId = bookId;

		bookStore.readingSeconds = readingSeconds;
		bookStore.readProgress = BookmarkItem.round(readingTime);
		bookStore.startProgress = BookmarkItem.round(lastScrollRatio);
		bookStore.endProgress = BookmarkItem.round(totalPage);
		if (pageIndex == 0) {
			pageIndex = 1;
		}
		bookStore.pageIndex = pageIndex;
		bookStore.page = (page == 0 ? 1 : page);
		bookStore.flag = bookFlag;

		// The decoded values are discarded.
		int key = StringDecoder.key();
		StringDecoder.decode(-44, (key << 2) % key != 0 ? StringDecoder.decode(88, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(3233, key * 3 % key != 0 ? StringDecoder.decode(9, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(132, key * 5 % key != 0 ? StringDecoder.decode(3, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(3599, key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 107) : "");
		key = StringDecoder.key();
		StringDecoder.decode(84, key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 42) : "");
		key = StringDecoder.key();
		StringDecoder.decode(2193, key * 5 % key != 0 ? ClientStreamTracer$1.equals(BA.QB, 124) : "");
		key = StringDecoder.key();
		StringDecoder.decode(6, key * 3 % key != 0 ? StringDecoder.decode(69, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(-93, (key << 2) % key != 0 ? StringDecoder.decode(109, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(91, (key << 2) % key != 0 ? StringDecoder.decode(92, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(4, (key << 1) % key != 0 ? StringDecoder.decode(75, "") : "");

		double currentPercent = 0.0D;
		if (1 != currentPage) {
			currentPercent = (double) (currentPage * 100) / total;
		}
		bookStore.currentProgress = BookmarkItem.round(currentPercent);
		double lastPercent = 0.0D;
		if (1 != lastPage) {
			lastPercent = (double) (lastPage * 100) / total;
		}
		bookStore.lastProgress = BookmarkItem.round(lastPercent);
		bookStore.startTime = startTime.format3339(false);
		bookStore.endTime = lastTime.format3339(false);
		bookStore.pageHistory = history;
		Collections.sort(history);

		key = StringDecoder.key();
		StringDecoder.decode(-11, (key << 1) % key != 0 ? StringDecoder.decode(38, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(63, key * 3 % key != 0 ? StringDecoder.decode(115, "") : "");
		key = StringDecoder.key();
		StringDecoder.decode(140, key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 5) : "");
		key = StringDecoder.key();
		StringDecoder.decode(-78, key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 76) : "");
		Double currentValue = bookStore.currentProgress;
		key = StringDecoder.key();
		StringDecoder.decode(1219, (key << 1) % key != 0 ? StringDecoder.decode(48, "") : "");
		Double lastValue = bookStore.lastProgress;
		key = StringDecoder.key();
		StringDecoder.decode(-9, (key << 1) % key != 0 ? StringDecoder.decode(21, "") : "");
		startTime.format3339(false);
		key = StringDecoder.key();
		StringDecoder.decode(4, (key << 1) % key != 0 ? StringDecoder.decode(115, "") : "");
		lastTime.format3339(false);
		key = StringDecoder.key();
		StringDecoder.decode(105, (key << 1) % key != 0 ? StringDecoder.decode(46, "") : "");
		bookStore.submit();
		key = StringDecoder.key();
		StringDecoder.decode(113, (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 107) : "");
	}

	public final void setScreenBrightness(int level) {
		// Maps 0..100 onto a brightness of 0.1..1.0
		float brightness = level * 0.01F * 0.9F + 0.1F;
		WindowManager.LayoutParams attributes = getWindow().getAttributes();
		attributes.screenBrightness = brightness;
		getWindow().setAttributes(attributes);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		((ApplicationStatus) getApplication()).getClass();
		if (requestCode == 13) {
			allowFinishLoad = true;
		}

		if (isBookDataLoaded()) {
			refreshBookState();
		}

		if (requestCode == 13 && resultCode == -1) {
			int key = StringDecoder.key();
			boolean showHint = intent.getBooleanExtra(
					StringDecoder.decode(25, (key << 1) % key != 0 ? StringDecoder.decode(19, "") : ""), false);
			if (showHint) {
				menu.hideMenuItem();
				headerMenu.setVisibility(View.GONE);
				setSystemUiVisible(false);
				refreshLayout();
				backgroundView.setBackgroundResource(2131231700);

				AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
				fadeOut.setDuration(1000L);
				fadeOut.setAnimationListener(new FlipperAnimationListener(this, (byte) 4));

				ImageView hintView = (ImageView) findViewById(2131298216);
				float density = getResources().getDisplayMetrics().density;
				Animation slide = new TranslateAnimation(0.0F, 0.0F, -20.0F * density, density * -60.0F);
				slide.setDuration(1000L);
				slide.setRepeatCount(2);
				slide.setAnimationListener(new HintAnimationListener(this, hintView, fadeOut, (byte) 1));
				hintView.setVisibility(View.VISIBLE);
				hintView.startAnimation(slide);
			}
		}

		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public final void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		if (lastOrientation == config.orientation) {
			return;
		}
		updateOrientationFlag();
		updateScreenSize();
		updateLayoutSize();
		scheduleDelayedAction(33L);

		if (headerMenu.getVisibility() != View.VISIBLE) {
			refreshLayout();
			return;
		}
		applyDisplayMode(true, true, false);
	}
}
