package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

/**
 * The brightness menu of the reader: a slider for the screen brightness (0 to 100) and a check box that
 * leaves the brightness to the system. Each change is kept in the viewer settings and applied at once.
 */
public final class BrightnessMenuFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EpubViewerActivity activity = (EpubViewerActivity) requireActivity();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        SeekBar slider = new SeekBar(activity);
        slider.setMax(100);
        slider.setProgress(activity.getReaderSettings().brightness);
        CheckBox auto = new CheckBox(activity);
        auto.setChecked(activity.getReaderSettings().autoHyphenate);
        slider.setEnabled(!auto.isChecked());
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    activity.getReaderSettings().brightness = progress;
                    EpubViewerActivity.applyScreenBrightness(activity, false, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        auto.setOnCheckedChangeListener((button, checked) -> {
            activity.getReaderSettings().setAutoHyphenate(checked);
            slider.setEnabled(!checked);
            EpubViewerActivity.applyScreenBrightness(activity, checked, slider.getProgress(), 0);
        });
        layout.addView(slider);
        layout.addView(auto);
        return layout;
    }
}
