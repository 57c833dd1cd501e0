/*
 * Wraps an ExpandableListView in the pull-to-refresh base and ties it to a book list screen.
 * createRefreshableView builds the inner RefreshListView, and the position, size and thread
 * queries below all read from that inner list. Touch handling depends on BookListActivity state:
 * while a search query is active the view refuses gestures, and otherwise pullState and a Timer
 * kept in gestureState decide whether a pending timer is cancelled or pullState is reset. The
 * activity and the data objects arrive through the set*Instance setters, and the touch handlers
 * read the activity without null checks, so setActivityInstance must run before touches arrive.
 */
package com.handmark.pulltorefresh.library;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import unnamed.BookRepository2;
import unnamed.AppDatabase;
import unnamed.BookListAdapter6;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.DensityUtils;
import unnamed.MultiCallback;
import unnamed.PageStore;
import unnamed.RefreshListView;
import unnamed.RefreshableListBase;
import unnamed.Orientation;
import unnamed.UiProvider;

public class PullToRefreshExpandableListView 
extends RefreshableListBase
implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener
{
	/**
	 * Starts at 1, and resetState puts it back to 1. The touch handlers only act on the value 3,
	 * where they cancel the pending timer.
	 */
	public int pullState      = 1;
	public boolean fullScreen;
	/**
	 * Its value slot holds a Timer, or null when none is pending. The touch handlers cast that
	 * slot to Timer, cancel it and clear it.
	 */
	public final MultiCallback gestureState 		        = new MultiCallback((byte) 26, false);
	/**
	 * Stays null until setActivityInstance runs. The touch handlers, getHeaderTabsHeightUi,
	 * getLastVisiblePositionUi and getUiHandleUi dereference it directly, so none of them may run
	 * before it is set.
	 */
	public BookListActivity bookListActivity 				= null;
	public BookListAdapter6 bookListAdapter 			    = null;
	public BookRepository2 bookDao 				    	= null;
	public PageStore skinDao 									= null;
	public AppDatabase bookshelfDao 						= null;

	public PageStore getSkinDao() {
		return skinDao;
	}

	public AppDatabase getBookshelfDao() {
		return bookshelfDao;
	}

	public BookRepository2 getBookDao() {
		return bookDao;
	}

	public BookListActivity getBookListActivity() {
		return bookListActivity;
	}

	public BookListAdapter6 getBookListAdapter() {
		return bookListAdapter;
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}


	public void setSkinDaoInstance(PageStore instance) {
		this.skinDao = instance;
	}

	public void setBookshelfDaoInstance(AppDatabase instance) {
		this.bookshelfDao = instance;
	}

	public void setBookDaoInstance(BookRepository2 instance) {
		this.bookDao = instance;
	}

	public void setActivityInstance(BookListActivity instance) {
		this.bookListActivity = instance;
	}

