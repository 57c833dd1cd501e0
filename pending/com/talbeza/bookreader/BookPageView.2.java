package com.talbeza.bookreader;

import android.graphics.PointF;
import android.net.Uri;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import jp.welvimex.android.mars.core.ViewerLayout;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import unnamed.ActionDispatcher;
import unnamed.BitmapConsumerAdapter;
import unnamed.Book2;
import unnamed.BookDocument;
import unnamed.BridgeChannel;
import unnamed.BridgeMessage;
import unnamed.ByteTokenHolder;
import unnamed.CallbackAdapter;
import unnamed.CustomViewProvider;
import unnamed.DownloadCallback;
import unnamed.DrawListener;
import unnamed.EngineCallback;
import unnamed.ErrorResult2;
import unnamed.FileScrambleProvider;
import unnamed.GestureHandler2;
import unnamed.LayoutListener;
import unnamed.LinkResultCallback;
import unnamed.NamedValue4;
import unnamed.Orientation;
import unnamed.PageAnchor;
import unnamed.PageEntry;
import unnamed.PageEntry2;
import unnamed.PageLayout;
import unnamed.PageListModel;
import unnamed.PageListener;
import unnamed.PageRenderer;
import unnamed.PageSizeMode;
import unnamed.PageTouchHandler;
import unnamed.PagerView;
import unnamed.RenderListener;
import unnamed.ResultCallback4;
import unnamed.ScaleChangeListener;
import unnamed.ScriptBridge;
import unnamed.ScrollListener;
import unnamed.ScrollMode;
import unnamed.SearchOption;
import unnamed.SearchTask;
import unnamed.SelectionListener;
import unnamed.SelectionState;
import unnamed.StateListener2;
import unnamed.StringCodec;
import unnamed.StringFormatter;
import unnamed.TagHolder;
import unnamed.TextStyle;
import unnamed.UriCallbackAdapter;
import unnamed.UriUtils;
import unnamed.VideoPosterProvider;
import unnamed.ViewCallbacks;
import unnamed.ViewTask;

public class BookPageView extends FrameLayout {

