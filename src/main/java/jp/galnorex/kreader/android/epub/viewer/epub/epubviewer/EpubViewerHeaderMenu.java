/*
 * Builds the viewer's header bar by inflating its layout into this LinearLayout and giving each
 * button its own click listener, told apart by a byte code from 0 to 7. The host must be a
 * PageViewActivity, because every method reaches it by casting the view's context. The page label
 * is filled from that activity's page view. The paired visibility setters swap which of two
 * alternative icons is shown for bookmarks and page numbers.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.EpubViewerMenuClickListener2;
import unnamed.TaskHandler;

public class EpubViewerHeaderMenu extends LinearLayout {
	public static final int DEFAULT_VALUE = 0;

	public EpubViewerHeaderMenu(Context context, AttributeSet attr) {
		super(context, attr);
		// Inflating with this view as the root adds the layout's children here, which every later
		// findViewById call depends on.
		View.inflate(getContext(), R.layout.epub_viewer_header_menu, this);

		// クリックリスナー設定
		findViewById(R.id.btn_list).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 0));
		findViewById(R.id.btn_bookmark).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 1));
		findViewById(R.id.btn_bookmark_fill).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 2));
		findViewById(R.id.btn_bookmark_incline).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 3));
		findViewById(R.id.btn_page_number).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 4));
		findViewById(R.id.btn_number).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 5));
		findViewById(R.id.btn_search).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 6));
		findViewById(R.id.btn_share).setOnClickListener(new EpubViewerMenuClickListener2(this, (byte) 7));
	}

	/**
	 * 指定されたメニューのActivityContextを取得
	 */
	public static PageViewActivity activityOf(EpubViewerHeaderMenu menu) {
		// Static access to the private getActivity, for code that holds only the menu.
		return menu.getActivity();
	}

	public final void bindPageListener() {
		// The current page URI is requested from the page view, and a TaskHandler bound to this
		// menu with code 1 receives the result.
		getActivity().bookPageView.getCurrentPageUri(new TaskHandler(this, (byte) 1));
	}

	/**
	 * ページ数表示を更新する
	 */
	public final void updatePageNumberText() {
		((TextView) findViewById(R.id.btn_text_page)).setText(getActivity().getString(R.string.pager_format,
			getActivity().getEdgePageNumber(true), getActivity().bookPageView.getTotalPageCount()));
	}

	/**
	 * ActivityContextの取得
	 *
	 * @return PageViewActivity
	 */
	private PageViewActivity getActivity() {
		// Throws ClassCastException if the view was created with any context that is not the
		// PageViewActivity itself, such as a wrapped context.
		return (PageViewActivity) getContext();
	}

	/**
	 * ブックマークアイコン（塗りつぶし)の表示有無を設定
	 *
	 * @param display
	 *            true:表示する、false:表示しない
	 */
	public void setBookMarkIconFillVisible(boolean display) {
		// Showing the filled icon hides both the plain and inclined icons, but hiding it restores
		// neither; a follow-up setBookMarkIconVisible call is what brings one of them back.
		if (display) {
			findViewById(R.id.btn_bookmark_fill).setVisibility(VISIBLE);
			findViewById(R.id.btn_bookmark).setVisibility(GONE);
			findViewById(R.id.btn_bookmark_incline).setVisibility(GONE);
		} else {
			findViewById(R.id.btn_bookmark_fill).setVisibility(GONE);
		}
	}

	/**
	 * ブックマークアイコン（傾き）の表示有無を設定
	 *
	 * @param display
	 *            true:表示する、false:表示しない
	 */
	public void setBookMarkIconVisible(boolean display) {
		// Each call leaves exactly one of the plain and inclined icons visible.
		if (display) {
			findViewById(R.id.btn_bookmark).setVisibility(GONE);
			findViewById(R.id.btn_bookmark_incline).setVisibility(VISIBLE);
		} else {
			findViewById(R.id.btn_bookmark).setVisibility(VISIBLE);
			findViewById(R.id.btn_bookmark_incline).setVisibility(GONE);
		}
	}

	/**
	 * ページ番号の設定
	 *
	 * @param pageNo
	 *            ページ番号
	 */
	public void setBookPageNo(int pageNo) {
		((TextView) findViewById(R.id.btn_text_page)).setText(getActivity().getString(R.string.pager_format,
			String.valueOf(pageNo), String.valueOf(getActivity().bookPageView.getTotalPageCount())));
	}

	/**
	 * ページ番号表示アイコンの表示有無を設定
	 *
	 * @param bDisp
	 *            true:表示する、false:非表示にする
	 */
	public void setBookPageNoVisible(boolean bDisp) {
		// Same swap pattern as the bookmark icons: true shows btn_number and hides
		// btn_page_number, false does the reverse.
		if (bDisp) {
			findViewById(R.id.btn_page_number).setVisibility(GONE);
			findViewById(R.id.btn_number).setVisibility(VISIBLE);
		} else {
			findViewById(R.id.btn_page_number).setVisibility(VISIBLE);
			findViewById(R.id.btn_number).setVisibility(GONE);
		}
	}

	/**
	 * 本文内検索の表示有無を設定
	 *
	 * @param bDisp
	 *            true:非表示にする、false:表示する
	 */
	public void setBookSearchVisible(boolean bDisp) {
		// The flag is inverted compared with the other setters: true hides the search button.
		if (bDisp) {
			findViewById(R.id.btn_search).setVisibility(GONE);
		} else {
			findViewById(R.id.btn_search).setVisibility(VISIBLE);
		}
	}

	/**
	 * SNS連携の表示有無を設定
	 *
	 * @param display
	 *            true:表示する、false:表示しない
	 */
	public void setSNSCooperationVisible(boolean display) {
		if (display) {
			// The view toggled here is btn_other; btn_share, which got a listener in the
			// constructor, keeps its own visibility.
			findViewById(R.id.btn_other).setVisibility(VISIBLE);
		} else {
			findViewById(R.id.btn_other).setVisibility(GONE);
		}
	}
}
