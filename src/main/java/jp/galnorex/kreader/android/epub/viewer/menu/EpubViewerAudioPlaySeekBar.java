/*
 * Builds the EPUB viewer's audio playback bar by inflating its layout into this ConstraintLayout
 * and binding an ImageView, a title TextView, a time TextView and a SeekBar. The constructor
 * attaches a click listener and a seek listener, and each is created with this view. The host
 * assigns the callback fields directly or through their setters. Callers then drive the display
 * through setPlaybackState, which swaps the button's listener and icon and updates the texts and
 * the seek position.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.grpc.ClientStreamTracer$1;

import unnamed.ControlClickListener;
import unnamed.NoArgFunction;
import unnamed.Action2;
import unnamed.SeekBarChangeDispatcher;
import unnamed.StringDecoder;

public final class EpubViewerAudioPlaySeekBar extends ConstraintLayout {
    /**
     * Found last in the constructor. It is a different ImageView from the one that gets a listener
     * at construction, and setPlaybackState replaces this button's listener on every call.
     */
    public final ImageView playPauseButton;

    public final TextView titleText;

    public final TextView timeText;

    public final SeekBar seekBar;

    /**
     * The callback fields stay null until the host assigns them.
     */
    public NoArgFunction onPauseClicked;

    public NoArgFunction onCloseClicked;

    public NoArgFunction onPlayClicked;

    public Action2 onPlaybackSeekbarStopped;

    public EpubViewerAudioPlaySeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : StringDecoder.decode(55, ""), 2961);

        // View.inflate with this as root attaches the inflated layout to this view and returns the
        // root, so the lookups below search this view's subtree.
        View view = View.inflate(context, 2131493053, this);

        // This ImageView gets its listener once here and is not stored in a field.
        View buttonView = view.findViewById(2131297422);
        int key1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key1 * 3 % key1 == 0 ? "" : StringDecoder.decode(61, ""), 759);
        // getClass() throws NullPointerException when the lookup found nothing, because a cast
        // alone would let null through.
        buttonView.getClass();
        ((ImageView) buttonView).setOnClickListener(new ControlClickListener(this, (byte) 0));

        View timeView = view.findViewById(2131298343);
        int key2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key2 << 1) % key2 != 0 ? ClientStreamTracer$1.equals("", 17) : "", 377);
        timeView.getClass();
        this.timeText = (TextView) timeView;

        View titleView = view.findViewById(2131298344);
        int key3 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key3 << 2) % key3 != 0 ? ClientStreamTracer$1.equals("", 32) : "", 5);
        titleView.getClass();
        this.titleText = (TextView) titleView;

        View seekBarView = view.findViewById(2131297963);
        int key4 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key4 * 3 % key4 == 0 ? "" : ClientStreamTracer$1.equals("", 86), -82);
        seekBarView.getClass();
        SeekBar seekBar1 = (SeekBar) seekBarView;
        this.seekBar = seekBar1;

        // Registered once here, and setPlaybackState never replaces it.
        seekBar1.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 5));
        View iconView = view.findViewById(2131297423);
        int key5 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key5 * 3 % key5 == 0 ? "" : StringDecoder.decode(92, ""), 5);
        iconView.getClass();
        this.playPauseButton = (ImageView) iconView;
    }

    public final NoArgFunction getOnCloseClicked() {
        return this.onCloseClicked;
    }

    public final NoArgFunction getOnPauseClicked() {
        return this.onPauseClicked;
    }

    public final NoArgFunction getOnPlayClicked() {
        return this.onPlayClicked;
    }

    public final Action2 getOnPlaybackSeekbarStopped() {
        return this.onPlaybackSeekbarStopped;
    }

    /**
     * Both branches set the button and then the title, time and seek bar the same way. For
     * example, playing=true, title=null, time set, max=300 and progress=120 installs the tag-2
     * listener and icon, keeps the old title, sets the bar's max to 300 and its progress to 120.
     */
    public final void setPlaybackState(boolean playing, String title, String time, Integer max, int progress) {
        ImageView button = this.playPauseButton;
        // The branches differ only in the listener tag (1 when not playing, 2 when playing) and
        // the icon resource. Each call creates a new listener object that replaces the previous
        // one.
        if (!playing) {
            button.setOnClickListener(new ControlClickListener(this, (byte) 1));
            button.setImageResource(2131231519);
            // A null title leaves the current title text as it is, but time is written on every
            // call.
            if (title != null) {
                this.titleText.setText(title);
            }
            ProgressBar progressBar = this.seekBar;
            // A null max keeps the bar's current maximum, so progress is clamped against that old
            // value.
            if (max == null) {
                this.timeText.setText(time);
                progressBar.setProgress(progress);
            } else {
                // setMax runs before setProgress because ProgressBar clamps progress to the
                // current max. With an old max of 100, a new max of 300 and progress 250, setting
                // progress first would store 100.
                progressBar.setMax(max.intValue());
                this.timeText.setText(time);
                progressBar.setProgress(progress);
            }
        } else {
            button.setOnClickListener(new ControlClickListener(this, (byte) 2));
            button.setImageResource(2131231518);
            if (title != null) {
                this.titleText.setText(title);
            }
            ProgressBar progressBar = this.seekBar;
            if (max == null) {
                this.timeText.setText(time);
                progressBar.setProgress(progress);
            } else {
                progressBar.setMax(max.intValue());
                this.timeText.setText(time);
                progressBar.setProgress(progress);
            }
        }
    }

    public final void setOnCloseClicked(NoArgFunction noArgFunction) {
        this.onCloseClicked = noArgFunction;
    }

    public final void setOnPauseClicked(NoArgFunction noArgFunction) {
        this.onPauseClicked = noArgFunction;
    }

    public final void setOnPlayClicked(NoArgFunction noArgFunction) {
        this.onPlayClicked = noArgFunction;
    }

    public final void setOnPlaybackSeekbarStopped(Action2 action2) {
        this.onPlaybackSeekbarStopped = action2;
    }
}
