package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsChangeListener {
    void s(Object result);
    WindowInsetsCompat A(View view, WindowInsetsCompat windowInsetsCompat);
}
