/*
 * Pushes values from a flow into one of several UI owners, choosing the handler by the byte tag
 * given at construction. Kind 0 passes the value to a Consumer. Kind 2 copies a SettingsSnapshot
 * into the title, message and buttons of an EpubDialogFragment. Kind 4 copies a PageState2 into
 * the icons, labels, progress bar, tap-area drawable and switch of a ViewerOptionsDialogFragment.
 * Any other tag is accepted and ignored. The collector keeps no state beyond the tag and the
 * owner, and emit never suspends: each path returns Unit.INSTANCE directly or throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Flow collector shared by several screens; {@code classId} selects which handler
 * receives the emitted value and {@code captured} holds that handler's owner.
 */
public final class DispatchCollector implements ValueCollector {
    /**
     * Selects the branch of emit. Only 0, 2 and 4 do any work, so a tag outside those turns every
     * emitted value into a no-op rather than an error.
     */
    public final byte classId;
    /**
     * The object that the chosen branch casts and writes to. Its runtime type must match classId:
     * a Consumer for 0, an EpubDialogFragment for 2, a ViewerOptionsDialogFragment for 4.
     * Otherwise emit fails with ClassCastException on the first value.
     */
    public final Object captured;

    /**
     * Takes the owner first and the tag second, the reverse of the field order. Both fields are
     * final, so one instance stays bound to one owner and one handler for its whole life.
     */
    public DispatchCollector(Object obj, byte b) {
        this.classId = b;
        this.captured = obj;
    }

