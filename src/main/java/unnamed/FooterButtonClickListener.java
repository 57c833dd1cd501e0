/*
 * Handles a footer button tap by the action code fixed at construction. Each branch passes the
 * settings label, a screen label and the calling context's class name to DialogUtil.trackEvent,
 * then logs through the footer and hands the footer and stored view to
 * FooterView.delayButtonEnable. It then opens a screen and records a screen number with
 * AppSettings.setCurrentScreen. Action 0 opens a bookshelf, 1 opens the book list, and every other
 * value opens application preferences.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

public final class FooterButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 have their own cases, so any other byte falls to
     * the preferences branch.
     */
    public final byte action;
    public final FooterView footer;
    public final Context context;
    /**
     * View given at construction; onClick works with this one and never reads the view passed to
     * it by the click.
     */
    public final View view;

    /**
     * Nothing is checked here; a null footer or context only fails later, inside onClick.
     */
    public FooterButtonClickListener(FooterView footerView, Context context, View view, byte action) {
        this.action = action;
        this.footer = footerView;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals once, so every branch reads the same values.
        final byte action = this.action;
        final View view2 = this.view;
        final FooterView footerView = this.footer;
        final Context context = this.context;
        switch (action) {
            // Bookshelf branch, recorded as screen 2 on every exit path.
            case 0: {
                DialogUtil.trackEvent(context, context.getText(R.string.settings), context.getText(R.string.shelf_books), context.getClass().getName());
                int seed = StringDecoder.randomPositiveInt();
                String str = seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(70, "");
                footerView.logEvent(StringDecoder.decodeXor(-23, str));
                FooterView.delayButtonEnable(footerView, view2);
                // Without an Activity there is no Application to ask for the running activity
                // list, so only the screen number is recorded and nothing is launched.
                if (!(context instanceof Activity)) {
                    AppSettings.setCurrentScreen(context, 2);
                    return;
                }
                // Assumes the application object is an ApplicationStatus; any other Application
                // type makes this cast throw ClassCastException.
                ApplicationStatus applicationStatus = (ApplicationStatus) ((Activity) context).getApplication();
                ArrayList arrayList = applicationStatus.activities;
                int size = arrayList.size();
                int i2 = 0;
                // Reuse an already running pager bookshelf if there is one.
                while (i2 < size) {
                    Activity activity = (Activity) arrayList.get(i2);
                    i2++;
                    // Compares exact classes, so a subclass of BookshelfViewPagerActivity does not
                    // count as a match.
                    if (activity.getClass() == BookshelfViewPagerActivity.class) {
                        BookshelfViewPagerActivity.startShelf(context);
                        AppSettings.setCurrentScreen(context, 2);
                        return;
                    }
                }
                // Reached only when no pager bookshelf is running, so the mode is switched off
                // before the list-style shelf is launched.
                AppSettings.setViewPagerMode(context, false);
                String[] strArr = BookshelfListActivity.STRING_TABLE;
                Intent intent = new Intent();
                intent.setFlags(872480768);
                // The intent carries only flags; launchShelfWithClass receives it with a null
                // first argument.
                BookshelfListActivity.launchShelfWithClass(null, context, intent);
                AppSettings.setCurrentScreen(context, 2);
                return;
            }
            // Book list branch, recorded as screen 3.
            case 1: {
                DialogUtil.trackEvent(context, context.getText(R.string.settings), context.getText(R.string.shelf_manager), context.getClass().getName());
                int seed = StringDecoder.randomPositiveInt();
                String str2 = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 55) : "";
                footerView.logEvent(StringDecoder.decodeXor(3, str2));
                FooterView.delayButtonEnable(footerView, view2);
                // Passes false and null to launchMyBooks.
                BookListActivity.launchMyBooks(context, false, null);
                AppSettings.setCurrentScreen(context, 3);
                return;
            }
            // Preferences branch, recorded as screen 4.
            default: {
                String name = context.getClass().getName();
                DialogUtil.trackEvent(context, context.getText(R.string.settings), context.getText(R.string.shelf_settings), name);
                int seed = StringDecoder.randomPositiveInt();
                String str3 = seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(116, "");
                footerView.logEvent(StringDecoder.decodeXor(36, str3));
                FooterView.delayButtonEnable(footerView, view2);
                // Builds the intent from the footer's own context rather than the stored one, and
                // starts it from that same context.
                Intent intent2 = new Intent(footerView.getContext(), ApplicationPreferenceActivity.class);
                intent2.setFlags(335609856);
                footerView.getContext().startActivity(intent2);
                AppSettings.setCurrentScreen(context, 4);
                return;
            }
        }
    }
}
