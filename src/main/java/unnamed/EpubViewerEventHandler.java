/*
 * Routes the reader screen's events and callbacks to the EpubViewerActivity it was built with.
 * invoke switches on the kind byte fixed at construction, so each instance serves one handler.
 * Most handlers take a SingleEvent, read its payload with getIfUnhandled, and do nothing when that
 * yields null. Others take a raw value such as a page number, a playback or menu state, a resolver
 * or a coroutine continuation. Handlers act on the activity's views, its ReaderViewModel and its
 * fragment manager, or launch tasks in its lifecycle scope. Most return Unit; an unmatched subtype
 * returns null after Checks.unreachable.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerAudioPlaySeekBar;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerHeaderMenu;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import android.widget.Toast;

/**
 * Implements the single-argument callback Action2 so one class can serve many observers. It holds
 * no mutable state of its own beyond its two final fields, so the same instance can be invoked any
 * number of times.
 */
public final class EpubViewerEventHandler implements Action2 {
    /**
     * Selects the handler that invoke runs. Values 0 through 19 map to fixed handlers; any other
     * value, including a negative byte, falls to handleMenuStateChange.
     */
    public final byte kind;
    /**
     * The screen that every handler reads and changes. Handlers reach its views, view model,
     * settings and lifecycle scope through this reference.
     */
    public final EpubViewerActivity activity;

    public EpubViewerEventHandler(EpubViewerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        // The kind is fixed at construction, so a given instance always picks the same branch.
        // Each handler casts the argument itself, so passing the wrong type for the kind fails
        // with a ClassCastException.
        switch (this.kind) {
            case 0:
                return handleCloseRequest(argument);
            case 1:
                return handlePopupEvent(argument);
            case 2:
                return utilityMenu(argument);
            case 3:
                return handleNavigationEvent(argument);
            case 4:
                return handleDialogEvent(argument);
            case 5:
                return handleInformationEvent(argument);
            case 6:
                return handleDownloadEvent(argument);
            case 7:
                return handlePageTransitionSetting(argument);
            case 8:
                return handleResultArgs(argument);
            case 9:
                return handleSelectionRequest(argument);
            case 10:
                return handlePlaybackState(argument);
            case 11:
                return seekMediaPlayer(argument);
            case 12:
                return handleReaderAction(argument);
            case 13:
                return handlePageReset(argument);
            case 14:
                return handleViewerMessage(argument);
            case 15:
                return handleBookDetailEvent(argument);
            case 16:
                return handlePageSelect(argument);
            case 17:
                return handleTextSelectionChange(argument);
            case 18:
                return handlePagePreview(argument);
            case 19:
                return handleCustomViewUpdate(argument);
            default:
                return handleMenuStateChange(argument);
        }
    }

