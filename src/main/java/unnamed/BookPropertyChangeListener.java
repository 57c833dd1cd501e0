/*
 * Routes PropertyChangeEvents by the kind byte fixed at construction. Kinds 0 and 1 pass a Boolean
 * or an Orientation new value into a ProducerScope channel with trySendBlocking. Any other kind
 * treats the target as an EpubViewerActivity and applies reader settings to it. In that activity
 * branch the property name is switched on its hashCode and then confirmed with equals against a
 * name built at run time, so a matching hash alone runs no handler. The handlers skip a null new
 * value, and many of them end with refreshPages(true) on the page view, which must already be set
 * or Checks.throwUninitialized is called.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

/**
 * One class serves several roles, chosen by the kind byte rather than by subclasses. Each instance
 * must therefore be built with a target of the type its kind expects, or the cast at the top of
 * the matching branch throws ClassCastException on the first event.
 */
public final class BookPropertyChangeListener implements PropertyChangeListener {

    /**
     * Selects the branch in propertyChange: 0, 1, or any other value for the activity branch. It
     * is final, so an instance never changes role after construction.
     */
    public final byte kind;
    /**
     * The object the events act on; its expected type depends on kind, a ProducerScope for 0 and 1
     * and an EpubViewerActivity otherwise. It is typed as Object so that one field covers every
     * role.
     */
    public final Object target;

    /**
     * The target comes first and the kind second. Nothing is checked here, so a mismatched pair
     * only fails when an event is delivered.
     */
    public BookPropertyChangeListener(Object container, byte kind) {
        this.kind = kind;
        this.target = container;
    }

