/*
 * One checked-change listener shared by many screens: the mode byte picks a branch, and target is
 * cast to the type that branch expects, so pairing a mode with the wrong target throws
 * ClassCastException. Each branch writes the new checked state into a setting, preference or flag.
 * It then refreshes whatever depends on that state, such as screen orientation, adapter rows,
 * enabled views or the current page. Modes 0 to 12 have their own branches, and any other value
 * falls to the default, which drives the unread-finish icon switch.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectingBookshelfActivity;
import jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.LineHeightControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TapRangeControlActivity;

public final class CheckedChangeHandler2 implements CompoundButton.OnCheckedChangeListener {
    public CheckedChangeHandler2(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ApplicationPreferenceActivity applicationPreferenceActivity = (ApplicationPreferenceActivity) target;
                applicationPreferenceActivity.getReaderSettings().setAutoRotate(isChecked);
                // Case 0 writes the setting first and reads it back, so the orientation follows
                // what the settings object holds. -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets
                // the device rotate; with rotation off, applyScreenOrientation applies the fixed
                // orientation. An IllegalStateException is dropped, and the orientation is left as
                // it was.
                try {
                    boolean autoRotate = applicationPreferenceActivity.getReaderSettings().autoRotate;
                    if (!autoRotate) {
                        applicationPreferenceActivity.applyScreenOrientation();
                        return;
                    }
                    applicationPreferenceActivity.setRequestedOrientation(-1);
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
            case 1:
                // The group index is the integer text of a TextView in the switch's parent row;
                // text that is not a number throws NumberFormatException.
                int parseInt = Integer.parseInt(((TextView) ((View) compoundButton.getParent()).findViewById(2131297336)).getText().toString());
                BookListAdapter6 bookListAdapter6 = (BookListAdapter6) target;
                Map group = (Map) bookListAdapter6.groups.get(parseInt);
                int keySeed = ClientStreamTracer$1.equals();
                String keyPrefix = (keySeed << 2) % keySeed == 0 ? "" : ClientStreamTracer$1.equals("", 6);
                // The group map stores the state as the string "true" or "false" under a decoded
                // key.
                group.put(ClientStreamTracer$1.equals(keyPrefix, 5), String.valueOf(isChecked));
                ArrayList arrayList = bookListAdapter6.children;
                // Checking forwards every book in that group's child list, and unchecking removes
                // each of those books from the context one at a time. Both paths end with
                // notifyDataSetChanged so the rows redraw.
                if (isChecked) {
                    bookListAdapter6.forwardBooks((List) arrayList.get(parseInt));
                    bookListAdapter6.notifyDataSetChanged();
                    return;
                }
                for (Object item : (List) arrayList.get(parseInt)) {
                    bookListAdapter6.context.removeBook((BookItem) item);
                }
                bookListAdapter6.notifyDataSetChanged();
                return;
            // Case 2 only redraws the adapter and ignores the checked value.
            case 2:
                ((BookshelfAdapter2) target).notifyDataSetChanged();
                return;
            case 3:
                BookshelfSetPreferenceActivity bookshelfSetPreferenceActivity = (BookshelfSetPreferenceActivity) target;
                // Turning the set off needs no access check: the off state is stored and a view is
                // hidden (8 is View.GONE).
                if (!isChecked) {
                    HashMap titles = BookshelfSetPreferenceActivity.bookTitleMap;
                    // the mirror of the switch-on path below: store the set as off
                    bookshelfSetPreferenceActivity.setBookshelfSetState(false);
                    bookshelfSetPreferenceActivity.findViewById(2131296536).setVisibility(8);
                    return;
                }
                // Turning it on goes through AccessCheck first. If that fails, the switch is set
                // back to unchecked, the preference is stored as off and updateState refreshes the
                // screen.
                if (AccessCheck.isAllowed(bookshelfSetPreferenceActivity)) {
                    // When no confirmation is needed, the set starts at once and the on state is
                    // stored.
                    if (!PrefKeys.needsBookshelfSetConfirm(bookshelfSetPreferenceActivity)) {
                        bookshelfSetPreferenceActivity.startBookshelfSet();
                        bookshelfSetPreferenceActivity.setBookshelfSetState(true);
                        return;
                    }
                    // When confirmation is needed, neither dialog path stores the state here; the
                    // click listeners, which are given this handler, take over. With the flag off,
                    // a non-cancelable AlertDialog offers one button. -1 is BUTTON_POSITIVE, and
                    // it is recoloured after show() because the button is created only when the
                    // dialog is shown.
                    if (!FeatureFlags.isFeatureEnabled()) {
                        AlertDialog alertDialog = new AlertDialog.Builder(bookshelfSetPreferenceActivity)
                                .setMessage(2131887575).setCancelable(false)
                                .setPositiveButton(2131887352, new ClickDispatcher3(this, (byte) 12)).create();
                        alertDialog.show();
                        alertDialog.getButton(-1)
                                .setTextColor(bookshelfSetPreferenceActivity.getResources().getColor(2131100767));
                        return;
                    }
                    // With the flag on, a SyncStore dialog is built with its title hidden and two
                    // actions, PreferenceClickListener modes 0 and 1, and it cannot be cancelled.
                    SyncStore builder = new SyncStore(bookshelfSetPreferenceActivity, (byte) 4);
                    builder.setTitleVisible(false);
                    ((TextView) builder.secondaryView).setText(2131887575);
                    builder.setPrimaryVisible(true);
                    builder.setPrimaryAction(2131887318, new PreferenceClickListener(this, (byte) 0));
                    builder.setSecondaryAction(2131887710, new PreferenceClickListener(this, (byte) 1));
                    Dialog dialog = builder.createDialog();
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                bookshelfSetPreferenceActivity.autoSyncSwitch.setChecked(false);
                PrefKeys.setBookshelfSetEnabled(bookshelfSetPreferenceActivity, false);
                bookshelfSetPreferenceActivity.updateState();
                return;
            case 4:
                ReaderSettings2 readerSettings2 = ((ContinuationsPurchaseActivity) target).readerSettings;
                // Case 4 copies the checked state into the immersive setting.
                if (!isChecked) {
                    readerSettings2.setImmersive(false);
                    return;
                }
                readerSettings2.setImmersive(true);
                return;
            case 5:
                EpubViewerMenu epubViewerMenu = (EpubViewerMenu) target;
                // Cases 5 and 10 change the orientation before saving, the reverse of case 0's
                // order. A swallowed IllegalStateException does not stop the auto-rotate value
                // from being stored and persisted.
                if (!isChecked) {
                    try {
                        EpubViewerMenu.activityOf(epubViewerMenu).applyScreenOrientation();
                    } catch (IllegalStateException unused2) {
                    }
                } else {
                    try {
                        EpubViewerMenu.activityOf(epubViewerMenu).setRequestedOrientation(-1);
                    } catch (IllegalStateException unused3) {
                    }
                }
                ((ApplicationStatus) EpubViewerMenu.activityOf(epubViewerMenu).getApplication()).getSettingsStore().setAutoRotate(isChecked);
                ((ApplicationStatus) EpubViewerMenu.activityOf(epubViewerMenu).getApplication()).persistSettings();
                return;
            case 6:
                LineHeightControlActivity lineHeightControlActivity = (LineHeightControlActivity) target;
                int noValue = LineHeightControlActivity.noValue;
                // commitSettings runs before the dictionary flag changes. The three views' enabled
                // state then follows the switch.
                lineHeightControlActivity.commitSettings();
                lineHeightControlActivity.settings.setDictionaryEnabled(isChecked);
                lineHeightControlActivity.findViewById(2131297547).setEnabled(isChecked);
                lineHeightControlActivity.findViewById(2131297549).setEnabled(isChecked);
                lineHeightControlActivity.findViewById(2131297550).setEnabled(isChecked);
                return;
            case 7:
                MarginControlActivity marginControlActivity = (MarginControlActivity) target;
                // Smooth scroll is stored, then the current page is reloaded through the analytics
                // target cast to PageUriConsumer, with reloadPage(false).
                marginControlActivity.settings.setSmoothScroll(isChecked);
                ((PageUriConsumer) ((ApplicationStatus) marginControlActivity.getApplication()).auxAnalytics.target).reloadPage(false);
                return;
            // Case 8 stores the marking flag in the application's settings store.
            case 8:
                ((ApplicationStatus) ((MarkingListAdapter) target).activity.getApplicationContext()).getSettingsStore().setMarkingEnabled(isChecked);
                return;
            // Case 9 expects a one-element boolean array as target and writes the state into index
            // 0; the decoded string that follows is discarded.
            case 9:
                ((boolean[]) target)[0] = isChecked;
                int seed = StringCipher.seed();
                String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "";
                StringCipher.decode(1323, prefix);
                return;
            case 10:
                PreviousMenu previousMenu = (PreviousMenu) target;
                if (!isChecked) {
                    try {
                        PreviousMenu.getActivityOf(previousMenu).applyScreenOrientation();
                    } catch (IllegalStateException unused4) {
                    }
                } else {
                    try {
                        PreviousMenu.getActivityOf(previousMenu).setRequestedOrientation(-1);
                    } catch (IllegalStateException unused5) {
                    }
                }
                ((ApplicationStatus) PreviousMenu.getActivityOf(previousMenu).getApplication()).getSettingsStore().setAutoRotate(isChecked);
                ((ApplicationStatus) PreviousMenu.getActivityOf(previousMenu).getApplication()).persistSettings();
                return;
            // Case 11 records the state in the activity's dirty flag.
            case 11:
                ((SelectingBookshelfActivity) target).dirty = isChecked;
                return;
            case 12:
                // Case 12 sets page-number visibility from the switch.
                ReaderSettings2 tapRangeSettings = ((TapRangeControlActivity) target).reverseTapRange;
                if (!isChecked) {
                    tapRangeSettings.setPageNumberVisible(false);
                    return;
                }
                tapRangeSettings.setPageNumberVisible(true);
                return;
            default:
                // The default branch serves mode 13 and any other unlisted byte. It sets the
                // activity's own switch to match and saves the visibility preference through the
                // application context.
                UnReadingFinishIconVisibleActivity unReadingFinishIconVisibleActivity = (UnReadingFinishIconVisibleActivity) target;
                Switch iconSwitch = unReadingFinishIconVisibleActivity.visibleIconSwitch;
                if (!isChecked) {
                    iconSwitch.setChecked(false);
                    PrefKeys.setUnReadingFinishIconVisible(unReadingFinishIconVisibleActivity.getApplicationContext(), false);
                    return;
                }
                iconSwitch.setChecked(true);
                PrefKeys.setUnReadingFinishIconVisible(unReadingFinishIconVisibleActivity.getApplicationContext(), true);
                return;
        }
    }

    public final byte mode;
    public final Object target;
}