    /**
     * Handles a close request in layers. An overlay installed as the page view's custom view
     * listener is hidden first. Otherwise, and only while the menu state is MenuShown, the menu's
     * overlay flag is cleared, or the menu is closed, or in overlay mode it is shown again. For
     * any other menu state nothing happens.
     */
    private Object handleCloseRequest(Object argument) {
        EpubViewerActivity activity = this.activity;
        BookPageView pageView = activity.pageView;
        if (pageView == null) {
            // A null pageView means the field was read before it was assigned. The branch ends in
            // a throw either way, so the handler never continues with a null view; the same guard
            // protects every view field below.
            Checks.throwUninitialized(StringCodec.decode(33, ""));
            throw null;
        }
        CustomViewListener customViewListener = pageView.getCustomViewListener();
        Overlay popupView;
        // Any other listener type, or no listener, counts as no overlay, and the request moves on
        // to the menu state.
        if (customViewListener instanceof Overlay) {
            popupView = (Overlay) customViewListener;
        } else {
            popupView = null;
        }
        if (popupView != null && popupView.isShowing()) {
            popupView.hide();
        } else {
            ReaderViewModel viewModel = activity.getViewModel();
            MutableStateFlow overlay = viewModel.menuOverlay;
            MenuState state = (MenuState) viewModel.menuState.getValue();
            if (state instanceof MenuShown) {
                // While the overlay flag is true, one request only clears it and leaves the menu
                // in place. A second request then reaches the mode check below.
                if ((Boolean) overlay.getValue()) {
                    overlay.setValue(Boolean.FALSE);
                } else if (!(((MenuShown) state).info.mode instanceof OverlayMode)) {
                    viewModel.closeMenu();
                } else {
                    viewModel.showMenu();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns a one-shot popup event into UI work. The jump popup is placed against an anchor view,
     * a search is cleared or started, or popup data is loaded on the IO dispatcher.
     */
    private Object handlePopupEvent(Object argument) {
        EpubViewerActivity activity = this.activity;
        // getIfUnhandled returns null when there is nothing to act on, and the handler then
        // returns with no effect. The same guard opens most handlers below.
        PopupEvent event = (PopupEvent) ((SingleEvent) argument).getIfUnhandled();
        if (event == null) {
            return Unit.INSTANCE;
        }
        if (event.equals(ShowJumpPopup.INSTANCE)) {
            View view = activity.findViewById(R.id.popup_anchor);
            // Anchor coordinates: x is half the end padding, and y is the anchor's bottom edge in
            // window coordinates minus its bottom padding. Example: paddingEnd 40, window top 100,
            // height 60 and paddingBottom 10 give x 20 and y 150.
            int x = view.getPaddingEnd() / 2;
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int y = location[1] + view.getHeight() - view.getPaddingBottom();
            PopupWindow window = activity.annotationController;
            if (window == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 23));
                throw null;
            }
            // The elevation is 8 dp, converted with the system display density (16 px at density
            // 2.0). Gravity 8388661 is Gravity.TOP | Gravity.END, so x and y are offsets from the
            // top end corner of the window.
            window.setElevation(Resources.getSystem().getDisplayMetrics().density * 8.0F);
            window.showAtLocation(view, 8388661, x, y);
        } else if (event.equals(ClearSearch.INSTANCE)) {
            // An empty keyword clears the search through the same entry point that SearchText
            // uses.
            activity.startKeywordSearch("");
        } else if (event instanceof SearchText) {
            activity.startKeywordSearch(((SearchText) event).text);
        } else if (event instanceof LoadPopupData) {
            // The event itself is passed to PopupTask kind 2, which runs on the IO dispatcher in
            // the activity's lifecycle scope.
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), DefaultDispatcher.io, null,
                    new PopupTask(activity, event, null, (byte) 2), 2);
        } else {
            Checks.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles utility events. It starts an Intent for the help page, shares through ShareTask on
     * the IO dispatcher, copies text by clearing or observing the page selection, or requests a
     * restart. Any other subtype returns null.
     */
    private Object utilityMenu(Object argument) {
        EpubViewerActivity activity = this.activity;
        UtilityEvent event = (UtilityEvent) ((SingleEvent) argument).getIfUnhandled();
        if (event == null) {
            return Unit.INSTANCE;
        }
        if (event.equals(OpenHelpPage.INSTANCE)) {
            String action = ClientStreamTracer$1.equals("", -21);
            // The help URL is built from the application context, not from the activity.
            String url = UrlParamBuilder.buildHelpUrl(activity.getApplicationContext());
            Uri uri = Uri.parse(url);
            activity.startActivity(new Intent(action, uri));
        } else if (event instanceof ShareEvent) {
            ShareTarget target = ((ShareEvent) event).target;
            Objects.toString(target);
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), DefaultDispatcher.io, null,
                    new ShareTask(target, activity, null, (byte) 1), 2);
        } else if ((Object) event instanceof CopyTextEvent) {
            String text = ((CopyTextEvent) (Object) event).text;
            BookPageView pageView = activity.pageView;
            if (pageView == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", -54));
                throw null;
            }
            // With no selection range, the selection is cleared and the event's text is shown as a
            // toast. With a range, the page view observes that selection and reports through
            // ActivityHolder kind 2.
            Uri selectionRange = pageView.getSelectionRange();
            // pageView is read again and checked again, so both reads must find the view assigned.
            BookPageView currentView = activity.pageView;
            if (selectionRange == null) {
                if (currentView == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 85));
                    throw null;
                }
                currentView.clearSelection();
                if (text.length() > 0) {
                    // Duration 0 is Toast.LENGTH_SHORT. Empty text skips the toast, but the
                    // selection is still cleared.
                    Toast.makeText(activity, text, 0).show();
                }
            } else {
                if (currentView == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 5));
                    throw null;
                }
                currentView.observeSelection(selectionRange, new ActivityHolder(activity, (byte) 2));
            }
        } else if (event instanceof RestartEvent) {
            // The restart reason carried by the event is passed on unchanged.
            activity.requestRestart(((RestartEvent) event).reason);
        } else {
            Checks.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens viewer screens for a menu event: search, table of contents, bookmarks, settings, page
     * jump, highlights, brightness, audio, share, dictionary, chapters and links. Search, chapter
     * and link requests pause audio playback before the new screen appears. Chapter and link
     * requests go through ShowMenuTask in the lifecycle scope.
     */
    private Object handleNavigationEvent(Object argument) {
        EpubViewerActivity activity = this.activity;
        ViewerMenuEvent event = (ViewerMenuEvent) ((SingleEvent) argument).getIfUnhandled();
        if (event == null) {
            return Unit.INSTANCE;
        }
        if (event instanceof OpenSearchEvent) {
            String query = ((OpenSearchEvent) event).query;
            // The search query goes under one key and a false flag under another, and bundleOf
            // turns them into the fragment's arguments.
            Pair queryPair = new Pair(StringCodec.decode(6, ""), query);
            Pair[] pairs = new Pair[2];
            pairs[0] = queryPair;
            pairs[1] = new Pair(StringCodec.decode(4, ""), Boolean.FALSE);
            Bundle bundle = BundleKt.bundleOf(pairs);
            // The menu is hidden and playback paused before the search fragment is shown.
            activity.getViewModel().hideMenu();
            activity.getViewModel().components.playback.pause();
            activity.showFragment(bundle, SearchFragment.class);
        } else if (event.equals(UnsupportedMenuEvent.INSTANCE)) {
            String prefix = StringCodec.decode(6, "");
            StringBuilder builder = new StringBuilder();
            throw new NotImplementedError(builder.append(prefix).toString());
        } else if (event.equals(OpenTableOfContentsEvent.INSTANCE)) {
            // Table of contents, bookmarks, settings, page jump and highlights all open through
            // dismissHighlightAndOpen. Bookmarks and highlights share MenuTabsFragment.
            EpubViewerActivity.dismissHighlightAndOpen(activity, TableOfContentsFragment.class);
        } else if (event.equals(OpenBookmarksEvent.INSTANCE)) {
            EpubViewerActivity.dismissHighlightAndOpen(activity, MenuTabsFragment.class);
        } else if (event.equals(OpenSettingsEvent.INSTANCE)) {
            // For settings, SaveStateTask is launched in the lifecycle scope before the settings
            // fragment is opened.
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                    new SaveStateTask(activity, null, (byte) 1), 3);
            EpubViewerActivity.dismissHighlightAndOpen(activity, SettingsFragment.class);
        } else if (event.equals(OpenPageJumpEvent.INSTANCE)) {
            // Any text selection is hidden before the page jump screen opens.
            activity.hideSelection();
            EpubViewerActivity.dismissHighlightAndOpen(activity, PageJumpFragment.class);
        } else if (event.equals(OpenHighlightsEvent.INSTANCE)) {
            EpubViewerActivity.dismissHighlightAndOpen(activity, MenuTabsFragment.class);
        } else if (event.equals(OpenBrightnessEvent.INSTANCE)) {
            // Brightness, audio, share and dictionary use showMenuFragment instead; a null bundle
            // means the fragment gets no arguments.
            activity.showMenuFragment(null, ReadingSettingsFragment.class);
        } else if (event.equals(OpenAudioMenuEvent.INSTANCE)) {
            activity.showMenuFragment(null, AudioMenuFragment.class);
            ViewerComponents components = activity.getViewModel().components;
            // Reads the current playback state from the state holder's flow and compares its
            // ordinal. Ordinals other than 1 and 2 leave playback as it is.
            int ordinal = ((PlaybackState) ((StateHolder) components.playback.state).flow.getValue()).ordinal();
            // resume playback when the controller was paused or playing
            if (ordinal == 1 || ordinal == 2) {
                components.playback.resume();
            }
        } else if (event instanceof OpenShareEvent) {
            String text = ((OpenShareEvent) event).text;
            Pair[] pairs = new Pair[1];
            // The text to share reaches ShareMenuFragment as the only bundle entry.
            pairs[0] = new Pair(ClientStreamTracer$1.equals("", 123), text);
            activity.showMenuFragment(BundleKt.bundleOf(pairs), ShareMenuFragment.class);
        } else if (event.equals(OpenDictionaryEvent.INSTANCE)) {
            activity.showMenuFragment(null, DictionaryMenuFragment.class);
        } else if (event instanceof OpenChapterEvent) {
            // The chapter index and a true flag are bundled. Playback pauses first, then
            // ShowMenuTask kind 1 shows the menu with that bundle.
            int index = ((OpenChapterEvent) event).index;
            Pair indexPair = new Pair(ClientStreamTracer$1.equals("", -51), index);
            Pair[] pairs = new Pair[2];
            pairs[0] = indexPair;
            pairs[1] = new Pair(ClientStreamTracer$1.equals("", 60), Boolean.TRUE);
            Bundle bundle = BundleKt.bundleOf(pairs);
            activity.getViewModel().components.playback.pause();
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                    new ShowMenuTask(activity, bundle, null, (byte) 1), 3);
        } else if (event instanceof OpenLinkEvent) {
            // Same shape as the chapter request, but the link id is bundled and ShowMenuTask runs
            // with kind 0.
            String id = ((OpenLinkEvent) event).id;
            Pair idPair = new Pair(StringCodec.decode(6, ""), id);
            Pair[] pairs = new Pair[2];
            pairs[0] = idPair;
            pairs[1] = new Pair(StringCodec.decode(6, ""), Boolean.TRUE);
            Bundle bundle = BundleKt.bundleOf(pairs);
            activity.getViewModel().components.playback.pause();
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                    new ShowMenuTask(activity, bundle, null, (byte) 0), 3);
        } else {
            Checks.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps each dialog event to a dialog. Message dialogs go through showMessageDialog and confirm
     * dialogs through showConfirmDialog. The rest are fragments built by the fragment manager's
     * factory, given arguments and shown with their simple class name as tag. Resource ids are
     * passed as raw ints, and the nullable second argument is null for some events.
     */
    private Object handleDialogEvent(Object argument) {
        EpubViewerActivity activity = this.activity;
        DialogEvent event = (DialogEvent) ((SingleEvent) argument).getIfUnhandled();
        if (event == null) {
            return Unit.INSTANCE;
        }
        // One boxed id shared by the two update dialogs, passed where the other branches pass null
        // or their own id.
        Integer titleId = 2131886749;
        if (event.equals(NetworkErrorDialog.INSTANCE)) {
            // Network, server, timeout, maintenance, session and error-message events pass null as
            // the second argument. Download-failed and license events pass their own pair of ids.
            activity.showMessageDialog(event, null, 2131887480);
        } else if (event instanceof DownloadFailedDialog) {
            activity.showMessageDialog(event, 2131886740, 2131886739);
        } else if (event instanceof LicenseErrorDialog) {
            activity.showMessageDialog(event, 2131886738, 2131886737);
        } else if (event.equals(ServerErrorDialog.INSTANCE)) {
            activity.showMessageDialog(event, null, 2131886713);
        } else if (event.equals(TimeoutDialog.INSTANCE)) {
            activity.showMessageDialog(event, null, 2131886226);
        } else if (event.equals(MaintenanceDialog.INSTANCE)) {
            activity.showMessageDialog(event, null, 2131886712);
        } else if (event.equals(SessionExpiredDialog.INSTANCE)) {
            activity.showMessageDialog(event, null, 2131887218);
        } else if (event instanceof ErrorMessageDialog) {
            activity.showMessageDialog(event, null, 2131887360);
        } else if (event instanceof RetryDialog) {
            // The factory instantiates the fragment by class name with the activity's class
            // loader. If the result is not an EpubDialogFragment, nothing is shown and the handler
            // returns Unit.
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), EpubDialogFragment.class.getName());
            if (!(fragment instanceof EpubDialogFragment)) {
                return Unit.INSTANCE;
            }
            DialogFragment dialogFragment = (EpubDialogFragment) fragment;
            String text = event.text;
            String title = activity.getString(2131886858);
            String message = activity.getString(2131886857);
            String positive = activity.getString(2131886260);
            String negative = activity.getString(2131886501);
            // The event text, four strings looked up from resources and a true flag form the
            // dialog's arguments. They are set before show is called.
            dialogFragment.setArguments(new DialogArgs(text, title, true,
                    message, positive, negative).toBundle());
            dialogFragment.show(activity.getSupportFragmentManager(), EpubDialogFragment.class.getSimpleName());
        } else if (event instanceof UnsupportedFileDialog) {
            // Confirm dialogs follow the same pattern as message dialogs: a null or specific
            // second id, then the message id.
            activity.showConfirmDialog(event, null, 2131886715);
        } else if (event instanceof UpdateRequiredDialog) {
            activity.showConfirmDialog(event, titleId, 2131886747);
        } else if (event instanceof UpdateAvailableDialog) {
            activity.showConfirmDialog(event, titleId, 2131886746);
        } else if (event instanceof StorageFullDialog) {
            activity.showConfirmDialog(event, null, 2131886748);
        } else if (event instanceof DeleteConfirmDialog) {
            activity.showConfirmDialog(event, 2131886745, 2131886743);
        } else if (event instanceof LogoutConfirmDialog) {
            activity.showConfirmDialog(event, 2131886742, 2131886741);
        } else if (event instanceof SyncFailedDialog) {
            activity.showConfirmDialog(event, null, 2131886744);
        } else if (event instanceof PurchaseConfirmDialog) {
            activity.showConfirmDialog(event, 2131886753, 2131886752);
        } else if (event instanceof ReviewRequestDialog) {
            activity.showConfirmDialog(event, 2131886869, 2131886868);
        } else if (event instanceof ResumeReadingDialog) {
            activity.showConfirmDialog(event, 2131886751, 2131886750);
        } else if (event instanceof OptionSheetEvent) {
            // The option sheet is created once and kept on the activity, and later events reuse
            // it. onSelected is replaced on every event, so the callback always refers to the
            // latest event.
            OptionSheetFragment sheet = activity.optionSheet;
            if (sheet == null) {
                sheet = new OptionSheetFragment();
                activity.optionSheet = sheet;
            }
            sheet.onSelected = new OptionCallback(activity, event, (byte) 13);
            FragmentManager manager = activity.getSupportFragmentManager();
            // Shown under a tag returned by ClientStreamTracer$1.equals rather than a class name.
            sheet.show(manager, ClientStreamTracer$1.equals("", 3591));
        } else if (event instanceof OpenLinkConfirmDialog) {
            // The two link confirmations go through showConfirmDialogFragment and differ only in
            // the title resource.
            showConfirmDialogFragment(activity, event, 2131887375);
        } else if (event instanceof ExternalLinkConfirmDialog) {
            showConfirmDialogFragment(activity, event, 2131887371);
        } else if (event instanceof LinkPreviewEvent) {
            // Link preview, both settings dialogs and note editing follow the factory pattern. If
            // the created fragment has another type, nothing is shown and the handler still
            // returns Unit.
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), LinkPreviewFragment.class.getName());
            if (fragment instanceof LinkPreviewFragment) {
                DialogFragment dialogFragment = (LinkPreviewFragment) fragment;
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair(ClientStreamTracer$1.equals("", 53), event.text);
                dialogFragment.setArguments(BundleKt.bundleOf(pairs));
                dialogFragment.show(activity.getSupportFragmentManager(), LinkPreviewFragment.class.getSimpleName());
            }
        } else if (event instanceof DownloadRequiredDialog) {
            activity.showMessageDialog(event, null, 2131887361);
        } else if (event instanceof ShareSettingsEvent) {
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), ViewerSettingsDialog.class.getName());
            if (fragment instanceof ViewerSettingsDialog) {
                DialogFragment dialogFragment = (ViewerSettingsDialog) fragment;
                // The arguments are the event text plus the reader's vertical layout and two-page
                // settings, read at the moment the dialog opens.
                Pair textPair = new Pair(StringCodec.decode(6, ""), event.text);
                Pair verticalPair = new Pair(StringCodec.decode(6, ""),
                        activity.getReaderSettings().verticalLayout);
                Pair[] pairs = new Pair[3];
                pairs[0] = textPair;
                pairs[1] = verticalPair;
                pairs[2] = new Pair(StringCodec.decode(4, ""), activity.getReaderSettings().dualPage);
                dialogFragment.setArguments(BundleKt.bundleOf(pairs));
                dialogFragment.show(activity.getSupportFragmentManager(), ViewerSettingsDialog.class.getSimpleName());
            }
        } else if (event instanceof ExportSettingsEvent) {
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), ViewerSettingsDialog.class.getName());
            if (fragment instanceof ViewerSettingsDialog) {
                DialogFragment dialogFragment = (ViewerSettingsDialog) fragment;
                // Same dialog class and argument values as the share settings branch; only the
                // keys from StringCodec.decode differ.
                Pair textPair = new Pair(StringCodec.decode(6, ""), event.text);
                Pair verticalPair = new Pair(StringCodec.decode(56, ""),
                        activity.getReaderSettings().verticalLayout);
                Pair[] pairs = new Pair[3];
                pairs[0] = textPair;
                pairs[1] = verticalPair;
                pairs[2] = new Pair(StringCodec.decode(6, ""), activity.getReaderSettings().dualPage);
                dialogFragment.setArguments(BundleKt.bundleOf(pairs));
                dialogFragment.show(activity.getSupportFragmentManager(), ViewerSettingsDialog.class.getSimpleName());
            }
        } else if (event instanceof NoteEditEvent) {
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), InputDialogFragment.class.getName());
            if (fragment instanceof InputDialogFragment) {
                DialogFragment dialogFragment = (InputDialogFragment) fragment;
                Pair[] pairs = new Pair[1];
                // The event text is the only argument of the input dialog.
                pairs[0] = new Pair(StringCodec.decode(3, ""), event.text);
                dialogFragment.setArguments(BundleKt.bundleOf(pairs));
                dialogFragment.show(activity.getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
            }
        } else if (event.equals(CopyLimitNotice.INSTANCE)) {
            // Limit notices use the one-argument showMessageDialog with just a message resource;
            // the event itself is not passed.
            activity.showMessageDialog(2131886787);
        } else if (event.equals(PrintLimitNotice.INSTANCE)) {
            activity.showMessageDialog(2131886788);
        } else if (event.equals(ShareLimitNotice.INSTANCE)) {
            activity.showMessageDialog(2131886781);
        } else if (event.equals(SaveLimitNotice.INSTANCE)) {
            activity.showMessageDialog(2131886799);
        } else {
            // Reached only by a dialog event subtype that no branch matches; the handler then
            // returns null.
            Checks.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }

    // Dismisses the current confirm dialog and shows a new one with the given title
    private static void showConfirmDialogFragment(EpubViewerActivity activity, DialogEvent event, int titleId) {
        // Keeps at most one confirm dialog referenced from the activity. A previous one is
        // dismissed only while its dialog is showing, and the field is cleared before the new
        // fragment is created.
        DialogFragment previous = activity.confirmDialog;
        if (previous != null) {
            Dialog dialog = previous.getDialog();
            if (dialog != null && dialog.isShowing()) {
                previous.dismiss();
            }
        }
        activity.confirmDialog = null;
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), EpubDialogFragment.class.getName());
        EpubDialogFragment dialogFragment = null;
        if (fragment instanceof EpubDialogFragment) {
            dialogFragment = (EpubDialogFragment) fragment;
        }
        // Holds the new fragment, or null when the factory produced another type. In that case
        // nothing is shown and confirmDialog stays null.
        activity.confirmDialog = dialogFragment;
        if (dialogFragment != null) {
            // DialogArgs receives the event text, null, the resolved title string, a fixed string
            // resource, false and 10, and turns them into the bundle.
            dialogFragment.setArguments(new DialogArgs(event.text, null,
                    activity.getString(titleId),
                    activity.getString(2131887373), false, 10).toBundle());
            dialogFragment.show(activity.getSupportFragmentManager(), EpubDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Shows one toast per information event, each from its own string resource. Any other subtype
     * returns null.
     */
    private Object handleInformationEvent(Object argument) {
        EpubViewerActivity activity = this.activity;
        InfoEvent event = (InfoEvent) ((SingleEvent) argument).getIfUnhandled();
        if (event == null) {
            return Unit.INSTANCE;
        }
        if (event.equals(ParticularInfo.INSTANCE)) {
            activity.showToast(2131887502);
        } else if (event.equals(AudioInfo.INSTANCE)) {
            activity.showToast(2131887172);
        } else if (event.equals(SnapshotInfo.INSTANCE)) {
            activity.showToast(2131886811);
        } else if (event.equals(KeyBindInfo.INSTANCE)) {
            activity.showToast(2131886809);
        } else if (event.equals(TwoPageInfo.INSTANCE)) {
            activity.showToast(2131886718);
        } else if (event.equals(SinglePageInfo.INSTANCE)) {
            activity.showToast(2131886717);
        } else {
            Checks.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the unhandled payload, whatever its type, to ViewerCoroutine kind 9 in the lifecycle
     * scope. A null payload launches nothing.
     */
    private Object handleDownloadEvent(Object argument) {
        EpubViewerActivity activity = this.activity;
        // one of the view model's effects (ReaderViewModel.postEffect: a ReaderEffect or a TextValue to show)
        Object request = ((SingleEvent) argument).getIfUnhandled();
        if (request != null) {
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                    new ViewerCoroutine(request, activity, null, (byte) 9), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies a layout spec. The four margins and the applyNow flag go to setViewportRect, then
     * the page view refreshes its pages with true. A null spec changes nothing and skips the
     * pageView check.
     */
    private Object handlePageTransitionSetting(Object argument) {
        LayoutSpec spec = (LayoutSpec) ((SingleEvent) argument).getIfUnhandled();
        if (spec != null) {
            int marginLeft = spec.marginLeft;
            int marginTop = spec.marginTop;
            int marginRight = spec.marginRight;
            int marginBottom = spec.marginBottom;
            boolean applyNow = spec.applyNow;
            EpubViewerActivity activity = this.activity;
            activity.setViewportRect(marginLeft, marginTop, marginRight, marginBottom, applyNow);
            BookPageView pageView = activity.pageView;
            if (pageView == null) {
                Checks.throwUninitialized(StringCodec.decode(209, ""));
                throw null;
            }
            // The refresh runs only after the viewport rect has been set.
            pageView.refreshPages(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike most handlers, the argument is not a SingleEvent but a resolver queried with a key. A
     * found item is processed by ViewerCoroutine kind 10 on the IO dispatcher; a null result is
     * ignored.
     */
    private Object handleResultArgs(Object argument) {
        EpubViewerActivity activity = this.activity;
        // the viewer dialogs' answers (AsyncCallbackHost's tertiary subject, ReaderViewModel.resultArgs)
        StringResolver args = (StringResolver) argument;
        NamedItem result = args.resolve(ClientStreamTracer$1.equals("", 58));
        if (result != null) {
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), DefaultDispatcher.io, null,
                    new ViewerCoroutine(activity, result, null, (byte) 10), 2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Bridges the page view's callback API into a suspend call. The caller's continuation is
     * intercepted and wrapped in a SafeContinuation, which is handed to PageCallbackAdapter kind 1
     * along with the request for the current page URI.
     */
    private Object handleSelectionRequest(Object argument) {
        kotlin.coroutines.Continuation callback = (kotlin.coroutines.Continuation) argument;
        BookPageView pageView = this.activity.pageView;
        if (pageView == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 110));
            throw null;
        }
        kotlin.coroutines.SafeContinuation answer = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback));
        pageView.getCurrentPageUri(new PageCallbackAdapter(answer, (byte) 1));
        // getOrThrow returns the value at once if the continuation was already resumed. Otherwise
        // it returns COROUTINE_SUSPENDED, so the calling coroutine suspends until resumed. A
        // failure passed to resume is rethrown here.
        return answer.getOrThrow();
    }

    /**
     * The playback state is not applied here. It is posted to the coordinator layout, so
     * PlaybackRunnable kind 3 runs later from the UI thread's message queue.
     */
    private Object handlePlaybackState(Object argument) {
        EpubViewerActivity activity = this.activity;
        PlaybackState state = (PlaybackState) argument;
        View view = activity.coordinatorLayout;
        if (view == null) {
            Checks.throwUninitialized(StringCodec.decode(5, ""));
            throw null;
        }
        view.post(new PlaybackRunnable(state, activity, (byte) 3));
        return Unit.INSTANCE;
    }

    /**
     * Seeks the audio player to a position in milliseconds. When a listener is attached, it
     * reports the player's current position after the seek together with its formatted time. A
     * missing loader or player makes this a no-op.
     */
    private Object seekMediaPlayer(Object argument) {
        int position = (Integer) argument;
        EpubLoader player = (EpubLoader) this.activity.getViewModel().components.audio.epubLoader;
        if (player != null) {
            MediaPlayer mediaPlayer = (MediaPlayer) player.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(position);
                PlaybackListener listener = (PlaybackListener) player.listener;
                if (listener != null) {
                    // The reported value comes from getCurrentPosition, not from the requested
                    // argument, so it is whatever the player returns after seeking.
                    int currentPosition = ((MediaPlayer) player.mediaPlayer).getCurrentPosition();
                    ((PlaybackListener) player.listener).onProgress(currentPosition,
                            EpubLoader.formatTime(currentPosition));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Finishes opening a book from a fetch result. On success, the content is wired into the
     * activity and view model and loaded into the page view. On failure, an error or retry dialog
     * is queued through the view model.
     */
    private Object handleReaderAction(Object argument) {
        EpubViewerActivity activity = this.activity;
        // The opened book (TaskCoroutine kind 0): its content, or why it could not be opened.
        FetchResult action = (FetchResult) argument;
        if (action instanceof SuccessResult) {
            Source3 content = (Source3) ((SuccessResult) action).data;
            // The book's package document: the table of contents loads from it (EpubViewerActivity.getTableOfContents).
            activity.linkInfo = ((Source3) content).getReader();
            // The format flow is set before the coroutine launch and before fixedLayout is read
            // below, so that read sees this book's config.
            activity.getViewModel().component.format.setValue(activity.bookConfig());
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                    new EpubViewerCoroutine(activity, null, (byte) 2), 3);
            // Spread mode changes only for EpubDocument content that is not fixed-layout. It
            // becomes 2 when the two-page setting is on and containsJsonValue finds the id,
            // otherwise 1. Any other content keeps its current mode.
            if (content instanceof EpubDocument) {
                boolean fixedLayout = ((BookFormat) activity.getViewModel().component.format.getValue()).fixedLayout;
                if (!fixedLayout) {
                    boolean twoPageSpread = activity.getReaderSettings().dualPage;
                    // The content id checked against the stored list, as for the slide animation (applyPageAnimation).
                    String bookId = (String) ((StateFlowHolder) activity.getViewModel().component.store.contentId).flow.getValue();
                    if (twoPageSpread && activity.getViewModel().component.cacheChecker.containsJsonValue(bookId)) {
                        ((EpubDocument) content).spreadMode = 2;
                    } else {
                        ((EpubDocument) content).spreadMode = 1;
                    }
                }
            }
            // The place where the book was last read, at which it opens (as the page viewer opens at it).
            String baseUrl = activity.getBook().getLastLocation();
            // A null or empty location loads the content with a null start URI instead.
            if (baseUrl != null && baseUrl.length() != 0) {
                BookPageView pageView = activity.pageView;
                if (pageView == null) {
                    Checks.throwUninitialized(StringCodec.decode(3, ""));
                    throw null;
                }
                // the address made parseable the way a page jump's address is (TaskCoroutine kind 6)
                pageView.loadContent((Source3) content, Uri.parse(EpubViewerActivity.requireMatchingText(baseUrl)));
                return Unit.INSTANCE;
            }
            BookPageView pageView = activity.pageView;
            if (pageView == null) {
                Checks.throwUninitialized(StringCodec.decode(93, ""));
                throw null;
            }
            pageView.loadContent((Source3) content, null);
            return Unit.INSTANCE;
        } else if (action instanceof Failure) {
            ReaderViewModel viewModel = activity.getViewModel();
            ErrorType errorKind = ((Failure) action).error;
            // Error kinds with ordinal 0 and 1 share one error message dialog, and ordinal 2 shows
            // a retry dialog. Any other kind returns null with no dialog.
            int ordinal = errorKind.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                viewModel.showDialog(new ErrorMessageDialog(ClientStreamTracer$1.equals("", 1891)));
            } else if (ordinal == 2) {
                viewModel.showDialog(new RetryDialog(ClientStreamTracer$1.equals("", 60)));
            } else {
                Checks.unreachable();
                return null;
            }
            return Unit.INSTANCE;
        } else {
            // A result that is neither success nor failure returns null.
            Checks.unreachable();
            return null;
        }
    }

    /**
     * Commits a page number. It records a jump target if none is pending, submits the page,
     * applies and clears the pending URI, posts a page-change message and a status, then hides the
     * slider bubble.
     */
    private Object handlePageReset(Object argument) {
        EpubViewerActivity activity = this.activity;
        int page = (Integer) argument;
        ReaderViewModel viewModel = activity.getViewModel();
        MutableStateFlow jumpFlow = (MutableStateFlow) viewModel.pageJump.flow;
        // compareAndSet replaces the value only while it is still NoJump, so a target written
        // between the check and this call is kept.
        if (Checks.areEqual(jumpFlow.getValue(), NoJump.INSTANCE)) {
            jumpFlow.compareAndSet(NoJump.INSTANCE, new JumpTarget(page));
        }
        // the jump to the page keeps no place of its own: the mark is the drag's start, set below
        viewModel.submitInput(new PageNumber(page));
        // pendingUri is used once: it is passed to updateUri and then reset to Uri.EMPTY, so a
        // later call does not apply it again.
        Uri uri = viewModel.pendingUri;
        viewModel.updateUri(uri);
        viewModel.pendingUri = Uri.EMPTY;
        viewModel.postMessage(new PageChanged(page));
        viewModel.setStatus(StringCodec.decode(17, ""));
        // the slider's page bubble, which the drag's start shows (ViewerActionRunner kind 20)
        View loadingView = activity.pageSliderBubble;
        if (loadingView == null) {
            Checks.throwUninitialized(StringCodec.decode(106, ""));
            throw null;
        }
        // Visibility 4 is View.INVISIBLE, which hides the bubble but keeps its layout space.
        loadingView.setVisibility(4);
        return Unit.INSTANCE;
    }

    /**
     * Unhandled viewer messages go to the activity's queue. offer's return value is ignored, and a
     * null payload adds nothing.
     */
    private Object handleViewerMessage(Object argument) {
        ViewerMessage message = (ViewerMessage) ((SingleEvent) argument).getIfUnhandled();
        if (message != null) {
            this.activity.messageQueue.offer(message);
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves the viewer after a close event. A normal close may sync the reading position and then
     * returns to the previous screen. The other events first set up the screen the user goes to
     * next, then share a tail that resets book list preferences and finishes the activity.
     */
    private Object handleBookDetailEvent(Object argument) {
        EpubViewerActivity activity = this.activity;
        CloseViewerEvent event = (CloseViewerEvent) ((SingleEvent) argument).getIfUnhandled();
        if (event == null) {
            return Unit.INSTANCE;
        }
        if (event.equals(CloseNormally.INSTANCE)) {
            // When sync is enabled, SyncPositionTask receives the current page index and the page
            // count. highlightSelected then takes the same setting's value.
            boolean savePosition = activity.getReaderSettings().syncEnabled;
            if (savePosition) {
                int page = activity.getCurrentPageIndex();
                int count = activity.getPageCount();
                CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                        new SyncPositionTask(activity, page, count, null), 3);
            }
            activity.highlightSelected = activity.getReaderSettings().syncEnabled;
            // This path returns here, so it runs neither resetPreferences nor finish.
            activity.returnToPreviousScreen();
            return Unit.INSTANCE;
        }
        if (event instanceof OpenStoreEvent) {
            Destination destination = ((OpenStoreEvent) event).destination;
            // Store destinations: the BookDetailViewActivity case only clears its pending book id,
            // a URL destination opens its URL, and a store destination opens its store page with
            // AppConstants2.DEFAULT.
            if (destination.equals(BookDetailViewActivity.class)) {
                BookDetailViewActivity.pendingBookId = null;
            } else if (destination instanceof UrlDestination) {
                AppState.openUrl(activity, ((UrlDestination) destination).url);
            } else if (destination instanceof StoreDestination) {
                StoreDestination store = (StoreDestination) destination;
                AppState.openStorePage(activity, store.url, AppConstants2.DEFAULT);
            } else {
                Checks.unreachable();
                return null;
            }
        } else if (event instanceof OpenShelfBookEvent) {
            // The screen returned by getState decides how the shelf book opens.
            // BookDetailViewActivity gets static flags and the book id. MyBookListActivity reloads
            // and opens with that id. Any other screen except NonDrmBookListActivity gets the
            // bookshelf pager flags with grid mode on. For NonDrmBookListActivity nothing is set,
            // but the viewer still finishes.
            if (Checks.areEqual(activity.getState(), BookDetailViewActivity.class)) {
                BookDetailViewActivity.downloadPending = true;
                BookDetailViewActivity.pendingBookId = ((OpenShelfBookEvent) event).bookId;
                BookDetailViewActivity.reloadPending = true;
            } else if (Checks.areEqual(activity.getState(), MyBookListActivity.class)) {
                MyBookListActivity.needsReload = true;
                BookshelfListActivity.openMyBookListWithOptions(activity, true, ((OpenShelfBookEvent) event).bookId,
                        false, false, false);
            } else if (!Checks.areEqual(activity.getState(), NonDrmBookListActivity.class)) {
                BookshelfViewPagerActivity.reloadRequested = true;
                String bookId = ((OpenShelfBookEvent) event).bookId;
                BookshelfViewPagerActivity.isGridMode = true;
                BookshelfViewPagerActivity.pendingBookId = bookId;
                BookshelfViewPagerActivity.fullscreenPending = false;
                BookshelfViewPagerActivity.reloadPending = true;
            }
        } else if (event instanceof OpenSeriesEvent) {
            // A series opens the same way, except openMyBookListWithOptions gets true as its
            // fourth argument. Every screen other than BookDetailViewActivity and
            // NonDrmBookListActivity goes through that call.
            if (Checks.areEqual(activity.getState(), BookDetailViewActivity.class)) {
                BookDetailViewActivity.pendingBookId = ((OpenSeriesEvent) event).seriesId;
                BookDetailViewActivity.reloadPending = true;
            } else if (Checks.areEqual(activity.getState(), MyBookListActivity.class)) {
                BookshelfListActivity.openMyBookListWithOptions(activity, true, ((OpenSeriesEvent) event).seriesId,
                        true, false, false);
            } else if (!Checks.areEqual(activity.getState(), NonDrmBookListActivity.class)) {
                BookshelfListActivity.openMyBookListWithOptions(activity, true, ((OpenSeriesEvent) event).seriesId,
                        true, false, false);
            }
        } else {
            Checks.unreachable();
            return null;
        }
        // Shared tail for store, shelf and series events: highlightSelected takes the sync
        // setting, book list preferences are reset, and the viewer finishes.
        activity.highlightSelected = activity.getReaderSettings().syncEnabled;
        jp.galnorex.kreader.android.epub.books.BookListActivity.resetPreferences(activity);
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Passes the position to turnPageForward and returns its result unchanged instead of Unit.
     */
    private Object handlePageSelect(Object argument) {
        int position = (Integer) argument;
        return this.activity.turnPageForward(position);
    }

    /**
     * Same suspend bridge as handleSelectionRequest, but it asks for the current page URIs and
     * uses adapter kind 0.
     */
    private Object handleTextSelectionChange(Object argument) {
        kotlin.coroutines.Continuation callback = (kotlin.coroutines.Continuation) argument;
        BookPageView pageView = this.activity.pageView;
        if (pageView == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 6));
            throw null;
        }
        kotlin.coroutines.SafeContinuation answer = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback));
        pageView.getCurrentPageUris(new PageCallbackAdapter(answer, (byte) 0));
        return answer.getOrThrow();
    }

    /**
     * Mirror of handlePageSelect for turnPageBackward; its result is returned unchanged.
     */
    private Object handlePagePreview(Object argument) {
        int position = (Integer) argument;
        return this.activity.turnPageBackward(position);
    }

    /**
     * Same bridge again, also asking for the current page URIs, but through adapter kind 3.
     */
    private Object handleCustomViewUpdate(Object argument) {
        kotlin.coroutines.Continuation callback = (kotlin.coroutines.Continuation) argument;
        BookPageView pageView = this.activity.pageView;
        if (pageView == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 29));
            throw null;
        }
        kotlin.coroutines.SafeContinuation answer = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback));
        pageView.getCurrentPageUris(new PageCallbackAdapter(answer, (byte) 3));
        return answer.getOrThrow();
    }

    /**
     * Renders a menu state on screen. A hidden menu hides the header and footer and returns at
     * once. A shown menu applies its window config and sets the system UI for its mode. It then
     * updates the header, jump controls, audio bar, progress, page slider, chapter button and
     * tutorial overlay from the MenuInfo. A state that is neither returns null.
     */
    private Object handleMenuStateChange(Object argument) {
        EpubViewerActivity activity = this.activity;
        MenuState state = (MenuState) argument;
        Objects.toString(state);
        if (Checks.areEqual(state, MenuHidden.INSTANCE)) {
            View header = activity.rootLayout;
            if (header == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 2013));
                throw null;
            }
            // Visibility 8 is View.GONE, so the header and footer leave the layout entirely.
            header.setVisibility(8);
            View footer = activity.footerContainer;
            if (footer == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 4));
                throw null;
            }
            footer.setVisibility(8);
            activity.hideProgress();
            // hideSystemUi gets 4, the same value the HiddenMode branch passes below.
            EpubViewerActivity.hideSystemUi(activity, 4);
            return Unit.INSTANCE;
        }
        if (!(state instanceof MenuShown)) {
            Checks.unreachable();
            return null;
        }
        MenuInfo info = ((MenuShown) state).info;
        // The window config is applied before the mode branch, for every shown mode.
        WindowUtils.apply(activity, info.windowConfig);
        MenuMode mode = info.mode;
        if (Checks.areEqual(mode, FullMode.INSTANCE)) {
            View header = activity.rootLayout;
            if (header == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 627));
                throw null;
            }
            header.setVisibility(0);
            View footer = activity.footerContainer;
            if (footer == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 6));
                throw null;
            }
            footer.setVisibility(0);
            View headerShadow = activity.audioPanel;
            if (headerShadow == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 173));
                throw null;
            }
            headerShadow.setVisibility(0);
            View footerShadow = activity.audioControlView;
            if (footerShadow == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", -25));
                throw null;
            }
            footerShadow.setVisibility(0);
            // The mask 0x30 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so nightMode is
            // true only in a dark configuration. It is passed as the third argument of
            // updateSystemBars.
            boolean nightMode = (activity.getResources().getConfiguration().uiMode & 0x30) == 32;
            activity.updateSystemBars(true, true, nightMode);
        } else if (Checks.areEqual(mode, PartialMode.INSTANCE)) {
            // Partial and overlay modes both pass 7. Only full mode makes the four panels visible;
            // the other modes leave their visibility as it was.
            EpubViewerActivity.hideSystemUi(activity, 7);
        } else if (Checks.areEqual(mode, OverlayMode.INSTANCE)) {
            EpubViewerActivity.hideSystemUi(activity, 7);
        } else if (Checks.areEqual(mode, HiddenMode.INSTANCE)) {
            EpubViewerActivity.hideSystemUi(activity, 4);
        } else {
            // An unknown mode returns null before any of the header and footer updates below run.
            Checks.unreachable();
            return null;
        }

        ViewerHeaderMenu headerMenu = activity.headerMenu;
        if (headerMenu == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", -59));
            throw null;
        }
        String title = info.title;
        headerMenu.titleText.setText(title);
        ViewerHeaderMenu currentHeaderMenu = activity.headerMenu;
        if (currentHeaderMenu == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 4));
            throw null;
        }
        boolean bookmarkEnabled = info.bookmarkEnabled;
        // The header's closeButton field is the view toggled here; its visibility and enabled
        // state follow the same bookmarkEnabled flag.
        View bookmarkButton = currentHeaderMenu.closeButton;
        bookmarkButton.setVisibility(bookmarkEnabled ? 0 : 8);
        bookmarkButton.setEnabled(bookmarkEnabled);
        BookshelfMenuPopup popup = activity.annotationController;
        if (popup == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 2709));
            throw null;
        }
        boolean jumpBackEnabled = info.jumpBackEnabled;
        // The popup's optional item gets the same pairing, driven by jumpBackEnabled.
        View backButton = popup.optionalItemView;
        backButton.setVisibility(jumpBackEnabled ? 0 : 8);
        backButton.setEnabled(jumpBackEnabled);

        // The jump state's ordinal picks one of two sets of layout and background ids for the jump
        // history, footer menu and jump button; layoutId is written only when it differs. Any
        // other ordinal returns null and leaves the rest of this update undone.
        int ordinal = info.jumpState.ordinal();
        if (ordinal == 0) {
            PageJumpHistoryFrameLayout jumpHistory = activity.pageJumpHistory;
            if (jumpHistory == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", -60));
                throw null;
            }
            if (jumpHistory.layoutId != 2131493082) {
                jumpHistory.layoutId = 2131493082;
            }
            ViewerFooterMenu footerMenu = activity.footerMenu;
            if (footerMenu == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 441));
                throw null;
            }
            // The footer inflates the layout for this state and takes the same background as the
            // jump button.
            footerMenu.inflateLayout(2131493094);
            View footerView = activity.footerMenu;
            if (footerView == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 5));
                throw null;
            }
            footerView.setBackgroundResource(2131099892);
            View jumpButton = activity.jumpButton;
            if (jumpButton == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 169));
                throw null;
            }
            jumpButton.setBackgroundResource(2131099892);
        } else if (ordinal == 1) {
            PageJumpHistoryFrameLayout jumpHistory = activity.pageJumpHistory;
            if (jumpHistory == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 42));
                throw null;
            }
            if (jumpHistory.layoutId != 2131493083) {
                jumpHistory.layoutId = 2131493083;
            }
            ViewerFooterMenu footerMenu = activity.footerMenu;
            if (footerMenu == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 72));
                throw null;
            }
            footerMenu.inflateLayout(2131493095);
            View footerView = activity.footerMenu;
            if (footerView == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 3));
                throw null;
            }
            footerView.setBackgroundResource(2131100828);
            View jumpButton = activity.jumpButton;
            if (jumpButton == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 63));
                throw null;
            }
            jumpButton.setBackgroundResource(2131100828);
        } else {
            Checks.unreachable();
            return null;
        }

        View jumpButton = activity.jumpButton;
        if (jumpButton == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 151));
            throw null;
        }
        // Jump button visibility follows jumpButtonVisible, whichever jump state was drawn.
        jumpButton.setVisibility(info.jumpButtonVisible ? 0 : 8);

        // AudioPlaying and AudioPaused pass their own title, label, position and duration, with
        // playing true or false. AudioProgress only updates the time text and bar progress,
        // leaving the play state unchanged. AudioStopped keeps its title, and any other state
        // clears it. Both of these pass a null position, zero duration and a label from
        // StringCodec.decode.
        AudioState audio = info.audio;
        if (audio instanceof AudioPlaying) {
            EpubViewerAudioPlaySeekBar seekBar = activity.audioSeekBar;
            if (seekBar == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 3717));
                throw null;
            }
            AudioPlaying playing = (AudioPlaying) audio;
            seekBar.setPlaybackState(true, playing.title, playing.label, playing.position, playing.duration);
        } else {
            EpubViewerAudioPlaySeekBar seekBar = activity.audioSeekBar;
            if (audio instanceof AudioProgress) {
                if (seekBar == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 88));
                    throw null;
                }
                AudioProgress progress = (AudioProgress) audio;
                ProgressBar bar = seekBar.seekBar;
                seekBar.timeText.setText(progress.label);
                bar.setProgress(progress.position);
            } else if (audio instanceof AudioPaused) {
                if (seekBar == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1849));
                    throw null;
                }
                AudioPaused paused = (AudioPaused) audio;
                seekBar.setPlaybackState(false, paused.title, paused.label, paused.position, paused.duration);
            } else if (audio instanceof AudioStopped) {
                if (seekBar == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", -26));
                    throw null;
                }
                String audioTitle = ((AudioStopped) audio).title;
                seekBar.setPlaybackState(false, audioTitle, StringCodec.decode(2021, ""), null, 0);
            } else {
                if (seekBar == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 6));
                    throw null;
                }
                seekBar.setPlaybackState(false, null, StringCodec.decode(1215, ""), null, 0);
            }
        }

        // Each time a shown state is rendered, the progress indicator shows loadingText while
        // loading and is hidden otherwise.
        if (info.loading) {
            activity.showProgress(info.loadingText);
        } else {
            activity.hideProgress();
        }

        ViewerFooterMenu footerMenu = activity.footerMenu;
        if (footerMenu == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 6));
            throw null;
        }
        int current = info.currentPage;
        int total = info.totalPages;
        PageDirection direction = info.direction;
        // Both page numbers must be positive to show the slider. Otherwise the slider is hidden,
        // and the group plus a fixed message appear in its place.
        if (current > 0 && total > 0) {
            View progressView = footerMenu.pageSlider;
            if (progressView == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 59));
                throw null;
            }
            progressView.setVisibility(0);
            Group cannotGetPositionsGroup = footerMenu.group;
            if (cannotGetPositionsGroup == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1769));
                throw null;
            }
            cannotGetPositionsGroup.setVisibility(8);
            TextView progressTextView = footerMenu.pageText;
            if (progressTextView == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 245));
                throw null;
            }
            Context context = footerMenu.getContext();
            String currentText = String.valueOf(current);
            String totalText = String.valueOf(total);
            int percent;
            // Percent for the label is 100 once current reaches total. Otherwise it is
            // current*100/total truncated, raised to 1 when it truncates to 0. Example: page 1 of
            // 300 gives 0.33 and shows 1; page 45 of 200 gives 22; page 200 of 200 gives 100.
            if (current > 0 && total > 0) {
                if (current >= total) {
                    percent = 100;
                } else {
                    int rate = (int) (current * 100.0F / total);
                    percent = rate == 0 ? 1 : rate;
                }
            } else {
                percent = -1;
            }
            progressTextView.setText(context.getString(2131886716, currentText, totalText,
                    String.valueOf(percent)));
            ProgressBar progressBar = footerMenu.pageSlider;
            if (progressBar == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", -97));
                throw null;
            }
            // The slider is zero-based: max is total minus one and progress is current minus one.
            // So page 1 of 10 is 0 of 9, and page 10 is 9 of 9.
            total--;
            progressBar.setMax(total);
            ProgressBar currentProgressBar = footerMenu.pageSlider;
            if (currentProgressBar == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 825));
                throw null;
            }
            currentProgressBar.setProgress(current - 1);
            PageDirection leftToRight = PageDirection.LTR;
            View directionView = footerMenu.pageSlider;
            // For PageDirection.LTR the slider keeps scaleX 1. Any other direction mirrors it with
            // -1, so it fills from the opposite side.
            if (direction == leftToRight) {
                if (directionView == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 53));
                    throw null;
                }
                directionView.setScaleX(1.0F);
            } else {
                if (directionView == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 107));
                    throw null;
                }
                directionView.setScaleX(-1.0F);
            }
        } else {
            View progressView = footerMenu.pageSlider;
            if (progressView == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 58));
                throw null;
            }
            progressView.setVisibility(8);
            Group cannotGetPositionsGroup = footerMenu.group;
            if (cannotGetPositionsGroup == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 131));
                throw null;
            }
            cannotGetPositionsGroup.setVisibility(0);
            TextView progressTextView = footerMenu.pageText;
            if (progressTextView == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 221));
                throw null;
            }
            // The text is a fixed resource here, since no page count or percent can be formed when
            // either number is zero or negative.
            progressTextView.setText(footerMenu.getContext().getString(2131887178));
        }

        View footerView = activity.footerMenu;
        if (footerView == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 4));
            throw null;
        }
        boolean hasPrevChapter = info.hasPrevChapter;
        // Visibility 4 keeps the previous-chapter button's space when there is no previous
        // chapter.
        footerView.findViewById(R.id.footer_prev_chapter).setVisibility(!hasPrevChapter ? 4 : 0);
        // ViewerUpdateContinuation kind 1 is launched for every shown state that reaches this
        // point, after the footer is updated.
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                new ViewerUpdateContinuation(activity, null, (byte) 1), 3);

        // The tutorial overlay is created at most once and kept in tutorialOverlay. Clicking it
        // removes it from the root layout and clears the field.
        if (info.showTutorial) {
            float density = activity.getResources().getDisplayMetrics().density;
            if (activity.tutorialOverlay == null) {
                TutorialOverlay overlay = new TutorialOverlay(activity);
                // Elevation of 16 dp in pixels, for example 48 at density 3.0.
                overlay.setElevation(16.0F * density);
                overlay.setOnTutorialClicked(() -> {
                    activity.rootLayout.removeView(overlay);
                    activity.tutorialOverlay = null;
                });
                // -1 is MATCH_PARENT for both width and height, so the overlay covers the root
                // layout.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                ViewGroup rootLayout = activity.rootLayout;
                if (rootLayout == null) {
                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 343));
                    throw null;
                }
                rootLayout.addView(overlay, params);
                activity.tutorialOverlay = overlay;
            }
            View view = activity.findViewById(R.id.tutorial_overlay);
            // The view found by the tutorial_overlay id and 4 dp in pixels (12 at density 3.0) go
            // to TutorialAnimationTask. It is launched whether or not the overlay was just
            // created, and the early return skips the removal below.
            CoroutineUtils.launch(CoroutineUtils.lifecycleScope(activity), null, null,
                    new TutorialAnimationTask(activity, view, density * 4.0F, null), 3);
            return Unit.INSTANCE;
        }
        // When no tutorial is wanted, an existing overlay is removed from the root layout and the
        // field is cleared; with no overlay, nothing changes.
        TutorialOverlay overlay = activity.tutorialOverlay;
        if (overlay != null) {
            ViewGroup rootLayout = activity.rootLayout;
            if (rootLayout == null) {
                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 77));
                throw null;
            }
            rootLayout.removeView(overlay);
        }
        activity.tutorialOverlay = null;
        return Unit.INSTANCE;
    }
}
