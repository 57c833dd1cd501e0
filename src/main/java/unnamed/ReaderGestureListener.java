/*
 * Routes long-press, single-tap and double-tap gestures to one of two reader screens, picked by
 * the variant byte: 0 treats the host as an EpubViewerActivity, and any other value treats it as a
 * PageViewActivity. Each handler reads the TouchPoint's position, target type, uri and label. It
 * then does one of these: moves a highlight or search popup next to the finger, opens a link or
 * plays media, turns pages through the BookPageView by tap zone, shows or hides menus, or toggles
 * zoom. The listener keeps no mutable state of its own. It reads and writes fields on the host
 * activity, its popups and its view model, so those must be set up before the first gesture
 * arrives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.Locale;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves one host for its whole life. The variant is fixed at construction, and
 * every handler casts host by it, so pairing variant 0 with a non-EPUB host, or another value with
 * a host that is not a PageViewActivity, fails with a ClassCastException on the first gesture.
 */
public final class ReaderGestureListener implements PageNavigator {
    /**
     * Selects the branch in every handler: 0 for the EPUB viewer, and every other value falls to
     * the default branch for PageViewActivity.
     */
    public final byte variant;
    /**
     * Screen the gestures act on; the handlers downcast it according to variant.
     */
    public final BaseReaderActivity host;

    /**
     * Stores both values as given; no check ties variant to the runtime type of host.
     */
    public ReaderGestureListener(BaseReaderActivity host, byte variant) {
        this.variant = variant;
        this.host = host;
    }

