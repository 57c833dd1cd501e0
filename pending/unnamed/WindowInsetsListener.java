package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    SlotSource onApplyWindowInsets(View view, SlotSource slotSource);
}