    /**
     * Handles one emitted value on the caller's thread and returns Unit.INSTANCE without
     * suspending, so the continuation is never used. Branches 2 and 4 write to Android views, so
     * those emissions must arrive on the main thread. The value's runtime type must match the
     * branch chosen by classId.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Read once so every branch casts the same final field. The branches then read the owner's
        // view fields afresh at each use instead of caching them.
        Object target = this.captured;
        // Dispatches on the tag. Tags 1, 3 and anything above 4 fall to default and do nothing, so
        // a collector built with the wrong tag drops values without any error.
        switch (this.classId) {
            // Forwards the value unchanged and without a cast of its own, so the Consumer receives
            // exactly what the flow emitted.
            case 0:
                ((androidx.core.util.Consumer) target).accept(value);
                // Returned without suspension, so the upstream flow can emit its next value as
                // soon as accept returns.
                return Unit.INSTANCE;
            // Mirrors a dialog snapshot onto the fragment's views. There are seven null checks
            // over four view fields. A null field throws instead of being skipped, and any writes
            // this branch made before that point stay applied.
            case 2: {
                // Fails with ClassCastException if the collector is wired to a flow of another
                // type. No view has been touched at that point.
                SettingsSnapshot dialogState = (SettingsSnapshot) value;
                EpubDialogFragment fragment = (EpubDialogFragment) target;
                // First null check. The view fields are assigned outside this class, so an
                // emission that arrives before they are set ends here with an exception and leaves
                // every view unchanged.
                TextView titleView = fragment.titleView;
                if (titleView == null) {
                    // Builds the message argument for the exception from
                    // ClientStreamTracer$1.equals. The same pattern repeats in every null branch
                    // below with different arguments; only the message text differs between them.
                    int salt = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            salt * 5 % salt != 0 ? ClientStreamTracer$1.equals("", 55) : "", 325));
                    // Never reached, because the Kotlin intrinsic above always throws. The throw
                    // ends the branch, so the code that follows can treat the field as set.
                    throw null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. GONE rather than INVISIBLE means a
                // hidden title takes no layout space. For example, titleVisible false hides the
                // title, but the text is still written next, so the view holds current text even
                // while hidden.
                titleView.setVisibility(dialogState.titleVisible ? 0 : 8);
                // The field is read and null-checked again instead of reusing titleView, so the
                // text goes to whatever the field holds now.
                TextView titleView2 = fragment.titleView;
                // Second check on the same field. It throws with its own message, after the
                // visibility write has already been applied.
                if (titleView2 == null) {
                    int salt = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 55) : "", 925));
                    throw null;
                }
                // Text is applied after visibility. A failure at this point would leave the
                // title's visibility already updated for this snapshot.
                titleView2.setText(dialogState.titleText);
                // The message view follows the same sequence as the title: check, visibility,
                // check again, text. A null message view throws after the title has been fully
                // updated.
                TextView messageView = fragment.messageView;
                if (messageView == null) {
                    int salt = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            (salt << 2) % salt != 0 ? StringCipher.decode(53, "") : "", 1071));
                    throw null;
                }
                // messageVisible false collapses the message with GONE, as for the title.
                messageView.setVisibility(dialogState.messageVisible ? 0 : 8);
                TextView messageView2 = fragment.messageView;
                if (messageView2 == null) {
                    int salt = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            (salt << 2) % salt != 0 ? ClientStreamTracer$1.equals("", 12) : "", 3087));
                    throw null;
                }
                // Text is set whether or not the message is visible.
                messageView2.setText(dialogState.messageText);
                // Only text is written to the positive button, never visibility, so it keeps
                // whatever visibility it already had.
                TextView positiveButton = fragment.positiveButton;
                if (positiveButton == null) {
                    int salt = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            salt * 5 % salt != 0 ? StringCipher.decode(6, "") : "", 5));
                    throw null;
                }
                // positiveText is dereferenced directly, so the snapshot must carry a non-null
                // string here or length() throws NullPointerException.
                String positiveText = dialogState.positiveText;
                // An empty label is replaced by the action_ok string resource. For example,
                // positiveText "" shows the resource text, while any non-empty value such as
                // "Save" is shown as given.
                if (positiveText.length() == 0) {
                    positiveText = fragment.getString(R.string.action_ok);
                }
                // Written once. Unlike the title and message, the field is not read a second time.
                positiveButton.setText(positiveText);
                // The negative button gets both visibility and text, so a snapshot can remove it
                // entirely with negativeVisible false. No fallback is applied to an empty
                // negativeText.
                TextView negativeButton = fragment.negativeButton;
                if (negativeButton == null) {
                    int salt = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            salt * 3 % salt == 0 ? "" : StringCipher.decode(8, ""), 55));
                    throw null;
                }
                // GONE when negativeVisible is false, as for the title and message.
                negativeButton.setVisibility(dialogState.negativeVisible ? 0 : 8);
                TextView negativeButton2 = fragment.negativeButton;
                if (negativeButton2 == null) {
                    int salt = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            (salt << 2) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 23), 71));
                    throw null;
                }
                // Last view write of this branch; reaching it means all seven null checks passed.
                negativeButton2.setText(dialogState.negativeText);
                // The cancelable flag is applied after the views, so a missing view aborts the
                // branch before cancelability changes.
                boolean cancelable = dialogState.cancelable;
                // Stored on the DialogFragment, which applies it to its dialog when that dialog is
                // created.
                fragment.setCancelable(cancelable);
                // getDialog returns null before the fragment has created its dialog. In that case
                // only the fragment-level flag from the line above is set.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(cancelable);
                }
                // Ends the emission; nothing from the snapshot is kept in this collector.
                return Unit.INSTANCE;
            }
            // Mirrors page settings onto the viewer options fragment. The nested null checks run
            // from the outside in: first the eight icon and label views, then the progress bar,
            // then the switch. A null anywhere throws, but every write made before that point
            // stays applied.
            case 4: {
                // A mismatched value type fails on this cast, before any view changes.
                PageState2 pageState = (PageState2) value;
                ViewerOptionsDialogFragment fragment = (ViewerOptionsDialogFragment) target;
                // Holds pageState.vertical. It decides which icon and label pairs are shown in the
                // chain below; the drawable gets its own read of the same field later.
                boolean expanded = pageState.vertical;
                // Read now but used only at the end, for the switch's enabled and clickable state.
                boolean enabled = pageState.enabled;
                // A chain of eight null checks, one per view. Each view's visibility is set as
                // soon as its check passes, so a null fourth label still leaves the first seven
                // views updated.
                View firstIconView = fragment.firstIcon;
                if (firstIconView != null) {
                    // The first and second pairs are shown when vertical is false and set to GONE
                    // when it is true. For example, vertical true gives first and second GONE,
                    // third and fourth VISIBLE; vertical false gives the reverse. Two of the four
                    // pairs are visible at any time.
                    firstIconView.setVisibility(expanded ? 8 : 0);
                    View firstLabelView = fragment.firstLabel;
                    if (firstLabelView != null) {
                        firstLabelView.setVisibility(expanded ? 8 : 0);
                        View secondIconView = fragment.secondIcon;
                        if (secondIconView != null) {
                            secondIconView.setVisibility(expanded ? 8 : 0);
                            View secondLabelView = fragment.secondLabel;
                            if (secondLabelView != null) {
                                secondLabelView.setVisibility(expanded ? 8 : 0);
                                View thirdIconView = fragment.thirdIcon;
                                if (thirdIconView != null) {
                                    // The third and fourth pairs use the opposite test and are
                                    // visible only when vertical is true.
                                    thirdIconView.setVisibility(expanded ? 0 : 8);
                                    View thirdLabelView = fragment.thirdLabel;
                                    if (thirdLabelView != null) {
                                        thirdLabelView.setVisibility(expanded ? 0 : 8);
                                        View fourthIconView = fragment.fourthIcon;
                                        if (fourthIconView != null) {
                                            fourthIconView.setVisibility(expanded ? 0 : 8);
                                            View fourthLabelView = fragment.fourthLabel;
                                            if (fourthLabelView != null) {
                                                fourthLabelView.setVisibility(expanded ? 0 : 8);
                                                // size is written both to the progress bar and to
                                                // the drawable, so the two show the same value after
                                                // each emission.
                                                int progress = pageState.size;
                                                boolean drawableExpanded = pageState.vertical;
                                                // The progress bar is null-checked like the views. A
                                                // null bar throws after all eight visibilities are
                                                // already set.
                                                ProgressBar progressBar = fragment.brightnessSeekBar;
                                                if (progressBar != null) {
                                                    // Progress goes to the bar before the drawable is
                                                    // fetched, so if the cast on the next line fails,
                                                    // the bar already shows the new value.
                                                    progressBar.setProgress(progress);
                                                    // The drawable comes from
                                                    // backgroundDrawable.getValue() and is cast to
                                                    // TapAreaDrawable. Its progress and expanded fields
                                                    // are assigned directly, and plain field assignment
                                                    // triggers no redraw by itself.
                                                    TapAreaDrawable progressDrawable = (TapAreaDrawable) fragment.backgroundDrawable.getValue();
                                                    progressDrawable.progress = progress;
                                                    progressDrawable.expanded = drawableExpanded;
                                                    // applyBounds runs with the drawable's unchanged
                                                    // bounds only after both fields are assigned, and
                                                    // invalidateSelf follows it. The redraw therefore
                                                    // comes after that step has seen this emission's
                                                    // values.
                                                    Rect bounds = progressDrawable.getBounds();
                                                    progressDrawable.applyBounds(bounds);
                                                    // invalidateSelf asks the drawable's callback,
                                                    // normally its host view, to redraw. Without it, the
                                                    // new values would not appear until some other
                                                    // invalidation.
                                                    progressDrawable.invalidateSelf();
                                                    // Holds pageState.expanded. It sets the switch's
                                                    // checked state and picks which way the first and
                                                    // second arrows point.
                                                    boolean reversed = pageState.expanded;
                                                    // Holds pageState.initialized. Together with the
                                                    // switch state, it decides which of the first two
                                                    // labels reads tap and which reads swipe.
                                                    boolean labelsSwapped = pageState.initialized;
                                                    // A null switch throws here, unlike the enabled and
                                                    // clickable writes at the end of the branch, which
                                                    // skip a null switch.
                                                    SwitchCompat switchCompat = fragment.toggleSwitch;
                                                    if (switchCompat != null) {
                                                        // setChecked notifies an attached checked-change
                                                        // listener if the state actually changes. Such a
                                                        // listener therefore runs before the icons and
                                                        // labels below are updated.
                                                        switchCompat.setChecked(reversed);
                                                        // Checked layout: the first icon is the left arrow,
                                                        // the second the right chevron, the third add and
                                                        // the fourth remove.
                                                        if (reversed) {
                                                            ImageView firstIcon = fragment.firstIcon;
                                                            if (firstIcon != null) {
                                                                firstIcon.setImageResource(R.drawable.ic_keyboard_arrow_left_black_24dp);
                                                                ImageView secondIcon = fragment.secondIcon;
                                                                if (secondIcon != null) {
                                                                    secondIcon.setImageResource(R.drawable.ic_chevron_right_black_24dp);
                                                                    TextView firstLabel = fragment.firstLabel;
                                                                    // The first label reads swipe exactly when the
                                                                    // switch state equals initialized. For example,
                                                                    // checked with initialized true gives first swipe,
                                                                    // second tap; checked with initialized false gives
                                                                    // first tap, second swipe. The unchecked branch
                                                                    // below reverses both cases.
                                                                    if (labelsSwapped) {
                                                                        if (firstLabel != null) {
                                                                            firstLabel.setText(R.string.action_swipe);
                                                                            TextView secondLabel = fragment.secondLabel;
                                                                            if (secondLabel != null) {
                                                                                secondLabel.setText(R.string.action_tap);
                                                                            } else {
                                                                                // secondLabel is null here: the two arrow icons and
                                                                                // the first label's text have already been changed
                                                                                // and stay changed.
                                                                                int salt = ClientStreamTracer$1.equals();
                                                                                Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                        salt * 5 % salt != 0 ? ClientStreamTracer$1.equals("", 6) : "", 6));
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            // firstLabel is read again here, so it is checked
                                                                            // again even though it passed its check in the
                                                                            // visibility chain. At this point both arrow icons
                                                                            // have already been replaced.
                                                                            int salt = ClientStreamTracer$1.equals();
                                                                            Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                    (salt << 1) % salt != 0 ? ClientStreamTracer$1.equals("", 37) : "", 3));
                                                                            throw null;
                                                                        }
                                                                    } else if (firstLabel != null) {
                                                                        firstLabel.setText(R.string.action_tap);
                                                                        TextView secondLabel = fragment.secondLabel;
                                                                        if (secondLabel != null) {
                                                                            secondLabel.setText(R.string.action_swipe);
                                                                        } else {
                                                                            int salt = ClientStreamTracer$1.equals();
                                                                            Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                    (salt << 1) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 35), 725));
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        int salt = ClientStreamTracer$1.equals();
                                                                        Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                salt * 3 % salt != 0 ? StringCipher.decode(21, "") : "", 1419));
                                                                        throw null;
                                                                    }
                                                                    // The third and fourth pairs do not depend on
                                                                    // initialized: add goes with tap and remove goes
                                                                    // with swipe while the switch is checked.
                                                                    ImageView thirdIcon = fragment.thirdIcon;
                                                                    if (thirdIcon != null) {
                                                                        thirdIcon.setImageResource(R.drawable.ic_add_black_24dp);
                                                                        TextView thirdLabel = fragment.thirdLabel;
                                                                        if (thirdLabel != null) {
                                                                            thirdLabel.setText(R.string.action_tap);
                                                                            ImageView fourthIcon = fragment.fourthIcon;
                                                                            if (fourthIcon != null) {
                                                                                fourthIcon.setImageResource(R.drawable.ic_remove_black_24dp);
                                                                                TextView fourthLabel = fragment.fourthLabel;
                                                                                if (fourthLabel != null) {
                                                                                    fourthLabel.setText(R.string.action_swipe);
                                                                                } else {
                                                                                    int salt = ClientStreamTracer$1.equals();
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                            salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 27) : "", 4));
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                int salt = ClientStreamTracer$1.equals();
                                                                                Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                        salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 12) : "", -24));
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            int salt = ClientStreamTracer$1.equals();
                                                                            Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                    salt * 3 % salt == 0 ? "" : StringCipher.decode(41, ""), 473));
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        int salt = ClientStreamTracer$1.equals();
                                                                        Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                (salt << 1) % salt != 0 ? StringCipher.decode(12, "") : "", 131));
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    int salt = ClientStreamTracer$1.equals();
                                                                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                            (salt << 1) % salt == 0 ? "" : StringCipher.decode(97, ""), 561));
                                                                    throw null;
                                                                }
                                                            } else {
                                                                int salt = ClientStreamTracer$1.equals();
                                                                Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                        salt * 3 % salt != 0 ? StringCipher.decode(41, "") : "", 5));
                                                                throw null;
                                                            }
                                                        } else {
                                                            // The unchecked layout mirrors the checked one: the
                                                            // first icon becomes the right chevron and the
                                                            // second the left arrow.
                                                            ImageView firstIcon = fragment.firstIcon;
                                                            if (firstIcon != null) {
                                                                firstIcon.setImageResource(R.drawable.ic_chevron_right_black_24dp);
                                                                ImageView secondIcon = fragment.secondIcon;
                                                                if (secondIcon != null) {
                                                                    secondIcon.setImageResource(R.drawable.ic_keyboard_arrow_left_black_24dp);
                                                                    TextView firstLabel = fragment.firstLabel;
                                                                    // initialized true here gives first tap, second
                                                                    // swipe, the opposite of what the same flag gives
                                                                    // under a checked switch.
                                                                    if (labelsSwapped) {
                                                                        if (firstLabel != null) {
                                                                            firstLabel.setText(R.string.action_tap);
                                                                            TextView secondLabel = fragment.secondLabel;
                                                                            if (secondLabel != null) {
                                                                                secondLabel.setText(R.string.action_swipe);
                                                                            } else {
                                                                                int salt = ClientStreamTracer$1.equals();
                                                                                Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                        salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 58) : "", 6));
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            int salt = ClientStreamTracer$1.equals();
                                                                            Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                    (salt << 2) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 23), 19));
                                                                            throw null;
                                                                        }
                                                                    } else if (firstLabel != null) {
                                                                        firstLabel.setText(R.string.action_swipe);
                                                                        TextView secondLabel = fragment.secondLabel;
                                                                        if (secondLabel != null) {
                                                                            secondLabel.setText(R.string.action_tap);
                                                                        } else {
                                                                            int salt = ClientStreamTracer$1.equals();
                                                                            Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                    (salt << 2) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 85), 24));
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        int salt = ClientStreamTracer$1.equals();
                                                                        Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                (salt << 1) % salt != 0 ? ClientStreamTracer$1.equals("", 101) : "", 3));
                                                                        throw null;
                                                                    }
                                                                    // The third pair becomes remove with swipe and the
                                                                    // fourth becomes add with tap. In both switch states
                                                                    // the add icon carries the tap label and the remove
                                                                    // icon the swipe label.
                                                                    ImageView thirdIcon = fragment.thirdIcon;
                                                                    if (thirdIcon != null) {
                                                                        thirdIcon.setImageResource(R.drawable.ic_remove_black_24dp);
                                                                        TextView thirdLabel = fragment.thirdLabel;
                                                                        if (thirdLabel != null) {
                                                                            thirdLabel.setText(R.string.action_swipe);
                                                                            ImageView fourthIcon = fragment.fourthIcon;
                                                                            if (fourthIcon != null) {
                                                                                fourthIcon.setImageResource(R.drawable.ic_add_black_24dp);
                                                                                TextView fourthLabel = fragment.fourthLabel;
                                                                                if (fourthLabel != null) {
                                                                                    fourthLabel.setText(R.string.action_tap);
                                                                                } else {
                                                                                    int salt = ClientStreamTracer$1.equals();
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                            (salt << 2) % salt == 0 ? "" : StringCipher.decode(62, ""), 3));
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                int salt = ClientStreamTracer$1.equals();
                                                                                Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                        salt * 3 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 126), 31));
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            int salt = ClientStreamTracer$1.equals();
                                                                            Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                    (salt << 2) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 114), 33));
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        int salt = ClientStreamTracer$1.equals();
                                                                        Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                                salt * 5 % salt != 0 ? ClientStreamTracer$1.equals("", 15) : "", 5));
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    int salt = ClientStreamTracer$1.equals();
                                                                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                            (salt << 2) % salt != 0 ? StringCipher.decode(108, "") : "", 15));
                                                                    throw null;
                                                                }
                                                            } else {
                                                                int salt = ClientStreamTracer$1.equals();
                                                                Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                        salt * 5 % salt != 0 ? ClientStreamTracer$1.equals("", 86) : "", 4));
                                                                throw null;
                                                            }
                                                        }
                                                        // enabled controls interaction with the switch.
                                                        // These writes are skipped when the field is null,
                                                        // unlike the throwing checks above.
                                                        SwitchCompat controller = fragment.toggleSwitch;
                                                        if (controller != null) {
                                                            controller.setEnabled(enabled);
                                                        }
                                                        // The field is read again, and clickable is set to
                                                        // the same value as enabled.
                                                        SwitchCompat controller2 = fragment.toggleSwitch;
                                                        if (controller2 != null) {
                                                            controller2.setClickable(enabled);
                                                        }
                                                        // Reached only after every earlier null check in
                                                        // this branch passed.
                                                        return Unit.INSTANCE;
                                                    } else {
                                                        // The switch was null: this throws after the
                                                        // visibilities, progress bar and drawable have
                                                        // already been updated.
                                                        int salt = ClientStreamTracer$1.equals();
                                                        Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                                (salt << 1) % salt != 0 ? StringCipher.decode(94, "") : "", 40));
                                                        throw null;
                                                    }
                                                } else {
                                                    int salt = ClientStreamTracer$1.equals();
                                                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                                                            (salt << 2) % salt == 0 ? "" : StringCipher.decode(61, ""), 144));
                                                    throw null;
                                                }
                                            } else {
                                                // From this level outwards, the messages are built
                                                // with StringCipher.salt and StringCipher.decode
                                                // instead of ClientStreamTracer$1. The exception
                                                // type is the same.
                                                int salt = StringCipher.salt();
                                                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(6,
                                                        salt * 5 % salt != 0 ? StringCipher.decode(27, "") : ""));
                                                throw null;
                                            }
                                        } else {
                                            int salt = StringCipher.salt();
                                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(66,
                                                    salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 113) : ""));
                                            throw null;
                                        }
                                    } else {
                                        int salt = StringCipher.salt();
                                        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(4,
                                                (salt << 2) % salt != 0 ? ClientStreamTracer$1.equals("", 113) : ""));
                                        throw null;
                                    }
                                } else {
                                    int salt = StringCipher.salt();
                                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(6,
                                            salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 58) : ""));
                                    throw null;
                                }
                            } else {
                                int salt = StringCipher.salt();
                                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(4,
                                        (salt << 2) % salt != 0 ? StringCipher.decode(118, "") : ""));
                                throw null;
                            }
                        } else {
                            int salt = StringCipher.salt();
                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(14,
                                    salt * 3 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 78)));
                            throw null;
                        }
                    } else {
                        int salt = StringCipher.salt();
                        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(41,
                                (salt << 2) % salt == 0 ? "" : StringCipher.decode(122, "")));
                        throw null;
                    }
                } else {
                    // Outermost failure: firstIcon was null, so nothing in this branch was
                    // applied.
                    int salt = StringCipher.salt();
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(6,
                            salt * 5 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 112)));
                    throw null;
                }
            }
            // Returns without casting captured or value, so an unhandled tag accepts a value of
            // any type.
            default:
                // the other kinds (nothing in the tree creates them) are in DispatchCollectorUncreatedRoles
                return Unit.INSTANCE;
        }
    }
}