    /**
     * In the EPUB branch, gives up early unless reading mode, the system-font setting and a
     * reflowable (not fixed) layout all hold. A visible keyword search popup takes the press
     * instead. Otherwise the highlight popup's anchor may be moved, and the popup is nudged 100 ms
     * later. The default branch does the same placement for the search popup, without the delay.
     */
    @Override
    public final void onLongPress(TouchPoint touchPoint) {
        byte variant = this.variant;
        BaseReaderActivity host = this.host;
        switch (variant) {
            case 0: {
                EpubViewerActivity activity = (EpubViewerActivity) host;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 46) : "", 109);
                float y = touchPoint.positionY;
                float x = touchPoint.positionX;
                // Guards run in this order and each one returns silently, so none of the popup
                // state below is touched when any fails.
                if (!activity.getViewModel().isReadingMode()) {
                    return;
                }
                if (!activity.getReaderSettings().useSystemFont) {
                    return;
                }
                // format.getValue() is cast to BookFormat with no null check, so a missing value
                // fails here with a NullPointerException.
                if (((BookFormat) activity.getViewModel().component.format.getValue()).fixedLayout) {
                    return;
                }
                KeywordSearchPopupView keywordSearchPopup = activity.keywordSearchPopup;
                // Visibility 0 is View.VISIBLE. While the search popup is open, the press scrolls
                // the page to the point and returns before the delayed post further down.
                if (keywordSearchPopup != null && keywordSearchPopup.popupContainer.getVisibility() == 0) {
                    activity.scrollPage(x, y);
                    return;
                }
                HighlightPopupView highlightPopup = activity.highlightPopup;
                // Each null check in this method ends with throw null, so the code never carries
                // on with a missing popup or page view; the method ends in an exception instead.
                if (highlightPopup == null) {
                    int seed1 = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(123, "") : "", 4));
                    throw null;
                }
                BookPageView pageView = highlightPopup.bookPageView;
                if (pageView == null) {
                    int seed1 = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(175, seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 18) : ""));
                    throw null;
                }
                // Place the highlight popup only at normal zoom and while nothing is being selected
                if (pageView.getScale() == 1.0F) {
                    // The bookPageView field is read again before each use rather than cached, so
                    // each read gets its own null check.
                    BookPageView pageView1 = highlightPopup.bookPageView;
                    if (pageView1 == null) {
                        int seed1 = StringDecoder.seed();
                        Checks.throwUninitialized(StringDecoder.decode(1155, seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(93, "")));
                        throw null;
                    }
                    if (!pageView1.isScaling()) {
                        // the page view keeps the text selection state itself
                        if (!pageView1.isSelecting()) {
                            BookPageView pageView2 = highlightPopup.bookPageView;
                            if (pageView2 == null) {
                                int seed1 = StringDecoder.seed();
                                Checks.throwUninitialized(StringDecoder.decode(-1, seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 119)));
                                throw null;
                            }
                            // Any current selection is cleared before scrolling to the press
                            // point, so the new position starts without an old selection.
                            pageView2.clearSelection();
                            BookPageView pageView3 = highlightPopup.bookPageView;
                            if (pageView3 == null) {
                                int seed1 = StringDecoder.seed();
                                Checks.throwUninitialized(StringDecoder.decode(159, (seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 52) : ""));
                                throw null;
                            }
                            pageView3.scrollToPoint(x, y);
                            // Pixel offsets below are built from dp constants times this density,
                            // so the popup keeps the same physical gap on any screen.
                            float density = highlightPopup.getResources().getDisplayMetrics().density;
                            View pageView4 = highlightPopup.bookPageView;
                            if (pageView4 == null) {
                                int seed1 = StringDecoder.seed();
                                Checks.throwUninitialized(StringDecoder.decode(1525, (seed1 << 2) % seed1 == 0 ? "" : StringDecoder.decode(54, "")));
                                throw null;
                            }
                            // getWidth() / 2 is integer division done before the float conversion:
                            // a width of 1081 gives half = 540.0.
                            float half = pageView4.getWidth() / 2;
                            ReaderSettings2 settings = highlightPopup.highlightStore;
                            float popupX;
                            // A press in the left half puts the popup to the right of the finger;
                            // a press in the right half puts it to the left, also moving it back
                            // by its 204 dp width. With density 2 and margin 16 (sqrt 4, gap 8
                            // px), x = 100 gives popupX = 108, while x = 900 gives 900 − (8 + 408)
                            // = 484.
                            if (x < half) {
                                if (settings == null) {
                                    int seed1 = StringDecoder.seed();
                                    Checks.throwUninitialized(StringDecoder.decode(98, seed1 * 5 % seed1 != 0 ? StringDecoder.decode(68, "") : ""));
                                    throw null;
                                }
                                popupX = x + (float) (Math.sqrt(settings.margin) * density);
                            } else {
                                double popupWidth = 204.0F * density;
                                if (settings == null) {
                                    int seed1 = StringDecoder.seed();
                                    Checks.throwUninitialized(StringDecoder.decode(107, seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 124) : ""));
                                    throw null;
                                }
                                popupX = x - (float) (Math.sqrt(settings.margin) * density + popupWidth);
                            }
                            // The vertical gap is sqrt(margin) × 80 dp / 10 above the finger. With
                            // density 2 and margin 16 that is 4 × 160 / 10 = 64 px, so y = 300
                            // gives popupY = 236.
                            float unit = 40.0F * density;
                            double offset = unit * 2.0F;
                            ReaderSettings2 settings1 = highlightPopup.highlightStore;
                            if (settings1 == null) {
                                int seed1 = StringDecoder.seed();
                                Checks.throwUninitialized(StringDecoder.decode(19, seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 23)));
                                throw null;
                            }
                            float popupY = y - (float) (Math.sqrt(settings1.margin) * offset / 10.0);
                            // If the popup would start above the top edge, 3 units scaled the same
                            // way are added back, which leaves it below the finger. With the
                            // numbers above, y = 50 gives −14, then −14 + 4 × 240 / 10 = 82.
                            if (popupY < 0.0F) {
                                double belowOffset = unit * 3.0F;
                                ReaderSettings2 settings2 = highlightPopup.highlightStore;
                                if (settings2 == null) {
                                    int seed1 = StringDecoder.seed();
                                    Checks.throwUninitialized(StringDecoder.decode(5, seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 87) : ""));
                                    throw null;
                                }
                                popupY += (float) (Math.sqrt(settings2.margin) * belowOffset / 10.0);
                            }
                            ReaderSettings2 settings3 = highlightPopup.highlightStore;
                            if (settings3 == null) {
                                int seed1 = StringDecoder.seed();
                                Checks.throwUninitialized(StringDecoder.decode(357, (seed1 << 2) % seed1 != 0 ? ClientStreamTracer$1.equals("", 101) : ""));
                                throw null;
                            }
                            int statusBarOffset;
                            // In immersive mode the status bar height is added to the y value so
                            // the popup lines up with the touch in window coordinates; otherwise
                            // no shift is applied.
                            if (settings3.immersive) {
                                EpubViewerActivity popupActivity = highlightPopup.activity;
                                if (popupActivity == null) {
                                    int seed1 = StringDecoder.seed();
                                    Checks.throwUninitialized(StringDecoder.decode(2223, seed1 * 5 % seed1 != 0 ? StringDecoder.decode(25, "") : ""));
                                    throw null;
                                }
                                statusBarOffset = CollectionUtils.getStatusBarHeight(popupActivity);
                            } else {
                                statusBarOffset = 0;
                            }
                            float finalY = popupY + statusBarOffset;
                            HighlightPosition position = highlightPopup.highlightPosition;
                            // The float-to-int casts truncate toward zero, so 484.9 becomes 484.
                            // Only the stored position changes here, not the shown popup.
                            position.x = (int) popupX;
                            position.y = (int) finalY;
                        }
                    }
                }
                // The same highlight popup is read again as a plain View in order to post to it;
                // it is null-checked again because the field is read anew.
                View popupView = activity.highlightPopup;
                if (popupView == null) {
                    int seed1 = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed1 << 2) % seed1 != 0 ? ClientStreamTracer$1.equals("", 52) : "", 142));
                    throw null;
                }
                // Runs after all guards have passed, even when scale, scaling or selection checks
                // skipped the repositioning. The task runs 100 ms later on the popup view's
                // thread.
                popupView.postDelayed(new DispatchTask2(popupView, (byte) 4), 100L);
                return;
            }
            default: {
                // Same placement rules as the EPUB branch, but margin and immersive come from the
                // owning activity's reader settings, and the result goes to the search popup's
                // anchor.
                PageViewActivity activity = (PageViewActivity) host;
                if (!activity.getReaderSettings().useSystemFont) {
                    return;
                }
                // searchPopupView is used with no null check, so this branch needs it set up
                // before any long press.
                SearchPopupView searchPopup = activity.searchPopupView;
                float x = touchPoint.positionX;
                float y = touchPoint.positionY;
                PageViewActivity owner = searchPopup.activity;
                // Visibility 0 is View.VISIBLE. An open search dialog consumes the press through
                // handleTap, and no anchor is computed.
                if (searchPopup.dialogLayout.getVisibility() == 0) {
                    searchPopup.handleTap(x, y);
                    return;
                }
                // Placement is only done at scale 1 and when no scale gesture or text selection is
                // in progress; each of these cases returns with the anchor left as it was.
                if (owner.bookPageView.getScale() != 1.0F) {
                    return;
                }
                if (owner.bookPageView.isScaling()) {
                    return;
                }
                if (owner.bookPageView.isSelecting()) {
                    return;
                }
                owner.bookPageView.clearSelection();
                owner.bookPageView.scrollToPoint(x, y);
                float density = searchPopup.getResources().getDisplayMetrics().density;
                // Integer division again: a width of 721 gives half = 360.0, and presses at x ≥
                // 360 use the left-hand placement.
                float half = owner.bookPageView.getWidth() / 2;
                float popupX;
                if (x < half) {
                    double start = x;
                    popupX = (float) (Math.sqrt(owner.getReaderSettings().margin) * density + start);
                } else {
                    double popupWidth = 204.0F * density;
                    popupX = (float) (x - (Math.sqrt(owner.getReaderSettings().margin) * density + popupWidth));
                }
                float unit = density * 40.0F;
                double offset = unit * 2.0F;
                float popupY = (float) (y - Math.sqrt(owner.getReaderSettings().margin) * offset / 10.0);
                // Same fallback as the EPUB branch: a popup that would start above the top edge
                // moves to sit below the finger instead.
                if (popupY < 0.0F) {
                    double current = popupY;
                    double belowOffset = unit * 3.0F;
                    popupY = (float) (Math.sqrt(owner.getReaderSettings().margin) * belowOffset / 10.0 + current);
                }
                int statusBarOffset;
                if (owner.getReaderSettings().immersive) {
                    statusBarOffset = CollectionUtils.getStatusBarHeight(owner);
                } else {
                    statusBarOffset = 0;
                }
                float finalY = popupY + statusBarOffset;
                // Only left and top of the anchor are written; other fields of the ViewBoundsState
                // keep their old values.
                ViewBoundsState anchor = searchPopup.anchor;
                anchor.left = (int) popupX;
                anchor.top = (int) finalY;
                return;
            }
        }
    }

    /**
     * Dispatches a tap by target type and position. For the EPUB host: menu mode, video, links,
     * highlight editing, page-turn zones, then the menu. For the page-view host: a direct video
     * case, open popups, links, page-turn panels, menu show or hide, and highlights.
     */
    @Override
    public final void onSingleTap(TouchPoint touchPoint) {
        byte variant = this.variant;
        // Taken once because both branches compare orientations against it by reference.
        Orientation vertical = Orientation.VERTICAL;
        BaseReaderActivity host = this.host;
        switch (variant) {
            case 0: {
                EpubViewerActivity activity = (EpubViewerActivity) host;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 48) : "", -44);
                float y = touchPoint.positionY;
                float x = touchPoint.positionX;
                // targetType drives the dispatch below: 4 plays video, 5 or 6 opens a link, and 2
                // looks up a highlight by the touch label.
                int kind = touchPoint.targetType;
                if (activity.pageView == null) {
                    int seed1 = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 118) : "", 57));
                    throw null;
                }
                int decoderSeed = StringDecoder.seed();
                StringDecoder.decode(20, decoderSeed * 5 % decoderSeed == 0 ? "" : StringDecoder.decode(9, ""));
                BookPageView bookPageView = activity.pageView;
                if (bookPageView == null) {
                    int seed1 = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(689, seed1 * 3 % seed1 != 0 ? StringDecoder.decode(80, "") : ""));
                    throw null;
                }
                // Only a listener that is an EpubUriListener carries the loaded flag. Any other
                // listener type, or none, skips the suppression check.
                ExternalMediaPlayerListener externalMediaPlayerListener = bookPageView.getExternalMediaPlayerListener();
                EpubUriListener epubUriListener;
                if (externalMediaPlayerListener instanceof EpubUriListener) {
                    epubUriListener = (EpubUriListener) externalMediaPlayerListener;
                } else {
                    epubUriListener = null;
                }
                // A tap already consumed by the media listener is swallowed once
                if (epubUriListener != null) {
                    // The flag is read and then cleared, so each time it is set it swallows one
                    // tap, and the next tap goes through as normal.
                    boolean suppressed = epubUriListener.loaded;
                    epubUriListener.loaded = false;
                    if (suppressed) {
                        return;
                    }
                }
                // Outside reading mode a tap does not navigate. It emits DEFAULT on the menu
                // controller's flow and tells the activity the display mode changed. The boolean
                // from tryEmit is ignored, so an emit that fails is dropped silently.
                if (!activity.getViewModel().isReadingMode()) {
                    // state is cast to MutableSharedFlow; a state of any other type fails here
                    // with a ClassCastException.
                    kotlinx.coroutines.flow.MutableSharedFlow modeEvents = (kotlinx.coroutines.flow.MutableSharedFlow) activity.getViewModel().component.menuController.state;
                    DisplayMode displayMode = DisplayMode.DEFAULT;
                    int seed1 = StringDecoder.seed();
                    StringDecoder.decode(3233, (seed1 << 2) % seed1 == 0 ? "" : StringDecoder.decode(109, ""));
                    modeEvents.tryEmit(displayMode);
                    activity.onDisplayModeChanged();
                } else {
                    Uri uri = touchPoint.uri;
                    if (uri != null) {
                        // A uri with target type 4 goes straight to the page view's video player,
                        // before any other check.
                        if (4 == kind) {
                            BookPageView bookPageView1 = activity.pageView;
                            if (bookPageView1 == null) {
                                int seed1 = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(55, "") : "", 54));
                                throw null;
                            }
                            bookPageView1.playVideo(uri);
                            return;
                        }
                        // For types 5 and 6, an absolute uri opens through the activity, while a
                        // relative one is handed to a SuspendTask launched on the io dispatcher in
                        // the activity's lifecycle scope, so the tap returns before that work
                        // finishes.
                        if (6 == kind || 5 == kind) {
                            if (uri.isAbsolute()) {
                                String url = uri.toString();
                                int seed1 = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals(seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(35, ""), 3);
                                activity.openUrl(url);
                                return;
                            }
                            CoroutineScope scope = CoroutineUtils.lifecycleScope(activity);
                            CoroutineUtils.launch(scope, DefaultDispatcher.io, null, new SuspendTask(activity, uri, null, (byte) 11), 2);
                            return;
                        }
                    }
                    // A uri with any other type falls through to here. String.valueOf turns a null
                    // label into the text "null", so the lookup always receives a non-null id.
                    if (2 == kind) {
                        String markerId = String.valueOf(touchPoint.label);
                        try {
                            // A null result means no highlight matched, and the tap does nothing
                            // more.
                            JSONObject object = activity.findHighlightObject(markerId);
                            if (object != null) {
                                int seed1 = ClientStreamTracer$1.equals();
                                // The edit popup opens only when one field of the highlight is
                                // present and not JSON null, and another field's value differs
                                // from a fixed string.
                                if (!object.isNull(ClientStreamTracer$1.equals((seed1 << 1) % seed1 == 0 ? "" : StringDecoder.decode(12, ""), 52))) {
                                    int seed2 = ClientStreamTracer$1.equals();
                                    Object value = object.get(ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(11, ""), -10));
                                    int seed3 = ClientStreamTracer$1.equals();
                                    if (!Checks.areEqual(value, ClientStreamTracer$1.equals(seed3 * 5 % seed3 != 0 ? StringDecoder.decode(104, "") : "", 156))) {
                                        HighlightPopupView highlightPopupView = activity.highlightPopup;
                                        if (highlightPopupView == null) {
                                            int seed4 = ClientStreamTracer$1.equals();
                                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decode(1, ""), 825));
                                            throw null;
                                        }
                                        // An edit popup is never stacked on a highlight popup that
                                        // is already showing.
                                        if (!highlightPopupView.isPopupShowing()) {
                                            HighlightEditPopupView highlightEditPopupView = activity.highlightEditPopup;
                                            if (highlightEditPopupView == null) {
                                                int seed4 = ClientStreamTracer$1.equals();
                                                Checks.throwUninitialized(ClientStreamTracer$1.equals(seed4 * 5 % seed4 != 0 ? ClientStreamTracer$1.equals("", 72) : "", 111));
                                                throw null;
                                            }
                                            String json = object.toString();
                                            int seed4 = ClientStreamTracer$1.equals();
                                            ClientStreamTracer$1.equals(seed4 * 3 % seed4 != 0 ? StringDecoder.decode(74, "") : "", 53);
                                            // The whole highlight object goes over as JSON text,
                                            // together with the tap point used to place the popup.
                                            highlightEditPopupView.handleSelection(json, x, y);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed highlight is only logged; the tap then ends with nothing
                            // shown.
                            e.printStackTrace();
                        }
                    } else if (!activity.getReaderSettings().resolveVolumeKeys(((BookFormat) activity.getViewModel().component.format.getValue()).paginated)
                            && (!((BookFormat) activity.getViewModel().component.format.getValue()).fixedLayout
                            || !((BookFormat) activity.getViewModel().component.format.getValue()).paginated)) {
                        // The menu toggles when resolveVolumeKeys reports false for this layout
                        // and the book is not both fixed-layout and paginated; otherwise the
                        // tap-zone logic below runs.
                        activity.getViewModel().toggleMenu();
                    } else {
                        // Wrapped in a PointF only to feed the zone rectangle contains() checks.
                        PointF pointF = new PointF(x, y);
                        boolean verticalWriting = ((BookFormat) activity.getViewModel().component.format.getValue()).verticalWriting;
                        Orientation horizontal = Orientation.HORIZONTAL;
                        Orientation orientation;
                        // Vertical writing always pages vertically, scrolled (unpaginated) books
                        // always use horizontal zones, and only paginated horizontal-text books
                        // follow the user's layoutDirection.
                        if (verticalWriting) {
                            orientation = vertical;
                        } else if (!((BookFormat) activity.getViewModel().component.format.getValue()).paginated) {
                            orientation = horizontal;
                        } else {
                            orientation = activity.getReaderSettings().layoutDirection;
                            int seed1 = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(57, ""), 697);
                        }
                        boolean reversePaging = activity.getReaderSettings().reversePaging;
                        // Tap zones turn pages; the direction flips when paging is reversed
                        if (orientation == horizontal) {
                            // Left zone: command 3 normally and 4 when reversed; the right zone
                            // below swaps the two, so reversing paging mirrors both sides.
                            if (activity.highlightRects.left.contains(pointF.x, pointF.y)) {
                                BookPageView bookPageView1 = activity.pageView;
                                if (!reversePaging) {
                                    if (bookPageView1 == null) {
                                        int seed1 = ClientStreamTracer$1.equals();
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals((seed1 << 2) % seed1 != 0 ? ClientStreamTracer$1.equals("", 47) : "", 1));
                                        throw null;
                                    }
                                    bookPageView1.handleCommand(3);
                                    return;
                                }
                                if (bookPageView1 == null) {
                                    int seed1 = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed1 << 2) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 76), 481));
                                    throw null;
                                }
                                bookPageView1.handleCommand(4);
                                return;
                            }
                            if (activity.highlightRects.right.contains(pointF.x, pointF.y)) {
                                BookPageView bookPageView1 = activity.pageView;
                                if (!reversePaging) {
                                    if (bookPageView1 == null) {
                                        int seed1 = ClientStreamTracer$1.equals();
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 50), 343));
                                        throw null;
                                    }
                                    bookPageView1.handleCommand(4);
                                    return;
                                }
                                if (bookPageView1 == null) {
                                    int seed1 = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(31, "") : "", 201));
                                    throw null;
                                }
                                bookPageView1.handleCommand(3);
                                return;
                            }
                        }
                        // Top and bottom zones use goToPreviousPage and requestStop, and
                        // reversePaging swaps which zone triggers which.
                        if (orientation == vertical) {
                            if (activity.highlightRects.top.contains(pointF.x, pointF.y)) {
                                BookPageView bookPageView1 = activity.pageView;
                                if (!reversePaging) {
                                    if (bookPageView1 == null) {
                                        int seed1 = ClientStreamTracer$1.equals();
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals((seed1 << 1) % seed1 != 0 ? StringDecoder.decode(43, "") : "", 1739));
                                        throw null;
                                    }
                                    bookPageView1.goToPreviousPage();
                                    return;
                                }
                                if (bookPageView1 == null) {
                                    int seed1 = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 117) : "", 32));
                                    throw null;
                                }
                                bookPageView1.requestStop();
                                return;
                            }
                            if (activity.highlightRects.bottom.contains(pointF.x, pointF.y)) {
                                BookPageView bookPageView1 = activity.pageView;
                                if (!reversePaging) {
                                    if (bookPageView1 == null) {
                                        int seed1 = ClientStreamTracer$1.equals();
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(74, ""), 861));
                                        throw null;
                                    }
                                    bookPageView1.requestStop();
                                    return;
                                }
                                if (bookPageView1 == null) {
                                    int seed1 = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(12, ""), 20));
                                    throw null;
                                }
                                bookPageView1.goToPreviousPage();
                                return;
                            }
                        }
                        // A tap outside every zone, or an orientation that is neither horizontal
                        // nor vertical, reaches here. The menu only appears if it is currently
                        // hidden; a tap with the menu already up does nothing.
                        ReaderViewModel viewModel = activity.getViewModel();
                        if ((MenuState) viewModel.menuState.getValue() instanceof MenuHidden) {
                            // When the top state is the sentinel instance, showMenu is called;
                            // otherwise the hidden menu is toggled.
                            if (Checks.areEqual((MenuTopState) viewModel.topState.getValue(), SentinelValue.INSTANCE)) {
                                viewModel.showMenu();
                            } else {
                                viewModel.toggleMenu();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Unlike the EPUB branch, the page-view fields used here are not null-checked, so
                // each must already be set.
                PageViewActivity activity = (PageViewActivity) host;
                int kind = touchPoint.targetType;
                Uri uri = touchPoint.uri;
                float x = touchPoint.positionX;
                // The labeled block lets each failed check break out to the shared path below
                // without deeper nesting. Kind 0 skips it at once, and kinds outside 0 to 6 end in
                // an exception from throw null in the switch.
                directLink: {
                    if (kind == 0) {
                        break directLink;
                    }
                    int seed = ClientStreamTracer$1.equals();
                    String kindName = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(10, "") : "", 5);
                    String expectedName;
                    switch (kind) {
                        case 1:
                            expectedName = "";
                            break;
                        case 2:
                            expectedName = "";
                            break;
                        case 3:
                            expectedName = "";
                            break;
                        case 4:
                            expectedName = "";
                            break;
                        case 5:
                            expectedName = "";
                            break;
                        case 6:
                            expectedName = "";
                            break;
                        default:
                            throw null;
                    }
                    if (!kindName.equalsIgnoreCase(expectedName)) {
                        break directLink;
                    }
                    // On a match, a present uri plays as video and ends the tap; a null uri falls
                    // through to the normal handling.
                    if (uri != null) {
                        int seed1 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(80, "") : "", 195);
                        activity.bookPageView.playVideo(uri);
                        return;
                    }
                }
                SearchPopupView searchPopup = activity.searchPopupView;
                PopupWindow searchWindow = searchPopup.popupWindow;
                // While either the search popup window or the activity's popup window is showing,
                // taps are ignored so they cannot act on the page behind it.
                if (searchWindow != null && searchWindow.isShowing()) {
                    return;
                }
                PopupWindow menuPopup = activity.popupWindow;
                if (menuPopup != null && menuPopup.isShowing()) {
                    return;
                }
                // contentY takes off the status bar height in immersive mode so it can be compared
                // with view tops and bottoms in the vertical-zone checks; x needs no such shift.
                int statusBarOffset;
                if (activity.getReaderSettings().immersive) {
                    statusBarOffset = CollectionUtils.getStatusBarHeight(activity);
                } else {
                    statusBarOffset = 0;
                }
                float y = touchPoint.positionY;
                float contentY = y - statusBarOffset;
                // The tap start is stored before any dispatch, including the highlight path, so
                // later code on the activity sees this tap's coordinates.
                activity.touchStartX = x;
                activity.touchStartY = y;
                if (kind != 2) {
                    // Link types 5 and 6 with a uri: a relative uri asks the page view for the
                    // current anchor uri and passes the result to a BookActionHandler; an absolute
                    // one is opened in another app through an Intent.
                    if (uri != null && (kind == 6 || kind == 5)) {
                        if (!uri.isAbsolute()) {
                            activity.bookPageView.getCurrentAnchorUri(new BookActionHandler(this, uri, (byte) 25));
                            return;
                        }
                        int seed = ClientStreamTracer$1.equals();
                        String action = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 84) : "", 3843);
                        Intent intent = new Intent(action, uri);
                        try {
                            activity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            return;
                        }
                    }
                    // verticalPaging holds for a comic laid out vertically, or whenever
                    // isKeyRepeatBlocked() is true; it chooses between the side-panel zones and
                    // the top/bottom zones.
                    boolean isComic = activity instanceof ComicViewerActivity;
                    boolean verticalPaging = (isComic && activity.getReaderSettings().layoutDirection == vertical) || activity.isKeyRepeatBlocked();
                    // Left-panel zone: x must lie within the panel's horizontal bounds, and
                    // getRight() of 0 means the panel is not laid out, which would otherwise match
                    // taps at x = 0. Command 3 normally, 4 when reversed.
                    if (!verticalPaging
                            && activity.getReaderSettings().resolveVolumeKeys(isComic)
                            && x >= activity.leftPanel.getLeft()
                            && x <= activity.leftPanel.getRight()
                            && activity.leftPanel.getRight() != 0) {
                        boolean reversePaging = activity.getReaderSettings().reversePaging;
                        BookPageView bookPageView = activity.bookPageView;
                        if (!reversePaging) {
                            bookPageView.handleCommand(3);
                            return;
                        }
                        bookPageView.handleCommand(4);
                        return;
                    }
                    // The bottom-bar zone checks only x against the bar's horizontal bounds and
                    // gives the opposite commands to the left panel: 4 normally, 3 when reversed.
                    if (!verticalPaging && activity.getReaderSettings().resolveVolumeKeys(isComic) && x >= activity.bottomBar.getLeft()
                            && x <= activity.bottomBar.getRight()) {
                        boolean reversePaging = activity.getReaderSettings().reversePaging;
                        BookPageView bookPageView = activity.bookPageView;
                        if (reversePaging) {
                            bookPageView.handleCommand(3);
                            return;
                        }
                        bookPageView.handleCommand(4);
                        return;
                    }
                    // In vertical paging, a tap whose corrected y falls within the content view
                    // goes to the previous page normally and to requestStop when reversed.
                    if (activity.getReaderSettings().resolveVolumeKeys(isComic) && verticalPaging && contentY >= activity.contentView.getTop()
                            && contentY <= activity.contentView.getBottom()) {
                        if (verticalPaging) {
                            boolean reversePaging = activity.getReaderSettings().reversePaging;
                            BookPageView bookPageView = activity.bookPageView;
                            if (reversePaging) {
                                bookPageView.requestStop();
                                return;
                            }
                            bookPageView.goToPreviousPage();
                            return;
                        }
                        boolean reversePaging = activity.getReaderSettings().reversePaging;
                        BookPageView bookPageView = activity.bookPageView;
                        if (reversePaging) {
                            bookPageView.handleCommand(2);
                            return;
                        }
                        bookPageView.handleCommand(1);
                        return;
                    }
                    // The bottom tap zone mirrors the content-view case: requestStop normally,
                    // goToPreviousPage when reversed.
                    if (activity.getReaderSettings().resolveVolumeKeys(isComic) && verticalPaging && contentY >= activity.bottomTapZone.getTop()
                            && contentY <= activity.bottomTapZone.getBottom()) {
                        if (verticalPaging) {
                            boolean reversePaging = activity.getReaderSettings().reversePaging;
                            BookPageView bookPageView = activity.bookPageView;
                            if (reversePaging) {
                                bookPageView.goToPreviousPage();
                                return;
                            }
                            bookPageView.requestStop();
                            return;
                        }
                        boolean reversePaging = activity.getReaderSettings().reversePaging;
                        BookPageView bookPageView = activity.bookPageView;
                        if (reversePaging) {
                            bookPageView.handleCommand(1);
                            return;
                        }
                        bookPageView.handleCommand(2);
                        return;
                    }
                    // With the viewer menu expanded, a set hasSeenNotice flag takes this one tap
                    // and is cleared; otherwise the toolbars hide, the controls are disabled, and
                    // the layout is updated.
                    if (!activity.viewerMenu.isCollapsed()) {
                        if (activity.hasSeenNotice) {
                            activity.hasSeenNotice = false;
                            return;
                        }
                        activity.hideToolbars();
                        activity.setControlsEnabled(false);
                        activity.updateLayout();
                        return;
                    }
                    // With the menu collapsed, it opens only when resolveVolumeKeys holds for this
                    // content type; otherwise the tap ends here with no change.
                    if (activity.getReaderSettings().resolveVolumeKeys(isComic)) {
                        activity.viewerMenu.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(),
                                2130772042));
                        activity.headerMenu.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(),
                                2130772040));
                        // Visibility 0 is View.VISIBLE; each of these views is made visible after
                        // its animation has been started.
                        activity.viewerMenu.findViewById(2131297261).setVisibility(0);
                        activity.headerMenu.setVisibility(0);
                        activity.overlayView2.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(),
                                2130772002));
                        activity.bottomBar2.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(),
                                2130772001));
                        activity.overlayView2.setVisibility(0);
                        activity.bottomBar2.setVisibility(0);
                        activity.setControlsEnabled(true);
                        // Menu visibility is refreshed only when no text selection is active, so
                        // an ongoing selection keeps its current menu state.
                        if (!activity.bookPageView.isSelecting()) {
                            activity.updateMenuVisibility();
                        }
                        // new Handler() binds to the calling thread's Looper, so the
                        // TaggedRunnable runs on a later pass of that loop, after this tap has
                        // returned.
                        new Handler().post(new TaggedRunnable(this, (byte) 12));
                        activity.reloadPage();
                    }
                    return;
                }
                // Only target type 2 reaches here. The label is passed as is, so a null label
                // reaches findHighlight as null, unlike the EPUB branch.
                String extra = touchPoint.label;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 81) : "", 4);
                try {
                    // The result is used without a null check, so a missing highlight throws a
                    // NullPointerException that the JSONException handler does not catch.
                    JSONObject object = activity.findHighlight(extra);
                    int seed1 = ClientStreamTracer$1.equals();
                    // As in the EPUB branch, the popup is skipped when one field is JSON null or
                    // another field equals a fixed string.
                    if (object.isNull(ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 13) : "", -15))) {
                        return;
                    }
                    int seed2 = ClientStreamTracer$1.equals();
                    Object value = object.get(ClientStreamTracer$1.equals((seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 80) : "", 27));
                    int seed3 = ClientStreamTracer$1.equals();
                    if (value.equals(ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 30), 371))) {
                        return;
                    }
                    activity.showPopup(object.toString());
                } catch (JSONException e) {
                    // A malformed highlight is only logged, and no popup is shown.
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Double tap either sends a link that matches a pattern to the video player or toggles the
     * page between scale 1 and scale 2. The two branches use different matching rules.
     */
    @Override
    public final void onDoubleTap(TouchPoint touchPoint) {
        byte variant = this.variant;
        BaseReaderActivity host = this.host;
        switch (variant) {
            case 0: {
                EpubViewerActivity activity = (EpubViewerActivity) host;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(80, "") : "", 39);
                Uri uri = touchPoint.uri;
                // String.valueOf turns a null uri into "null". Lowercasing with Locale.ROOT keeps
                // the result the same in every device locale.
                String url = String.valueOf(uri).toLowerCase(Locale.ROOT);
                int seed1 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? StringDecoder.decode(18, "") : "", 56);
                int checkSeed = ClientStreamTracer$1.equals();
                String regex = ClientStreamTracer$1.equals(checkSeed * 5 % checkSeed != 0 ? ClientStreamTracer$1.equals("", 48) : "", 6);
                int decoderSeed = StringDecoder.seed();
                StringDecoder.decode(33, decoderSeed * 5 % decoderSeed != 0 ? StringDecoder.decode(47, "") : "");
                // The pattern is compiled again on every double tap; it is not cached across
                // calls.
                Pattern pattern = Pattern.compile(regex);
                int decoderSeed1 = StringDecoder.seed();
                StringDecoder.decode(899, (decoderSeed1 << 2) % decoderSeed1 != 0 ? StringDecoder.decode(114, "") : "");
                int seed2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 5) : "", 41);
                int decoderSeed2 = StringDecoder.seed();
                StringDecoder.decode(107, (decoderSeed2 << 2) % decoderSeed2 != 0 ? StringDecoder.decode(19, "") : "");
                // matches() needs the whole lowercased uri to fit the pattern; a match on only
                // part of it counts as no match.
                boolean matches = pattern.matcher(url).matches();
                // Anything but a matching link toggles the zoom
                if (!matches) {
                    BookPageView bookPageView = activity.pageView;
                    if (bookPageView == null) {
                        int seed3 = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed3 * 5 % seed3 != 0 ? StringDecoder.decode(86, "") : "", 69));
                        throw null;
                    }
                    // Zoom toggle: any scale other than 1 resets to 1 with no focus point; at
                    // scale 1 the page zooms to 2, centred on the tap.
                    float scale = bookPageView.getScale();
                    BookPageView bookPageView1 = activity.pageView;
                    if (scale != 1.0F) {
                        if (bookPageView1 == null) {
                            int seed3 = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0 ? StringDecoder.decode(90, "") : "", 2035));
                            throw null;
                        }
                        bookPageView1.zoomAt(1.0F, null, true);
                        return;
                    }
                    if (bookPageView1 == null) {
                        int seed3 = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0 ? StringDecoder.decode(77, "") : "", 779));
                        throw null;
                    }
                    bookPageView1.zoomAt(2.0F, new PointF(touchPoint.positionX, touchPoint.positionY), true);
                    return;
                }
                // A matching uri plays as video. If the uri is null, nothing happens: no zoom and
                // no playback.
                if (uri != null) {
                    BookPageView bookPageView = activity.pageView;
                    if (bookPageView == null) {
                        int seed3 = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed3 * 3 % seed3 != 0 ? StringDecoder.decode(85, "") : "", 3127));
                        throw null;
                    }
                    bookPageView.playVideo(uri);
                    return;
                }
                return;
            }
            default: {
                // No null checks here; activity.bookPageView must exist before the first double
                // tap.
                PageViewActivity activity = (PageViewActivity) host;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 120) : "", -31);
                Uri uri = touchPoint.uri;
                if (uri != null) {
                    int seed1 = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((seed1 << 2) % seed1 == 0 ? "" : StringDecoder.decode(5, ""), 4);
                    uri.toString();
                    int seed2 = ClientStreamTracer$1.equals();
                    // Unlike the EPUB branch, find() accepts a match anywhere in the uri, and
                    // toLowerCase() uses the device's default locale.
                    boolean find = Pattern.compile(ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 51) : "", 161))
                            .matcher(uri.toString().toLowerCase()).find();
                    if (find) {
                        int seed3 = ClientStreamTracer$1.equals();
                        // A second pattern excludes uris: playback happens only when the first
                        // pattern is found and this one is not.
                        boolean excluded = Pattern.compile(ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : StringDecoder.decode(89, ""), 61))
                                .matcher(uri.toString().toLowerCase()).find();
                        if (!excluded) {
                            int seed4 = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals((seed4 << 2) % seed4 != 0 ? StringDecoder.decode(75, "") : "", 2695);
                            activity.bookPageView.playVideo(uri);
                            return;
                        }
                    }
                }
                // Every uri that is not played, including a null one, falls through to the same 1×
                // and 2× zoom toggle as the EPUB branch.
                float scale = activity.bookPageView.getScale();
                BookPageView bookPageView = activity.bookPageView;
                if (scale != 1.0F) {
                    bookPageView.zoomAt(1.0F, null, true);
                    return;
                }
                bookPageView.zoomAt(2.0F, new PointF(touchPoint.positionX, touchPoint.positionY), true);
                return;
            }
        }
    }
}
