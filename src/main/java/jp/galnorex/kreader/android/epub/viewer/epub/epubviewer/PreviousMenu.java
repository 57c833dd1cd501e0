/*
 * Bottom menu for PreviousFlipperActivity holding a page seek bar, a settings button, a store link
 * and an expand section with an auto-rotate check box. The constructor wires three buttons to
 * MenuClickListener, disables eight controls, syncs the check box and shows the expand section
 * according to the stored justify setting. The seek bar runs forward or mirrored depending on
 * whether the book id matches a fixed string, and updateSeekBar and setSeekBarProgress must agree
 * on that mapping. The context must be a PreviousFlipperActivity.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.CheckedChangeHandler2;
import unnamed.DeviceUtil;
import unnamed.MenuClickListener;
import unnamed.SeekBarChangeDispatcher;
import unnamed.StringDecoder;
import unnamed.UrlParamBuilder;
import unnamed.ViewHelpers;

public class PreviousMenu extends LinearLayout {
    public PreviousMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131493228, this);
        findViewById(2131297370).setOnClickListener(new MenuClickListener(this, (byte) 0));
        findViewById(2131298021).setOnClickListener(new MenuClickListener(this, (byte) 1));
        findViewById(2131297970).setOnClickListener(new MenuClickListener(this, (byte) 2));
        findViewById(2131297556).setEnabled(false);
        findViewById(2131297557).setEnabled(false);
        findViewById(2131297606).setEnabled(false);
        findViewById(2131297607).setEnabled(false);
        findViewById(2131298086).setEnabled(false);
        findViewById(2131298087).setEnabled(false);
        findViewById(2131297035).setEnabled(false);
        findViewById(2131297036).setEnabled(false);
        initCheckBoxState();
        setExpandMenuVisibility(((ApplicationStatus) getActivity().getApplication()).getSettingsStore().justify);
    }

    private PreviousFlipperActivity getActivity() {
        return (PreviousFlipperActivity) getContext();
    }

    public static PreviousFlipperActivity getActivityOf(PreviousMenu x0) {
        return x0.getActivity();
    }

    public final void openSettings() {
        PreviousFlipperActivity activity = getActivity();
        // Marks the activity before it loses focus so it can act on the flag when it gets the
        // settings result.
        activity.hasPendingFlip = true;
        Intent intent = new Intent(activity.getApplicationContext(), SettingsActivity.class);
        ViewHelpers.putBooleanExtra("hc`glV}st", 43, intent, true);
        intent.putExtra(ClientStreamTracer$1.equals("<olk`Rlcpm{Lgmj", 127), activity.isReverseReading());
        intent.putExtra(ClientStreamTracer$1.equals("qpfrlir{Ofjk", 33), true);
        // Request code 13 is how the activity tells this result apart from others in
        // onActivityResult.
        activity.startActivityForResult(intent, 13);
    }

    public final void openStoreLink() {
        // The store address comes from UrlParamBuilder and is opened with a second activity
        // through an action string decoded at run time.
        Uri uri = Uri.parse(UrlParamBuilder.buildDefaultUrl(getActivity().getApplicationContext()));
        Intent intent = new Intent(StringDecoder.decode(1953, "`lgvjoc&`d\u007ficz!qrfz{{8AQ\\M"), uri);
        getActivity().startActivity(intent);
    }

    public final void updateSeekBar() {
        SeekBar seek = (SeekBar) findViewById(2131298005);
        // The bar's drawable depends on whether the book id matches a fixed string.
        seek.setProgressDrawable(getActivity().getBookId().equals(ClientStreamTracer$1.equals(";,+", 119)) ? getResources().getDrawable(2131231406) : getResources().getDrawable(2131231560));
        // Resetting the progress and nudging the layout makes the new drawable show up
        int progress = seek.getProgress();
        seek.setProgress(0);
        seek.setProgress(progress);
        SeekBar seek2 = seek;
        seek2.layout(seek2.getLeft() - 1, seek2.getTop(), seek2.getRight(), seek2.getBottom());
        SeekBar seek3 = seek;
        seek3.layout(seek3.getLeft() + 1, seek3.getTop(), seek3.getRight(), seek3.getBottom());
        SeekBar seek4 = (SeekBar) findViewById(2131298005);
        // Progress runs 0 to total-1, one step per page, so a 100-page book has a maximum of 99.
        seek4.setMax(getActivity().bookData.total - 1);
        if (getActivity().getBookId().equals(ClientStreamTracer$1.equals("ybe", 181))) {
            seek4.setProgress(getActivity().currentPage3 - 1);
        } else {
            // Mirrored direction: with 100 pages, page 1 sits at progress 99 and page 100 at 0.
            seek4.setProgress(seek4.getMax() - (getActivity().currentPage3 - 1));
        }
        seek4.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 9));
    }

    public void setSeekBarProgress(int pageNo) {
        // Uses the same two mappings as updateSeekBar: with 100 pages, page 10 goes to progress 9
        // forward or 100-10 = 90 mirrored, which equals max-(page-1).
        if (getActivity().getBookId().equals(ClientStreamTracer$1.equals("? '", 115))) {
            ((SeekBar) findViewById(2131298005)).setProgress(pageNo - 1);
        } else {
            ((SeekBar) findViewById(2131298005)).setProgress(getActivity().bookData.total - pageNo);
        }
    }

    public void setExpandMenuVisibility(boolean isExpand) {
        int visibility;
        if (isExpand) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        // Devices for which DeviceUtil reports the expand menu as unsupported always get it
        // hidden, whatever the flag says.
        if (!DeviceUtil.isExpandMenuUnsupported()) {
            findViewById(2131297968).setVisibility(visibility);
        } else {
            findViewById(2131297968).setVisibility(8);
        }
    }

    public void setProgressBarVisible(boolean visible) {
        if (visible) {
            // The two views swap, so exactly one of the placeholder and the seek bar is visible at
            // a time.
            findViewById(2131297866).setVisibility(8);
            findViewById(2131298005).setVisibility(0);
        } else {
            findViewById(2131297866).setVisibility(0);
            findViewById(2131298005).setVisibility(8);
        }
    }

    public final void hideMenuItem() {
        findViewById(2131297261).setVisibility(8);
    }

    public final void initCheckBoxState() {
        // The check box is only set up where the expand menu is supported.
        if (!DeviceUtil.isExpandMenuUnsupported()) {
            CheckBox box = (CheckBox) findViewById(2131297969);
            // The listener is removed before setChecked so setting the stored value does not fire
            // the handler as if the user had tapped it, then it is put back.
            box.setOnCheckedChangeListener(null);
            box.setChecked(((ApplicationStatus) getActivity().getApplication()).getSettingsStore().autoRotate);
            box.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 10));
        }
    }
}