	public ScriptBridge scriptBridge;
	public SelectionListener selectionListener;
	public StateListener2 stateListener;
	public DrawListener drawListener;
	public CustomViewProvider customViewProvider;
	public FileScrambleProvider fileScrambleProvider;
	public VideoPosterProvider videoPosterProvider;
	public ScaleChangeListener scaleListener;
	public ViewerSurfaceView bookDocument;
	public PagerView pageController;
	public final ViewCallbacks viewCallbacks = new ViewCallbacks(this);
	public final RenderListener renderListener = new RenderListener(this);
	public final PageListener pageListener = new PageListener(this);
	public final ViewTask viewTask = new ViewTask(this, (byte) 3);
	public final Set activeTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());
	public final PageRenderer pageRenderer = new PageRenderer(this);
	public final SelectionState selectionState = new SelectionState();
	public final ScrollListener scrollListener = new ScrollListener(this);
	public final ByteTokenHolder tokenHolder = new ByteTokenHolder((byte) 6);
	public final LayoutListener layoutListener = new LayoutListener(this);
	public final ArrayList pendingCallbacks = new ArrayList<>();
	public final GestureHandler2 gestureHandler = new GestureHandler2(this);
	public final PageTouchHandler touchHandler = new PageTouchHandler(this);
	public ScrollMode pageAnimationType = ScrollMode.SLIDE;
	public float maxClampedScale = 4.0F;
	public final TextStyle bookConfig;

	public final void getCurrentAnchorUri(final ResultCallback4 callback) {
		ViewerSurfaceView doc = bookDocument;
		if (doc != null) {
			UriCallbackAdapter adapter = new UriCallbackAdapter(callback, (byte) 2);
			PageListModel model = doc.w;
			boolean loaded = model.isLoaded();
			// Until the page list has loaded, the adapter is parked as an observer and gets the
			// location later instead of receiving null now.
			if (!loaded) {
				((Set) model.observers.callbacks).add(adapter);
				return;
			}

			adapter.deliver(((PageEntry2) model.entries.get(model.currentIndex)).getLocation());
		} else {
			PagerView ctrl = pageController;
			if (ctrl == null) {
				callback.accept((Object) null);
				return;
			}

			int pageIndex = ctrl.getCurrentPageIndex();
			PageLayout layout = ctrl.layout;

			PageEntry entry;
			if (layout == null) {
				entry = null;
			} else {
				entry = layout.getPage(pageIndex);
			}

			TagHolder tag;
			if (entry == null) {
				tag = null;
			} else {
				tag = entry.content.getTag();
			}

			String anchor = tag == null ? null : tag.text;
			// CFI anchors are passed on as a fragment
			if (anchor != null && anchor.startsWith("epubcfi")) {
				anchor = "#".concat(anchor);
			}

			if (anchor != null) {
				callback.accept(Uri.parse(anchor));
			} else {
				callback.accept((Object) null);
			}
		}
	}

	// pageIndex is 1-based; the callback gets null when nothing can be produced for it
	public final void findTextOnPage(final int pageIndex, final int width, final int height, final ResultCallback4 callback) {
		// Indices below 1 or above the total count, and non-positive sizes, all answer null
		// without touching the document.
		if (pageIndex <= 0) {
			callback.accept((Object) null);
		} else {
			int n = getTotalPageCount();
			if (pageIndex > n) {
				callback.accept((Object) null);
			} else if (width > 0 && height > 0) {
				ViewerSurfaceView doc = bookDocument;
				if (doc != null) {
					doc.f(pageIndex - 1, width, height, new BitmapConsumerAdapter(callback));
				} else {
					PagerView ctrl = pageController;
					if (ctrl != null) {
						// The layout is indexed from 0, so page 1 maps to entry 0.
						int pageIndexInternal = pageIndex - 1;
						DownloadCallback callbackA = new DownloadCallback(callback, (byte) 0);
						PageLayout layout = ctrl.layout;
						if (layout == null) {
							callbackA.accept((Object) null);
						} else {
							if (layout.isPageUnavailable(pageIndexInternal)) {
								callbackA.accept((Object) null);
							} else {
								PageEntry e = layout.getPage(pageIndexInternal);
								String k = e == null ? null : e.content.getResourceKey();
								String key = k;
								if (k != null) {
									// The search is queued on the controller and answers later;
									// only a missing layout, an unavailable page or a page without
									// a resource key answer null at once.
									ctrl.taskQueue.tasks.add(new SearchTask(ctrl.taskContext, callbackA, ((BookDocument) layout.document).archive.source, key, width, height));
								} else {
									callbackA.accept((Object) null);
								}
							}
						}
					} else {
						callback.accept(null);
					}
				}
			} else {
				callback.accept(null);
			}
		}
	}

	public final void navigateToUri(Uri uri, ResultCallback4 callback) {
		boolean external = UriUtils.isExternalLink(uri.toString());
		if (!external) {
			// An internal link is followed only as a "#fragment"; any other non-external form
			// answers null.
			boolean startsWith = uri.toString().startsWith("#");
			if (startsWith) {
				String fragment = uri.toString().substring(1);
				ViewerSurfaceView doc = this.bookDocument;
				if (doc == null) {
					callback.accept(null);
					return;
				}
				doc.n(StringCodec.toLocation(StringCodec.decode(fragment)), new CallbackAdapter(callback, (byte) 18));
				return;
			}
			callback.accept(null);
			return;
		}

		String link = uri.toString();
		ScriptBridge bridge = scriptBridge;
		if (bridge != null) {
			// each message gets its own "id<n>" key
			LinkResultCallback resultCallback = new LinkResultCallback(this, callback, (byte) 3);
			NamedValue4[] values = new NamedValue4[1];
			// The counter is advanced only after dispatch, so the id built here is the one this
			// message carries.
			String id = "id" + bridge.nextMessageId;
			values[0] = new NamedValue4(id, link);
			BridgeChannel channel = (BridgeChannel) bridge.channel;
			DownloadCallback downloadCallback = new DownloadCallback(resultCallback, (byte) 2);
			((ActionDispatcher) channel.dispatcher).dispatch(new BridgeMessage(channel, 2, values, downloadCallback));
			bridge.nextMessageId++;
			return;
		}
		// Without a script bridge, external links are handed straight to deliverResult with a null
		// result.
		deliverResult(callback, null);
	}

	public final void loadTableOfContents(final ResultCallback4 callback) {
		ViewerSurfaceView doc = bookDocument;
		if (doc == null) {
			callback.accept(new ErrorResult2(3, 0));
		} else {
			if (doc != null) {
				final EngineCallback engineCallback = new EngineCallback(this, callback);
				// The callback is kept in pendingCallbacks as well as registered with the
				// document, so flushPendingCallbacks can later detach it.
				pendingCallbacks.add(engineCallback);
				bookDocument.b(engineCallback);
			}

			// The request starts only after the callback is registered, so an early answer is not
			// lost.
			bookDocument.l();
		}
	}

	public final void loadPageList(final ResultCallback4 callback) {
		ViewerSurfaceView doc = bookDocument;
		if (doc == null) {
			callback.accept(new ErrorResult2(3, 0));
		} else {
			if (doc != null) {
				final EngineCallback engineCallback = new EngineCallback(this, callback);
				pendingCallbacks.add(engineCallback);
				bookDocument.b(engineCallback);
			}

			// Registration happens before m() for the same reason as in loadTableOfContents.
			bookDocument.m();
		}
	}

	public final void zoomAt(float targetScale, PointF pivot, boolean animate) {
		float x;
		float y;
		// A null pivot means the view centre; for a 1080 by 1920 view that is (540, 960).
		if (pivot != null) {
			x = pivot.x;
			y = pivot.y;
		} else {
			float w = getWidth() / 2.0f;
			float h = getHeight() / 2.0f;
			x = w;
			y = h;
		}

		ViewerSurfaceView doc = this.bookDocument;
		if (doc != null) {
			ViewerLayout viewerLayout = doc.e;
			// Zoom only applies while the document layout reports no ongoing state: its flag f is
			// false, t() is 0 and f.e() is exactly 0. Otherwise the call is ignored.
			if (!viewerLayout.f && viewerLayout.t() == 0 && doc.f.e() == 0.0f) {
				float minimumScale = 1.0f;

				// Scale is clamped to the range 1.0 to doc.T, so with T = 4.0 a request of 0.5
				// becomes 1.0 and 6.0 becomes 4.0.
				if (targetScale < 1.0f) {
					targetScale = minimumScale;
				} else {
					final float S = doc.T;
					if (targetScale > S) {
						targetScale = S;
					}
				}

				PageAnchor pendingManipulation = doc.a0;
				// The anchor is reused when the pivot matches the last one exactly and rebuilt for
				// any other pivot, so repeated zooms at one point share a single anchor.
				if (pendingManipulation == null || pendingManipulation.x != x || pendingManipulation.y != y) {
					pendingManipulation = new PageAnchor(x, y, viewerLayout);
					doc.a0 = pendingManipulation;
				}

				doc.O(pendingManipulation, viewerLayout.d / 2.0f, viewerLayout.e / 2.0f, targetScale);
				doc.y.a();
			}
		} else {
			PagerView pagerView = this.pageController;
			if (pagerView != null) {
				pagerView.zoomTo(x, y, targetScale, animate, false);
			}
		}
	}

	public final void findText(final String query, final EnumSet<SearchOption> options, final ResultCallback4 callback) {
		final ViewerSurfaceView doc = bookDocument;
		if (doc == null) {
			callback.accept(new ErrorResult2(3, 0));
		} else {
			// Pending engine callbacks are flushed before the new search callback is registered,
			// so results from an earlier request cannot reach this caller.
			doc.g();
			flushPendingCallbacks();
			setStartSearchCallback(callback);
			// The engine takes a case-sensitive flag, so IGNORE_CASE is inverted with XOR before
			// it is passed; WRAP is passed as is.
			this.bookDocument.F(query, options.contains(SearchOption.IGNORE_CASE) ^ true, options.contains(SearchOption.WRAP));
		}
	}

	public final void scrollToPoint(float x, float y) {
        // Returns without scrolling when isReady() is true; the point is only forwarded to the
        // document while isReady() is false.
        if (isReady()) return;
        PointF point = new PointF(x, y);
        ViewerSurfaceView ctrl = bookDocument;
        if (ctrl == null) return;
        ctrl.J(point.x, point.y);
	}

	public final void applySettings() {
        if (pageController != null) {
            Book2 b = pageController.getBook();
			if (b != null) {
				bookConfig.getClass();
			}
            // Spread mode picks the layout: case 0 always single, case 1 spread only when the view
            // is wider than tall, case 3 sets the flag with single pages.
            switch (StringFormatter.ordinalOf(bookConfig.pageSpreadMode)) {
                case 0:
                    pageController.setPageLayout(false, PageSizeMode.SINGLE);
                    break;
                case 1: {
                    int w = getWidth();
                    int h = getHeight();
                    PageSizeMode s;
                    if (w > h) s = PageSizeMode.SPREAD;
                    else s = PageSizeMode.SINGLE;
                    pageController.setPageLayout(false, s);
                    break;
                }
				case 3:
					pageController.setPageLayout(true, PageSizeMode.SINGLE);
					break;
                default:
                    PagerView ctrl = pageController;
                    // For other modes the flag is set when height is less than width times
                    // spreadAspectRatio; a 1000 by 800 view with ratio 1.0 gives 800 < 1000, so
                    // true.
                    float w = getHeight();
                    float h = getWidth() * bookConfig.spreadAspectRatio;
                    ctrl.setPageLayout(w < h, PageSizeMode.SINGLE);
            }

			// While page turning is blocked, scrolling is forced vertical and the gap is forced to
			// 0, whatever the configuration says.
			Orientation ori = isPageTurnBlocked() ? Orientation.VERTICAL : bookConfig.scrollDirection;
            boolean isVertical = (ori == Orientation.VERTICAL);
            pageController.setVerticalScroll(isVertical);
			byte gap = isPageTurnBlocked() ? 0 : bookConfig.pageGap;
            pageController.setPageGap(gap);
            pageController.setBackgroundColor(bookConfig.backgroundColor);
            pageController.setPageLayoutAreaBackgroundColor(bookConfig.layoutAreaBackgroundColor);
            pageController.setGutterEnabled(bookConfig.gutterMode == 1);
            pageController.setLockScrollDirection(false);
            pageController.setErrorImages(null);
            pageRenderer.getClass();
        }
    }
}
