package jp.galnorex.kreader.android.epub.widget.debug;

import androidx.appcompat.app.AppCompatActivity;

public final class DebugMenuActivity extends AppCompatActivity {
}
