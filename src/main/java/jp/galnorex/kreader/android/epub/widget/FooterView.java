/*
 * Builds the reader's footer bar from a layout and gives its store, subscription-store, bookshelf,
 * book-list and preference buttons listener objects that are told apart by a byte tag. Callers can
 * enable single buttons or the whole bar. Enabling the whole bar walks the view tree and changes
 * the clickability and opacity of each Button. Each layout pass resizes the text of every Button
 * and TextView to suit the display width. Analytics events go through an AppActionHandler, which
 * exists only when the application object is an ApplicationStatus.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.FooterClickListener;
import unnamed.FooterButtonClickListener;
import unnamed.FeatureFlags;
import unnamed.ButtonEnableTask;
import unnamed.AppActionHandler;
import unnamed.FooterLongClickListener;

public class FooterView extends FrameLayout {
    public static final int NO_FLAGS = 0;
    /**
     * Null when there is no context or the application context is not an ApplicationStatus;
     * logEvent checks for null and then logs nothing.
     */
    public final AppActionHandler controller;

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.controller = getContext() != null && getContext().getApplicationContext() instanceof ApplicationStatus ? new AppActionHandler(((ApplicationStatus) getContext().getApplicationContext()).analyticsWrapper) : null;
        Context context2 = getContext();
        addView(View.inflate(context2, R.layout.view_footer_kreader, null));
        // Both store buttons use the same listener class, and the constructor arguments differ
        // only in the byte tag, 0 here and 1 below.
        findViewById(R.id.button_store).setOnClickListener(new FooterClickListener(this, context2, (byte) 0));
        View subscriptionWrapper = findViewById(R.id.wrapper_subscription_store);
        View subscriptionButton = findViewById(R.id.button_subscription_store);
        // Visibility 0 is VISIBLE and 8 is GONE, so with the flag off the wrapper takes no space
        // and its button never gets a listener.
        if (FeatureFlags.isSubscriptionStoreEnabled()) {
            subscriptionWrapper.setVisibility(0);
            subscriptionButton.setOnClickListener(new FooterClickListener(this, context2, (byte) 1));
        } else {
            subscriptionWrapper.setVisibility(8);
        }
        View bookshelfButton = findViewById(R.id.button_bookshelf);
        bookshelfButton.setOnClickListener(new FooterButtonClickListener(this, context2, bookshelfButton, (byte) 0));
        View bookListButton = findViewById(R.id.button_book_list);
        bookListButton.setOnClickListener(new FooterButtonClickListener(this, context2, bookListButton, (byte) 1));
        bookListButton.setOnLongClickListener(new FooterLongClickListener(this, context2, (byte) 2));
        View preferenceButton = findViewById(R.id.button_preference);
        preferenceButton.setOnClickListener(new FooterButtonClickListener(this, context2, preferenceButton, (byte) 2));
        preferenceButton.setOnLongClickListener(new FooterLongClickListener(this, preferenceButton, (byte) 3));
    }

    /**
     * Static entry point to the private setDelayButtonEnable, usable with any FooterView from
     * outside the class.
     */
    public static void delayButtonEnable(FooterView footerView, View view) {
        footerView.setDelayButtonEnable(view);
    }

    /**
     * Depth-first walk that appends each Button and TextView descendant in child order and
     * recurses only into other ViewGroups; an empty group leaves the list unchanged.
     */
    public static void collectTextViews(ViewGroup viewGroup, ArrayList<View> arrayList) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof Button) {
                arrayList.add(childAt);
            } else if (childAt instanceof TextView) {
                arrayList.add(childAt);
            } else if (childAt instanceof ViewGroup) {
                collectTextViews((ViewGroup) childAt, arrayList);
            }
        }
    }

    /**
     * Recurses through ViewGroups and changes only Button leaves: clickable and long-clickable
     * follow z, and alpha is 1.0 when z is true and 0.5 otherwise. Plain TextViews and the groups
     * themselves are left as they are, and the buttons' enabled state is not touched.
     */
    public static void setButtonsClickable(View view, boolean z) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setButtonsClickable(viewGroup.getChildAt(i), z);
            }
        } else if (view instanceof Button) {
            view.setClickable(z);
            view.setLongClickable(z);
            if (z) {
                view.setAlpha(1.0f);
            } else {
                view.setAlpha(0.5f);
            }
        }
    }

    /**
     * Disables the view at once and posts ButtonEnableTask for it 500 ms later; the no-argument
     * Handler binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the UI thread.
     */
    private void setDelayButtonEnable(View view) {
        view.setEnabled(false);
        new Handler().postDelayed(new ButtonEnableTask(view, (byte) 1), 500);
    }

    /**
     * Only the third argument varies; the first two are fixed calls and the fourth is always
     * empty.
     */
    public final void logEvent(String str) {
        if (this.controller != null) {
            this.controller.logFourParamEvent(ClientStreamTracer$1.equals("", 107), ClientStreamTracer$1.equals("", -16), str, "");
        }
    }

    /**
     * View.setEnabled does not reach children, so the buttons are updated first through the tree
     * walk, and then the footer itself is updated.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setButtonsClickable(this, enabled);
        super.setEnabled(enabled);
    }

    public void setEnabledForBookListButton(boolean enabled) {
        findViewById(R.id.button_book_list).setEnabled(enabled);
    }

    public void setEnabledForBookshelfButton(boolean enabled) {
        findViewById(R.id.button_bookshelf).setEnabled(enabled);
    }

    public void setEnabledForPreferenceButton(boolean enabled) {
        findViewById(R.id.button_preference).setEnabled(enabled);
    }

    public void setEnabledForStoreButton(boolean enabled) {
        findViewById(R.id.button_store).setEnabled(enabled);
    }

    public void setEnabledForSubscriptionStoreButton(boolean enabled) {
        findViewById(R.id.button_subscription_store).setEnabled(enabled);
    }

    /**
     * Runs after every layout pass and needs an Activity context; any other context makes the cast
     * throw ClassCastException.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Activity activity = (Activity) getContext();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is in physical pixels: 1080 gives 12, 720 gives 10.5 and 480 gives 9.
        int i = displayMetrics.widthPixels;
        ClientStreamTracer$1.equals("", 234);
        ClientStreamTracer$1.equals("", 112);
        // Scale the footer text with the screen width.
        float f = i >= 840 ? 12.0f : i >= 710 ? 10.5f : 9.0f;
        ArrayList arrayList = new ArrayList();
        collectTextViews((ViewGroup) this, arrayList);
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = arrayList.get(i2);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so sizes are density-independent pixels and
            // do not follow the user's font scale.
            if (obj instanceof Button) {
                ((Button) obj).setTextSize(1, f);
            } else if (obj instanceof TextView) {
                ((TextView) obj).setTextSize(1, f);
            }
        }
        invalidate();
    }
}
