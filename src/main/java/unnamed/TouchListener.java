/*
 * One listener class serves several screens. The type byte chosen at construction selects a
 * branch, and target is cast to that branch's screen class, so a mismatched pair throws
 * ClassCastException on the first touch. Type 1 detects a single-finger drag past the touch slop
 * and hands it to the tracker's callback. Types 3 and 4 route taps to optional callbacks. The
 * other branches clear focus or hide the keyboard for a screen's text fields, calling
 * ErrorThrower.fail when a required field is null. Only type 4 on a down event, and type 1 when
 * the fling callback says so, consume the touch.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;

public final class TouchListener implements View.OnTouchListener {
    /**
     * Selects the branch taken in onTouch and is fixed for the listener's lifetime.
     */
    public final byte type;
    /**
     * The screen object whose fields and callbacks the chosen branch reads; its class must match
     * type.
     */
    public final Object target;

    public TouchListener(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        byte type = this.type;

        switch (type) {
            case 1: {
                FinishReadingActivity activity = (FinishReadingActivity) this.target;
                TouchDistanceTracker tdt = activity.shelfMode;
                // Without a tracker in shelfMode the touch is ignored and the view keeps handling
                // it.
                if(tdt == null) {
                    return false;
                } else {
                    DialogBuilder callback = tdt.callback;
                    float touchSlop = tdt.touchSlop;
                    boolean r;

                    // multi touch and single touch
                    if (event.getPointerCount() > 1 ) {
                        // A second pointer cancels the pending gesture, so a pinch never ends in a
                        // fling, even after the fingers lift.
                        tdt.touchStarted = false;

                            r = false;

                    } else {
                        // Masking with 255 strips the pointer-index bits, so the value compares
                        // against the plain action codes.
                        switch(event.getAction() & 255) {
                            case 0:  // ACTION_DOWN
                                tdt.touchStarted = true;
                                r = false;
                                MotionEvent downEvent = tdt.firstDownEvent;
                                if(downEvent !=null) {
                                    // The previous copy goes back to MotionEvent's pool before it
                                    // is replaced. A copy is kept rather than the incoming event
                                    // because the framework may reuse that event after dispatch.
                                    tdt.firstDownEvent.recycle();
                                }
                                tdt.firstDownEvent = MotionEvent.obtain(event);
                                break;
                            case 1: // ACTION_UP
                                downEvent = tdt.firstDownEvent;
                                if(downEvent !=null && tdt.touchStarted) {
                                    // Example: with touchSlop 24, a lift whose findDistanceBetween
                                    // result is 30 returns handleFling's answer, while a result of
                                    // 10 returns false. Either way touchStarted is cleared.
                                    r = TouchDistanceTracker.findDistanceBetween(downEvent, event) >= touchSlop
                                            ? callback.handleFling(tdt.firstDownEvent, event)
                                            : false;
                                    tdt.touchStarted = false;
                                } else {
                                    r = false;
                                }
                                break;
                            case 2: // ACTION_MOVE
                                downEvent = tdt.firstDownEvent;
                                // The first move past the slop fires handleFling. Clearing
                                // touchStarted keeps later moves and the final lift from firing it
                                // again for the same gesture.
                                if(downEvent !=null && tdt.touchStarted && TouchDistanceTracker.findDistanceBetween(downEvent, event)>=touchSlop) {
                                    r = callback.handleFling(tdt.firstDownEvent, event);
                                    tdt.touchStarted = false;

                                } else {
                                    r = false;
                                }
                                break;
                            default:
                                // Cancel and every other action drop the pending gesture.
                                tdt.touchStarted = false;
                                r = false;
                        }

                    }
                    return r;
                }
            }

            case 2: {
                SearchFragment fragment = (SearchFragment) this.target;
                EditText editText = fragment.searchInput;

                // The keyboard is hidden for the search field, and false lets the touch still
                // reach the view.
                if (editText != null) {
                    fragment.hideKeyboard(editText);
                    return false;
                }
                // A null field is an error: one of two encoded messages is picked and decoded,
                // then passed to ErrorThrower.fail. The throw null after it keeps the branch from
                // falling through even if fail returns.
                int x = StringDecoder.randomPositiveInt();
                x=(x<<1)%x;
                String data;
                if(x==0) {
                    data = "aaos\\lr\u007f";
                } else {
                    data = ClientStreamTracer$1.equals("<mmq&q'-8tt~ 7/})x28b71)fb7i:o<m8h;)", 13);
                }
                ErrorThrower.fail(StringDecoder.decodeXor(4, data));
                throw null;
            }
            case 3: {
                KeywordSearchPopupView popup = (KeywordSearchPopupView) this.target;
                int keywordsearchflag = KeywordSearchPopupView.INITIAL_VALUE;
                // Only a finger lift (action 1) is examined; every other action passes through.
                if(event.getAction()!= 1){
                    return  false;
                }
                Boolean hit = null;
                // Index 2 of getCompoundDrawables is the right-hand drawable; when it is absent,
                // hit stays null and the tap counts as a miss.
                Drawable drawable = popup.searchEditText.getCompoundDrawables()[2];
                if (drawable != null) {
                    Rect bounds = drawable.getBounds();
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed << 2) % seed;
                    String data;
                    if (check == 0) {
                        data = "daqDh}gnx$# !9";
                    } else {
                        data = ClientStreamTracer$1.equals("\u0012*+5)|2=<uspf`%oi(,y%", 119);
                    }
                    ClientStreamTracer$1.equals(data, 3);

                    // Hit test on the right compound drawable, widened by 20px on each side
                    double left = view.getWidth() - bounds.width() - 20.0;
                    double right = view.getWidth() - view.getPaddingRight() + 20.0;
                    double touchX = event.getX();
                    // Example: view width 500, drawable width 40 and paddingRight 10 give an x
                    // range of 440 to 510, so a touch at x 460 passes. With paddingTop 8, height
                    // 100 and paddingBottom 8, the y range is -12 to 112.
                    boolean inside = false;
                    if (left <= touchX && touchX <= right) {
                        double top = view.getPaddingTop() - 20.0;
                        double bottom = view.getHeight() - view.getPaddingBottom() + 20.0;
                        double touchY = event.getY();
                        inside = top <= touchY && touchY <= bottom;
                    }
                    hit = inside;
                }

                // A miss, including a null hit, calls onKeywordClear; a hit on the drawable calls
                // onKeywordTapped. Either callback may be null, and the touch is never consumed.
                if (!ErrorThrower.equalsNullSafe(hit, Boolean.TRUE)) {
                    NoArgFunction cs = popup.onKeywordClear;
                    if (cs == null) {
                        return false;
                    }
                    cs.invoke();
                    return false;
                }
                NoArgFunction cs1 = popup.onKeywordTapped;
                if(cs1 == null) {
                    return false;
                }
                cs1.invoke();
                return false;
            }
            case 4: { // PageJumpHistoryFrameLayout
                PageJumpHistoryFrameLayout pageJump = (PageJumpHistoryFrameLayout) this.target;
                int pjFlag =  PageJumpHistoryFrameLayout.DEFAULT_VALUE;
                int act = event.getAction();
                // Only ACTION_DOWN (0) is acted on. Returning true there claims the rest of the
                // gesture for this view, even when no callback is set.
                if(act!=0) {
                    return  false;
                }
                NoArgFunction cs = pageJump.onHistorySelected;
                if (cs == null) {
                    return true;
                }
                cs.invoke();
                return true;
            }

            case 5: {
                WriteMenuFragment wfmFragment3 = (WriteMenuFragment) this.target;
                EditText editT2 = wfmFragment3.inputField;
                // configureWindow receives the input field, and the touch is left unconsumed; a
                // null field ends in ErrorThrower.fail the same way as type 2.
                if (editT2!= null) {
                    wfmFragment3.configureWindow(editT2);
                    return  false;
                }
                int randomnum = StringDecoder.randomPositiveInt();
                int randomHere = (randomnum << 2) % randomnum;
                String errordata;
                if(randomHere !=0) {
                    errordata = ClientStreamTracer$1.equals("5<4)9?2%>?8!\"$", 36);
                } else {
                    errordata = "dfjpQc\u007f|";
                }
                ErrorThrower.fail(StringDecoder.decodeXor(129, errordata));
                throw null;
            }
            case 6: {
                ViewerSettingsDialog viewerSettingsMenu = (ViewerSettingsDialog) this.target;
                // Fields are cleared in the order primary, tertiary, secondary. A null field stops
                // the branch at that point, leaving earlier fields unfocused and later ones
                // untouched.
                View clearFocusCondition = viewerSettingsMenu.primaryInput;
                if(clearFocusCondition == null) {
                    int maybeSize = StringDecoder.randomPositiveInt();
                    int condition = (maybeSize * 3) % maybeSize;
                    String curIntData;
                    if (condition != 0) {
                        curIntData = ClientStreamTracer$1.equals("65dkn4`5jc<hi<d9&'vy'!#uryx(}wx-g5hj6a7", 80);
                    } else {
                        curIntData = "pnm~^d|HjfdEwk`";
                    }
                    ErrorThrower.fail(StringDecoder.decodeXor(6, curIntData));
                    throw null;
                }
                // Each field is checked and cleared before the next one is read.
                clearFocusCondition.clearFocus();

                View clearFocusConditionSecondaryInput = viewerSettingsMenu.tertiaryInput;
                if(clearFocusConditionSecondaryInput == null) {
                    int maybeSize = StringDecoder.randomPositiveInt();
                    int condition = (maybeSize << 1) % maybeSize;
                    String data;
                    if(condition == 0) {
                        data = "um`qEg}~daHjfdEwk`";
                    } else {
                        data = ClientStreamTracer$1.equals(" !wv|||-1x}+9,6636+?8mh&n?:<)'#p#t'%", 20);
                    }
                    ErrorThrower.fail(StringDecoder.decodeXor(3, data));
                    throw null;
                }
                clearFocusConditionSecondaryInput.clearFocus();

                View clearFocusConditionTertiaryInput = viewerSettingsMenu.secondaryInput;
                if(clearFocusConditionTertiaryInput == null) {
                    int maybeSize = StringDecoder.randomPositiveInt();
                    int condition = (maybeSize << 1) % maybeSize;
                    String curData;
                    if(condition == 0) {
                        curData =  "qal}Gikz]yvzgQq\u007fcL|bo";
                    } else {
                        curData = ClientStreamTracer$1.equals("=8?=e1371>1e5839:;h48s(t)\"t\"%\"*~xx'-)19", 123);
                    }
                    ErrorThrower.fail(StringDecoder.decodeXor(7, curData));
                    throw null;
                }
                clearFocusConditionTertiaryInput.clearFocus();
                return false;
            }

            case 7: {
                StyleSettingsFragment styleSetMenu = (StyleSettingsFragment)this.target;
                View inpView = styleSetMenu.inputField;
                if (inpView == null) {
                    int rand7 = ClientStreamTracer$1.equals();
                    int dataInBool = (rand7 << 2) % rand7;
                    String dataInQ;
                    if(dataInBool == 0) {
                        dataInQ = "94)3*";
                    } else {
                        dataInQ = StringDecoder.decodeXor(19, "\"$;$%!7(+)3+*");
                    }
                    ErrorThrower.fail(ClientStreamTracer$1.equals(dataInQ, -6));
                    throw null;
                }
                // Focus is cleared before the keyboard is hidden, and both steps use the same
                // inputField.
                inpView.clearFocus();

                EditText editT4 = styleSetMenu.inputField;
                if(editT4 == null) {
                    int rand7 = ClientStreamTracer$1.equals();
                    int dataInBool = (rand7 << 2) % rand7;
                    String dataInQ;
                    if(dataInBool == 0) {
                        dataInQ = "*%>\"9";
                    } else {
                        dataInQ = ClientStreamTracer$1.equals(",'-npt{jvqiy{{", 61);
                    }
                    ErrorThrower.fail(ClientStreamTracer$1.equals(dataInQ, 105));
                    throw null;
                }
                StyleSettingsFragment.hideKeyboard(editT4);
                return false;
            }

            default: {
                // Every type value not listed above, including 0 and values of 8 or more, lands
                // here, so target must be a StyleMenuFragment3.
                StyleMenuFragment3 m3 = (StyleMenuFragment3)this.target;
                View inputField = m3.editText;
                if(inputField == null) {
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed*3)%seed;
                    String data;
                    if(check !=0) {
                        data = StringDecoder.decodeXor(40, "1<?<89k9=#&v\"8\"r(-7y({,2$#'p%tr~*}+~");
                    } else {
                        data = "?2+1t";
                    }
                    ErrorThrower.fail(ClientStreamTracer$1.equals(data, -4));
                    throw null;
                }
                // As in type 7, focus is cleared first and then the keyboard is hidden for the
                // same editText; the touch is not consumed.
                inputField.clearFocus();

                EditText theeditText = m3.editText;
                if(theeditText == null) {
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed * 5) % seed;
                    String data;
                    if(check !=0) {
                        data = StringDecoder.decodeXor(89, "k;o?nm<#lptt#ks.p|f-x|y}5e`53ag`n8nd");
                    } else {
                        data = "firf}";
                    }
                    ErrorThrower.fail(ClientStreamTracer$1.equals(data, 5));
                    throw null;
                }
                StyleMenuFragment3.hideKeyboard(theeditText);
                return false;
            }
        }
    }
}