    /**
     * Invoked by the java.beans change support this listener is registered with, on the thread
     * that fired the event. Each outer case returns, so exactly one branch runs per event.
     */
    @Override
    public final void propertyChange(PropertyChangeEvent waterfallPropertyChangeEvent) {
        byte kind = this.kind;
        Object container = this.target;

        switch (kind) {
            // Channel branch: only one property is of interest, and events for every other
            // property name are dropped without effect.
            case 0: {
                kotlinx.coroutines.channels.ProducerScope combinedViewModel = (kotlinx.coroutines.channels.ProducerScope) container;
                String property = waterfallPropertyChangeEvent.getPropertyName();
                // The seed only decides which string goes into ClientStreamTracer$1.equals
                // together with 179; the string that call returns is the property name this branch
                // accepts.
                int seed = ClientStreamTracer$1.equals();
                if (Checks.areEqual(property,
                        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(119, "") : "", 179))) {

                    // A null result skips the send, so the channel never receives a null element.
                    Boolean value = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                    if (value != null) {
                        // The kotlinx trySendBlocking call blocks the calling thread until the
                        // channel accepts the element or is closed, and reports the outcome as a
                        // result instead of throwing; that result is not inspected here.
                        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(combinedViewModel, value);
                    }
                }
                return;
            }
            // Same shape as kind 0, but for a different property, and the value sent is an
            // Orientation rather than a Boolean.
            case 1: {
                kotlinx.coroutines.channels.ProducerScope combinedViewModel = (kotlinx.coroutines.channels.ProducerScope) container;
                String property = waterfallPropertyChangeEvent.getPropertyName();
                int seed = ClientStreamTracer$1.equals();
                if (Checks.areEqual(property,
                        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 99), 162))) {

                    // A direct cast is used, so a new value of this property that is neither null
                    // nor an Orientation throws ClassCastException before anything is sent.
                    Orientation value = (Orientation) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                    if (value != null) {
                        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(combinedViewModel, value);
                    }
                }
                return;
            }
            // Any kind other than 0 and 1 lands here, including negative byte values.
            default: {
                EpubViewerActivity parentActivity = (EpubViewerActivity) container;

                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                String property = waterfallPropertyChangeEvent.getPropertyName();

                // A PropertyChangeEvent may carry a null name to mean that an unspecified set of
                // properties changed. Calling hashCode on it would throw, so such events are
                // ignored.
                if (property == null) {
                    return;
                }

                // Used as the fallback string in two of the page-view checks below, in place of a
                // literal.
                String empty = "";
                // Property names are matched by hash first, then by their decoded name.
                switch (property.hashCode()) {
                    // Pushes the Alignment2 value into the view model's sourceState. Unlike most
                    // cases it does not redraw the page.
                    case -1820696580: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 81) : "", 27))) {

                            Alignment2 orientation = (Alignment2) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (orientation != null) {
                                ReaderViewModel viewModel = parentActivity.getViewModel();
                                viewModel.sourceState.update(orientation);
                            }
                        }
                        break;
                    }
                    // The number is passed to applyZoomSettings with false and a trailing 1, then
                    // the pages are redrawn so the new setting shows.
                    case -1769943882: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : StringDecoder.decode(81, ""), 6))) {

                            Number scrollValue = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (scrollValue != null) {
                                // intValue truncates toward zero, so a value of 12.7 arrives as
                                // 12.
                                EpubViewerActivity.applyZoomSettings(parentActivity, false, scrollValue.intValue(), 1);

                                BookPageView pageView = parentActivity.pageView;
                                // Every page-view check below uses this pattern.
                                // throwUninitialized reports the unset field, and the following
                                // throw null raises a NullPointerException if that call ever
                                // returns, so refreshPages is never reached with a null view.
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 1) % checkSeed != 0
                                            ? StringDecoder.decode(24, "") : empty, 3));
                                    throw null;
                                }
                                // The argument true is the same for every redraw in this listener.
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // The Boolean is passed to applyScreenBrightness as its second argument with 0
                    // and 2; no redraw follows.
                    case -1601444931: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? StringDecoder.decode(62, "") : "", 5))) {

                            Boolean lockFlag = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                            if (lockFlag != null) {
                                EpubViewerActivity.applyScreenBrightness(parentActivity, lockFlag, 0, 2);
                            }
                        }
                        break;
                    }
                    // Enables or disables an option from the Boolean, then redraws so the layout
                    // picks up the change.
                    case -1115058732: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : StringDecoder.decode(76, ""), 110))) {

                            Boolean topBar = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                            if (topBar != null) {
                                parentActivity.setOptionEnabled(topBar);

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 1) % checkSeed == 0
                                            ? "" : StringDecoder.decode(115, ""), 130));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // Hands the Boolean to reportStatus, then redraws the pages.
                    case -1065511464: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                ? ClientStreamTracer$1.equals("", 62) : "", -69))) {

                            Boolean progress = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                            if (progress != null) {
                                parentActivity.reportStatus(progress);

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals(checkSeed * 5 % checkSeed != 0
                                            ? StringDecoder.decode(15, "") : "", -23));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // Passes the value in the third slot of applyPageMargins with zeros elsewhere
                    // and trailing 29. Cases -289173127 and 237911111 use other slots and other
                    // trailing numbers.
                    case -1044792121: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : StringDecoder.decode(122, ""), 4))) {

                            Number depth = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (depth != null) {
                                EpubViewerActivity.applyPageMargins(parentActivity, 0,
                                        depth.intValue(), 0, 0, 29);

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals(checkSeed * 3 % checkSeed != 0
                                            ? StringDecoder.decode(39, "") : "", -63));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // Applies the named font preset and then starts the sync task. There is no
                    // explicit redraw here.
                    case -848857557: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : StringDecoder.decode(87, ""), 4))) {

                            String textValue = ErrorThrower.newValueAsString(waterfallPropertyChangeEvent);
                            if (textValue != null) {
                                parentActivity.applyFontPreset(textValue);
                                parentActivity.launchSyncTask();
                            }
                        }
                        break;
                    }
                    // Moves to a position given in the first string slot of moveToPosition, with
                    // null in the second and trailing 2. Case 398187046 uses the other slot with
                    // 1.
                    case -676182791: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : StringDecoder.decode(65, ""), 95))) {

                            String position = ErrorThrower.newValueAsString(waterfallPropertyChangeEvent);
                            if (position != null) {
                                EpubViewerActivity.moveToPosition(parentActivity, position, null, 2);
                                parentActivity.launchSyncTask();
                            }
                        }
                        break;
                    }
                    // The new value is a numeric string, not a Number. It is parsed with
                    // StringMatcher.parseNumber, and a null result at either step leaves the tap
                    // areas unchanged.
                    case -518727846: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? StringDecoder.decode(62, "") : "", 2695))) {

                            String deltaString = ErrorThrower.newValueAsString(waterfallPropertyChangeEvent);
                            if (deltaString != null) {
                                Number offset = StringMatcher.parseNumber(deltaString);
                                if (offset != null) {
                                    // A percentage: 100 makes each edge strip 40% of the page.
                                    int delta = offset.intValue();

                                    View heightView = parentActivity.pageView;
                                    if (heightView == null) {
                                        int checkSeed = ClientStreamTracer$1.equals();
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 1) % checkSeed == 0
                                                ? "" : StringDecoder.decode(40, ""), -57));
                                        throw null;
                                    }
                                    // Before layout a view reports a size of 0. Requiring both
                                    // height and width above 0 keeps degenerate rectangles out,
                                    // and the previous highlightRects stays in place until a later
                                    // event arrives after layout.
                                    if (heightView.getHeight() > 0) {
                                        View widthView = parentActivity.pageView;
                                        if (widthView == null) {
                                            int checkSeed = ClientStreamTracer$1.equals();
                                            Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed != 0
                                                    ? ClientStreamTracer$1.equals("", 114) : "", 779));
                                            throw null;
                                        }
                                        if (widthView.getWidth() > 0) {
                                            View sizeView = parentActivity.pageView;
                                            if (sizeView == null) {
                                                int checkSeed = ClientStreamTracer$1.equals();
                                                Checks.throwUninitialized(ClientStreamTracer$1.equals(checkSeed * 5 % checkSeed != 0
                                                        ? ClientStreamTracer$1.equals("", 64) : "", 62));
                                                throw null;
                                            }
                                            // The size is read into a float so that the scaling
                                            // below is done in floating point, not integer
                                            // arithmetic.
                                            float viewWidth = sizeView.getWidth();

                                            View viewForHeight = parentActivity.pageView;
                                            if (viewForHeight == null) {
                                                int checkSeed = ClientStreamTracer$1.equals();
                                                Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed == 0
                                                        ? "" : ClientStreamTracer$1.equals("", 81), 5));
                                                throw null;
                                            }
                                            float viewHeight = viewForHeight.getHeight();

                                            // Each edge tap area covers 40% of the page scaled by the given percentage.
                                            float leftRightP = delta / 100.0F;
                                            // Example: delta 50, width 1000, height 2000 gives p =
                                            // 0.5. The left strip spans x 0..200 and the top strip
                                            // spans y 0..400.
                                            RectF left = new RectF(0.0F, 0.0F, leftRightP * viewWidth * 0.4F, viewHeight);
                                            RectF top = new RectF(0.0F, 0.0F, viewWidth, leftRightP * viewHeight * 0.4F);
                                            // With p = 0.5, remaining is 0.8. The right strip
                                            // starts at x 800 and the bottom strip at y 1600, so
                                            // each strip is as deep as its opposite one and the
                                            // strips overlap at the corners.
                                            float remaining = 1.0F - leftRightP * 0.4F;
                                            RectF right = new RectF(remaining * viewWidth, 0.0F, viewWidth, viewHeight);
                                            RectF bottom = new RectF(0.0F, remaining * viewHeight, viewWidth, viewHeight);
                                            // TapArea takes the rectangles in the order left, top,
                                            // right, bottom. The whole object is replaced at once
                                            // rather than edited in place.
                                            parentActivity.highlightRects = new TapArea(left, top, right, bottom);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Only the presence of a Number is checked, and its value is not used.
                    // applyZoomSettings gets 0.0F and 3 whatever the number was. The cast in the
                    // condition throws ClassCastException for a non-Number value.
                    case -515807685: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? ClientStreamTracer$1.equals("", 75) : "", 1953))
                                && (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent) != null) {

                            EpubViewerActivity.applyZoomSettings(parentActivity, false, 0.0F, 3);

                            BookPageView pageView = parentActivity.pageView;
                            if (pageView == null) {
                                int checkSeed = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(checkSeed * 5 % checkSeed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 107), 191));
                                throw null;
                            }
                            pageView.refreshPages(true);
                        }
                        break;
                    }
                    // The value goes into the fifth slot of applyPageMargins with trailing 23,
                    // then the pages are redrawn.
                    case -289173127: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? StringDecoder.decode(54, "") : "", 72))) {

                            Number page = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (page != null) {
                                EpubViewerActivity.applyPageMargins(parentActivity, 0, 0, 0,
                                        page.intValue(), 23);

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals(checkSeed * 5 % checkSeed != 0
                                            ? StringDecoder.decode(21, "") : empty, 3));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // Passes the Boolean to postDeferredAction with code 2. Any redraw is left to
                    // that call.
                    case -222093692: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? ClientStreamTracer$1.equals("", 123) : "", 405))) {

                            Boolean deferred = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                            if (deferred != null) {
                                EpubViewerActivity.postDeferredAction(2, parentActivity, deferred);
                            }
                        }
                        break;
                    }
                    // One number fills both the second and the fourth slots of applyPageMargins,
                    // so those two margins always match after this event.
                    case 237911111: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? StringDecoder.decode(87, "") : "", 157))) {

                            Number scrollPercent = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (scrollPercent != null) {
                                int marginSize = scrollPercent.intValue();

                                EpubViewerActivity.applyPageMargins(parentActivity, marginSize, 0, marginSize, 0, 26);

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed == 0
                                            ? "" : ClientStreamTracer$1.equals("", 55), 27));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // Applies the theme from the integer, then redraws so the pages take the new
                    // colours the theme sets.
                    case 243391337: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 102), 5))) {

                            Number currentValue = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (currentValue != null) {
                                parentActivity.applyTheme(currentValue.intValue());

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed != 0
                                            ? StringDecoder.decode(122, "") : "", 4));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // The integer goes to applyLayoutMode, followed by a redraw.
                    case 365601008: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 95), 5))) {

                            Number fontSize = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (fontSize != null) {
                                parentActivity.applyLayoutMode(fontSize.intValue());

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed == 0
                                            ? "" : StringDecoder.decode(121, ""), 19));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // Counterpart of case -676182791: the string is passed as the second position
                    // argument, with null first and trailing 1, and then the sync task starts.
                    case 398187046: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? ClientStreamTracer$1.equals("", 18) : "", 5))) {

                            String position = ErrorThrower.newValueAsString(waterfallPropertyChangeEvent);
                            if (position != null) {
                                EpubViewerActivity.moveToPosition(parentActivity, null, position, 1);
                                parentActivity.launchSyncTask();
                            }
                        }
                        break;
                    }
                    // Calls applyScreenBrightness with false, the integer and 1, then redraws.
                    // Case 1671770589 makes the same call without the redraw.
                    case 949545950: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                ? ClientStreamTracer$1.equals("", 39) : "", 4))) {

                            Number title = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (title != null) {
                                EpubViewerActivity.applyScreenBrightness(parentActivity, false, title.intValue(), 1);

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed != 0
                                            ? ClientStreamTracer$1.equals("", 10) : "", 767));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // The Boolean itself is the second argument to applyZoomSettings here, with
                    // 0.0F and trailing 2.
                    case 1021478362: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 12), -68))) {

                            Boolean flag = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                            if (flag != null) {
                                EpubViewerActivity.applyZoomSettings(parentActivity, flag, 0.0F, 2);

                                BookPageView pageView = parentActivity.pageView;
                                if (pageView == null) {
                                    int checkSeed = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((checkSeed << 2) % checkSeed == 0
                                            ? "" : ClientStreamTracer$1.equals("", 110), 5));
                                    throw null;
                                }
                                pageView.refreshPages(true);
                            }
                        }
                        break;
                    }
                    // Any non-null Boolean triggers the work, whether it is true or false.
                    case 1350432339: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? ClientStreamTracer$1.equals("", 31) : "", 231))) {

                            Boolean isClosed = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                            if (isClosed != null) {

                                // The content id checked as in applyPageAnimation; the page turn that the style menu keeps
                                // (as ReaderViewModel's view settings take it).
                                boolean value = parentActivity.getViewModel().component.cacheChecker.containsJsonValue(
                                        (String) ((StateFlowHolder) parentActivity.getViewModel().component.store.contentId).flow.getValue());
                                // If the content id is not present in the cache checker, nothing
                                // happens for this event.
                                if (value) {

                                    Alignment3 target = parentActivity.getReaderSettings().slideMode;
                                    // The page animation is applied before the book is opened, so
                                    // the opened book uses the slide mode from the current
                                    // settings.
                                    parentActivity.applyPageAnimation(target);
                                    parentActivity.openBookFromIntent();
                                }
                            }
                        }
                        break;
                    }
                    case 1415466324: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 60), -18))) {

                            Boolean value = ErrorThrower.newValueAsBoolean(waterfallPropertyChangeEvent);
                            // Only runs when the flag is false.
                            if (value != null && !value) {
                                // the same step as the viewer's start (EpubViewerEventCollector kind 1, NoneMarker):
                                // the menus close, then the menu controller goes idle
                                parentActivity.getViewModel().closeMenu();

                                // The IDLE state is offered to the controller's loading flag. The
                                // offer's result is ignored, so a rejected offer goes unnoticed.
                                BookPageController controller = parentActivity.getViewModel().component.menuController;
                                IdleState idle = IdleState.IDLE;
                                ((EventChannel) controller.loadingFlag).offer(idle);

                                // The fade from fully opaque to transparent over 1000 ms is not
                                // started here. It is handed to the EpubAnimationListener attached
                                // to the translate animation.
                                AlphaAnimation fadeAnim = new AlphaAnimation(1.0F, 0.0F);
                                fadeAnim.setDuration(1000L);
                                fadeAnim.setAnimationListener(new AnimationListenerAdapter(parentActivity, (byte) 0));
                                // Density converts dp to pixels. At density 2.0 the icon moves
                                // vertically from -40 px to -120 px while its horizontal position
                                // stays fixed.
                                float scale = parentActivity.getResources().getDisplayMetrics().density;
                                Animation tapAnimation = new TranslateAnimation(0.0F, 0.0F, -20.0F * scale, scale * -60.0F);
                                tapAnimation.setDuration(1000L);
                                // A repeat count of 2 plays the motion three times in all, about
                                // 3000 ms at 1000 ms each.
                                tapAnimation.setRepeatCount(2);
                                tapAnimation.setAnimationListener(new EpubAnimationListener(parentActivity, fadeAnim));

                                // Unlike the page-view checks, this check reads the bookmark icon
                                // and builds its message through StringDecoder.seed, but it
                                // follows the same report-then-throw pattern.
                                View mImgButtonFolder = parentActivity.bookmarkIcon;
                                if (mImgButtonFolder == null) {
                                    int checkSeed = StringDecoder.seed();
                                    Checks.throwUninitialized(StringDecoder.decode(179, checkSeed * 5 % checkSeed != 0
                                            ? StringDecoder.decode(40, "") : ""));
                                    throw null;
                                }
                                // Starting the animation on the icon begins the sequence; whatever
                                // follows depends on the listeners attached above.
                                mImgButtonFolder.startAnimation(tapAnimation);
                            }
                        }
                        break;
                    }
                    // The same brightness call as case 949545950, but no redraw follows it.
                    case 1671770589: {
                        int seed = ClientStreamTracer$1.equals();
                        if (property.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 46), 3))) {

                            Number level = (Number) ErrorThrower.getNewValue(waterfallPropertyChangeEvent);
                            if (level != null) {
                                EpubViewerActivity.applyScreenBrightness(parentActivity, false, level.intValue(), 1);
                            }
                        }
                        break;
                    }
                    // Names whose hash matches none of the cases are ignored.
                    default:
                        break;
                }
                // The activity branch returns after any single handler, so at most one handler
                // runs per event.
                return;
            }
        }
    }
}
