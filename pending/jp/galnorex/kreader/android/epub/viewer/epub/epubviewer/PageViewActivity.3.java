package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookRequest;
import unnamed.ByteTokenHolder;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.OrientationHelper;
import unnamed.Playback;
import unnamed.StringDecoder;
import unnamed.ViewLifecycle;
import unnamed.ViewerState;

import util001.framework.init.BA;

public class PageViewActivity extends BaseReaderActivity
		implements LifecycleCallbacks, Playback, ViewLifecycle
{
	public FrameLayout contentContainer;

	public View contentView;

	public View overlayView;

	public BookPageView pageView;

	public ByteTokenHolder settingsPanel;

	public BookItem settings;

	public boolean needsRefresh = false;

	public boolean menuVisible = false;

	public boolean isLoading;

	public int columnCount;

	public boolean hasSeenNotice = false;

	public boolean isFinishRequested = false;

	public Time startTime;

	public int lastPageNumber;

	public double startScrollRatio;

	public int totalPageNumber;

	public Time endTime;

	public boolean isDirty = false;

	public boolean isDestroyed = false;

	public OrientationHelper bookmarkStore;

	public int displayMode;

	public double endScrollRatio;

	public LinearLayout bottomBar3;

	public int applyLayoutDirection;

	public int currentPageIndex;

	public int currentPage = 0;

	public int pageCount = 0;

	public double progressPercent = -1.0;

	public int bookmarkIndex = -1;

	public BookRequest bookmarkManager;

	public ArrayList bookmarks;

	public String bookId2;

	public double lastProgressPercent;

	public long lastAccessTime;

	public String bookId;

	public String authorText;

	public String cropImagePath;

	public static boolean isReservedCode(int code)
	{
		if (16 == code)
			return false;

		if (15 == code)
			return false;

		if (13 == code)
			return false;

		if (14 == code)
			return false;

		if (20 == code)
			return false;

		if (17 == code)
			return false;

		return true;
	}

	public static String normalizeEmpty(final String text)
	{
		boolean isEmpty = KanaTextUtils.isNullOrEmpty(text);
		if (!isEmpty)
			return text.replace("", "");
		return text;
	}

	public static String prefixIfMatching(final String text)
	{
		int key = ClientStreamTracer$1.equals();
		String pattern = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 89);
		if (!text.matches(ClientStreamTracer$1.equals(pattern, 27)))
			return text;
		return "".concat(text);
	}

	@Override
	public final void onStart2()
	{
		if (!this.settings.isReady())
			return;

		this.updateMenuVisibility();
	}

	public final void sendReadingLog(Intent intent)
	{
		updateReadingProgress();
		int endPage = this.displayMode;
		final long elapsedSeconds = System.currentTimeMillis() / 1000L - this.lastAccessTime;

		double endProgress;
		if (intent != null)
		{
			if (0.0 > this.progressPercent)
			{
				this.progressPercent = 100.0;
				this.currentPageIndex = this.totalPageNumber;
				updateProgressState(1);
			}
			if (endPage == 1)
			{
				endProgress = 0.0;
				endPage = 0;
			}
			else
			{
				endPage = this.lastPageNumber;
				endProgress = (double) endPage / this.totalPageNumber * 100.0;
			}
		}
		else
		{
			if (needsRefresh)
			{
				endPage = this.lastPageNumber;
				needsRefresh = false;
			}
			if (endPage == 1)
			{
				endProgress = 0.0;
				endPage = 0;
			}
			else
			{
				endProgress = this.lastProgressPercent;
			}
		}

		final double startProgress = this.progressPercent;
		double progressDelta = endProgress - startProgress;
		// A smaller end than start is counted as passing the end of the book once.
		if (endProgress < startProgress)
			progressDelta += 100.0;

		this.pageCount = endPage;
		if (this.bookmarkManager == null)
			return;

		if (!isReadingLogEnabled() && !settings.isLogTarget())
		{
			bookmarkManager = null;
			return;
		}
		if (0L > elapsedSeconds)
		{
			bookmarkManager = null;
			return;
		}

		this.bookmarkManager.bookId = bookId2;
		this.bookmarkManager.readingSeconds = elapsedSeconds;
		this.bookmarkManager.progressDelta = BookRequest.round(progressDelta);
		this.bookmarkManager.startProgress = BookRequest.round(progressPercent);
		this.bookmarkManager.endProgress = BookRequest.round(endProgress);
		this.bookmarkManager.startPage = currentPageIndex != 0 ? currentPageIndex : 1L;
		this.bookmarkManager.endPage = endPage != 0 ? endPage : 1L;
		if (bookmarkIndex <= -1)
		{
			this.bookmarkManager.totalPages = columnCount != 0 ? columnCount : 1L;
		}
		else
		{
			this.bookmarkManager.totalPages = bookmarkIndex;
			bookmarkIndex = -1;
		}

		// The decoded messages below are not used.
		int key = StringDecoder.key();
		StringDecoder.decode(101, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 108));
		this.settings.getTitle();
		key = StringDecoder.key();
		StringDecoder.decode(76, key * 5 % key == 0 ? "" : StringDecoder.decode(103, ""));
		key = StringDecoder.key();
		StringDecoder.decode(135, key * 3 % key == 0 ? "" : StringDecoder.decode(93, BA.GB));
		this.pageView.getTotalPageCount();
		key = StringDecoder.key();
		StringDecoder.decode(4, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 90));
		key = StringDecoder.key();
		StringDecoder.decode(4, (key << 2) % key == 0 ? "" : StringDecoder.decode(65, ""));
		key = StringDecoder.key();
		StringDecoder.decode(117, (key << 2) % key == 0 ? "" : StringDecoder.decode(101, ""));
		key = StringDecoder.key();
		StringDecoder.decode(6, (key << 2) % key == 0 ? "" : StringDecoder.decode(10, ""));
		key = StringDecoder.key();
		StringDecoder.decode(83, (key << 2) % key == 0 ? "" : StringDecoder.decode(73, "xxxxxxx"));
		key = StringDecoder.key();
		StringDecoder.decode(4, (key << 2) % key == 0 ? "" : StringDecoder.decode(62, ""));
		key = StringDecoder.key();
		StringDecoder.decode(-89, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 123));

		if (applyLayoutDirection != 1)
		{
			this.bookmarkManager.startScrollRatio = BookRequest.round(startScrollRatio);
			this.bookmarkManager.endScrollRatio = BookRequest.round(endScrollRatio);
		}
		else
		{
			this.bookmarkManager.startScrollRatio = BookRequest.round(0.0);
			this.bookmarkManager.endScrollRatio = BookRequest.round(0.0);
		}

		this.bookmarkManager.startTime = startTime.format3339(false);
		this.bookmarkManager.endTime = endTime.format3339(false);
		Collections.sort(this.bookmarkManager.bookmarks = bookmarks);

		key = StringDecoder.key();
		StringDecoder.decode(3, key * 5 % key == 0 ? "" : StringDecoder.decode(44, ""));
		key = StringDecoder.key();
		StringDecoder.decode(30, key * 3 % key == 0 ? "" : StringDecoder.decode(105, ""));
		key = StringDecoder.key();
		StringDecoder.decode(15, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 76));
		key = StringDecoder.key();
		StringDecoder.decode(559, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 47));
		key = StringDecoder.key();
		StringDecoder.decode(33, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 25));
		key = StringDecoder.key();
		StringDecoder.decode(273, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 21));
		startTime.format3339(false);
		key = StringDecoder.key();
		StringDecoder.decode(3233, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 106));
		endTime.format3339(false);
		key = StringDecoder.key();
		StringDecoder.decode(62, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 14));
		this.bookmarkManager.submit();
		key = StringDecoder.key();
		StringDecoder.decode(2585, (key << 1) % key == 0 ? "" : StringDecoder.decode(74, ""));
	}

	public final void reportProgress(final BookPageView bookPageView, final BookItem list)
	{
		if (bookPageView == null || bookPageView.e.b)
		{
			list.setReadingProgress(-1);
			return;
		}

		final int currentPageNumber = this.getEdgePageNumber(true);
		final int totalPageCount = bookPageView.getTotalPageCount();
		if (totalPageCount <= 0)
		{
			return;
		}

		if (currentPageNumber == totalPageCount)
		{
			list.setReadToEnd(true);
		}

		int progressPercentValue = currentPageNumber * 100 / totalPageCount;
		if (progressPercentValue == 0)
		{
			progressPercentValue = 1;
		}

		list.setReadingProgress(progressPercentValue);
	}

	public final void setScreenBrightness(final int state)
	{
		// Maps a 0-100 level to a window brightness between 0.1 and 1.0.
		final float f = state * 0.01f * 0.9f + 0.1f;
		final WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.screenBrightness = f;
		this.getWindow().setAttributes(lp);
	}

	@Override
	public final void release2()
	{
		// The notice is shown only once.
		if (ViewerState.chenged)
			return;
		this.showToast(2131887502, null, true);
		ViewerState.chenged = true;
	}
}
