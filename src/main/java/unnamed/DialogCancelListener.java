package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.widget.bottomsheet.HandleOnlyBottomSheetBehavior;

public final class DialogCancelListener extends BottomSheetBehavior.BottomSheetCallback {
    public final byte kind;
    public final Object target;

    public DialogCancelListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreSlide(View view, float slideOffset) {}

    @Override
    public final void onSlide(View view, float slideOffset) {
        switch (kind) {
            case 0: {
                androidx.fragment.app.DialogFragment baseDialog = (BaseDialog) target;
                int equals = ClientStreamTracer$1.equals();
                String s = (equals << 1) % equals != 0
                        ? ClientStreamTracer$1.equals("\ud872\uded9", 79)
                        : "msiegLbcub|3";
                ClientStreamTracer$1.equals(s, 30);
                // Dismiss when the offset is below -0.5 or between 0 and 0.5.
                if (slideOffset < 0.0f && (double) slideOffset < -0.5d
                        || slideOffset > 0.0f && (double) slideOffset < 0.5d) {
                    Dialog dialog = baseDialog.getDialog();
                    if (dialog instanceof BottomSheetDialog) {
                        ((BottomSheetDialog) dialog).getBehavior();
                    }
                    baseDialog.dismiss();
                }
                return;
            }
            case 1:
                return;
            case 2: {
                int opaque = StringDecoder.opaqueValue();
                String s = opaque * 5 % opaque != 0
                        ? StringDecoder.decode(24, "\ud825\udf77")
                        : "57-.41\u000e6:eu";
                StringDecoder.decode(375, s);
                return;
            }
            default: {
                int equals = ClientStreamTracer$1.equals();
                String s = equals * 3 % equals == 0
                        ? "<045-.\u0017-#\"<"
                        : ClientStreamTracer$1.equals("x~,+24e5yc0e;tn:i>sg00a.fgc219l9<=oj", 108);
                ClientStreamTracer$1.equals(s, 94);
                ((HandleOnlyBottomSheetBehavior) target).applyBottomPadding(view, slideOffset);
                return;
            }
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        switch (kind) {
            case 1:
                if (newState == 5) {
                    ((BottomSheetDialog) target).cancel();
                }
                return;
            case 2: {
                EpubViewerActivity activity = (EpubViewerActivity) target;
                int opaque = StringDecoder.opaqueValue();
                String s = opaque * 3 % opaque != 0
                        ? ClientStreamTracer$1.equals("=8kke1332>44c039j=:4=)$')-,/#\"/,yx'||35", 123)
                        : "')3<&'\u0018$(+;";
                StringDecoder.decode(357, s);
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = activity.getViewModel();
                // Sheet states 3 to 6 select the matching constant, any other state none.
                IdleState idleState;
                if (newState == 3) {
                    idleState = IdleState.EXPANDED;
                } else if (newState == 4) {
                    idleState = IdleState.COLLAPSED;
                } else if (newState == 5) {
                    idleState = IdleState.HIDDEN;
                } else if (newState == 6) {
                    idleState = IdleState.HALF_EXPANDED;
                } else {
                    idleState = null;
                }
                // The sheet's state as the menus read it (the menu controller's state, BookPageController.mainHandler).
                ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.component.menuController.pendingViews).setValue(idleState);
                // the ready state that the viewer's start set (EpubViewerEventCollector kind 1) ends once the sheet has
                // moved (not while it settles)
                if (!activity.viewerStarted) {
                    return;
                }
                if (newState == 2) {
                    return;
                }
                activity.viewerStarted = false;
                activity.applyReadyState(false);
                return;
            }
            default: {
                int equals = ClientStreamTracer$1.equals();
                String s = (equals << 2) % equals != 0
                        ? ClientStreamTracer$1.equals("(+4ahf`gam9:cjf>n<!{ \"t$|%*\u007f(q},vxjhjj6", 78)
                        : "ke\u007fxbc\\xtwg";
                ClientStreamTracer$1.equals(s, 41);
                return;
            }
        }
    }
}