	public void setAdapterInstance(BookListAdapter6 instance) {
		this.bookListAdapter = instance;
	}

	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts with no timer pending and points the callback's target back at this view.
		gestureState.value = null;
		gestureState.target = this;
	}

	public final void resetState() {
		this.pullState = 1;
	}

	@Override
	public final int pointToPosition2(int x, int y) {
		// Returns the flat list position under the point, which counts group and child rows alike,
		// or the list's invalid position when no row is there.
		int pos = ((ExpandableListView)getRefreshableView()).pointToPosition(x, y);
		return pos;
	}

	@Override
	public final View getChildAtPosition(int position) {
		// getChildAt indexes only the attached child views, so the adapter position is shifted by
		// the first visible position. For example, position 12 with first visible position 10
		// gives child 2.
		return ((ExpandableListView)getRefreshableView())
				.getChildAt(position - ((ExpandableListView)getRefreshableView()).getFirstVisiblePosition());
	}

	@Override
	public final View createRefreshableView(Context context, AttributeSet attrs) {
		RefreshListView listView = new RefreshListView(this, context, attrs);
		// With splitting off, a multi-finger touch is not split across different child rows.
		listView.setMotionEventSplittingEnabled(false);
		// Giving the list the standard list id lets code find it by android.R.id.list.
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public final TextView findTextView(View view) {
		if(view == null) {
			return null;
		}
		// Looks only inside the given view's subtree. If no empty_view is there, the cast result
		// is null.
		view = view.findViewById(R.id.empty_view);
		return (TextView)view;
	}

	@Override
	public void setPointSelectionUi(int firstPos) {
		((ExpandableListView)getRefreshableView()).setSelection(firstPos);
		// Blocks the calling thread for 50 ms after the selection is set, and an interruption is
		// ignored.
		try { Thread.sleep(50L); } catch(InterruptedException e) { }
		return;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		PullToRefreshExpandableListView ptrExpandableListView = null;

		// While a search query is active, none of these actions are intercepted. On outside or
		// cancel, with the header hidden and a book openable, pullState returns to 1 before the
		// superclass decides.
		switch(event.getAction()) {
		  case MotionEvent.ACTION_MOVE:
		  case MotionEvent.ACTION_UP:
		  case MotionEvent.ACTION_DOWN:
		    ptrExpandableListView = this;
		    if (ptrExpandableListView.bookListActivity.hasSearchQuery()) {
		      return false;
		    }

		    break;
		  case MotionEvent.ACTION_OUTSIDE:
		  case MotionEvent.ACTION_CANCEL:
		    ptrExpandableListView = this;
		    if (ptrExpandableListView.bookListActivity.hasSearchQuery()) {
		      return false;
		    }

		    if (ptrExpandableListView.bookListActivity.isHeaderHidden()) {

		    if(ptrExpandableListView.bookListActivity.canOpenBook()) {
		      ptrExpandableListView.resetState();
		    }}

		    break;
		  default:
		    break;
		}

		return super.onInterceptTouchEvent(event);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		PullToRefreshExpandableListView ptrExpandableListView = this;
		MultiCallback gestureState = ptrExpandableListView.gestureState;

		switch(event.getAction()) {
		  case MotionEvent.ACTION_MOVE:
		    ptrExpandableListView = this;
		    if (ptrExpandableListView.bookListActivity.hasSearchQuery()) {
		      return false;
		    }

		    if (ptrExpandableListView.bookListActivity.isHeaderHidden()) {

		    if(ptrExpandableListView.bookListActivity.canOpenBook()) {

		    // In state 3 a move cancels any pending timer and returns false without reaching the
		    // superclass, so the superclass never sees the drag.
		    if(ptrExpandableListView.pullState == 3) {

		    Timer postponeHideToggleTimer = (Timer)gestureState.value;
		    if (postponeHideToggleTimer != null) {
		      postponeHideToggleTimer.cancel();
			gestureState.value = null;
		    }
		    return false;
		    }}}

		    break;

		  case MotionEvent.ACTION_OUTSIDE:
		  case MotionEvent.ACTION_CANCEL:
		    ptrExpandableListView = this;
		    if (ptrExpandableListView.bookListActivity.hasSearchQuery()) {
		      return false;
		    }

		    if (ptrExpandableListView.bookListActivity.isHeaderHidden()) {

		    if(ptrExpandableListView.bookListActivity.canOpenBook()) {
		      ptrExpandableListView.resetState();
		    }}

		    break;

		 // Unlike a move, a lift in state 3 cancels the timer but still falls through to the
		 // superclass.
		 case MotionEvent.ACTION_UP:
		    ptrExpandableListView = this;
		    if (ptrExpandableListView.bookListActivity.hasSearchQuery()) {
		      return false;
		    }

		    if (ptrExpandableListView.bookListActivity.isHeaderHidden()) {

		    if(ptrExpandableListView.bookListActivity.canOpenBook()) {
		    if(ptrExpandableListView.pullState == 3) {

		    Timer postponeHideToggleTimer = (Timer)gestureState.value;
		    if (postponeHideToggleTimer != null) {
		      postponeHideToggleTimer.cancel();
		      gestureState.value = null;
		    }
		}}}

		    break;

		  default:
		    break;
		}

		return super.onTouchEvent(event);
	}

	@Override
	public int getListViewHeight() {
		return ((ExpandableListView)getRefreshableView()).getHeight();
	}

	@Override
	public final int getTouchPosition(MotionEvent event) {
		throw null;
	}

	@Override
	public final boolean isReady() {
		// Compares against the main looper's thread, so this is true only on the UI thread.
		return Thread.currentThread().equals(getContext().getMainLooper().getThread());
	}

	@Override
	public int getHeaderTabsHeightUi() {
		Button tab_book = (Button)bookListActivity.findViewById(R.id.tab_book);
		if (tab_book != null) {
			// Adds 14 pixels to the tab button's measured height.
			return tab_book.getHeight() + 14;
		}
		// no tab bar: fall back to a fixed 47dp height
		return (int) DensityUtils.dpToPx(47.0F, getContext());
	}

	@Override
	public int getLastVisiblePositionUi() {
		BookListActivity bookListActivity = this.bookListActivity;
		int lastVisiblePosition = ((ExpandableListView)getRefreshableView()).getLastVisiblePosition();
		// A result of -1 means no group covered the last visible row. For example, with group 0
		// expanded with 3 children and the last visible position 3, max becomes 1+3=4 on the first
		// pass, groupIndex is 0 and 3 is returned. The loop never counts the final group, because
		// it stops at size()-1.
		int groupIndex = -1;
		// A last visible position of 0 skips the count and yields -1.
		if(lastVisiblePosition > 0) {
			// count group headers and expanded children until the last visible row is covered
			int max = 0;
			for(int i = 0; i < (bookListActivity.childItems.size() - 1); i++) {
				max++;
				boolean groupExpanded = bookListActivity.expandableList.isGroupExpanded(i);
				if(groupExpanded) {
					boolean groupEmpty = ((List)bookListActivity.childItems.get(i)).isEmpty();
					if(!groupEmpty) {
						int itemCount = ((List)bookListActivity.childItems.get(i)).size();
						max += itemCount;
					}
				}
				if (max >= lastVisiblePosition) {
					groupIndex = i;
					break;
				}
			}
		}

		if (groupIndex >= 0) {
			return ((ExpandableListView)getRefreshableView()).getLastVisiblePosition();
		}
		// When no counted group reaches the last visible row, the result is one row earlier than
		// the list reports.
		return ((ExpandableListView)getRefreshableView()).getLastVisiblePosition() - 1;
	}

	@Override
	public int getFirstVisiblePositionUi() {
		return ((ExpandableListView)getRefreshableView()).getFirstVisiblePosition();
	}

	@Override
	public int getStatusBarHeightUi() {
		if ((O) == true) {
			return 0;
		}
		// The top of the visible display frame is the height covered above the window content. The
		// cast needs the context to be an Activity, and a missing window yields 0.
		Rect localRect = new Rect();
		Window window = ((Activity)getContext()).getWindow();
		if (window == null) {
			return 0;
		}
		View localView = window.getDecorView();

		localView.getWindowVisibleDisplayFrame(localRect);

		return localRect.top;
	}

	@Override
	public int getListViewTop() {
		return ((ExpandableListView)getRefreshableView()).getTop();
	}

	@Override
	public WindowManager getWindowManagerUi() {
		return (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
	}

	@Override
	public Resources getResourcesUi() {
		return getResources();
	}

	@Override
	public Context getContextUi() {
		return getContext();
	}

	@Override
	public Handler getUiHandleUi() {
		return bookListActivity.uiHandler;
	}

	@Override
	public final void invalidateListView() {
	  // invalidate may only be called on the UI thread. postInvalidate queues the redraw onto it
	  // from any other thread.
	  boolean inMainLoop = isOnMainThread();

	  if (inMainLoop) {
	    ((ExpandableListView)getRefreshableView()).invalidate();
	    return;
	  }
	  ((ExpandableListView)getRefreshableView()).postInvalidate();
	  return;
	}

	@Override
	public BookshelfListActivity getBookshelfListActivity() {
		return null;
	}
}
