package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

// Gives each writes menu tab its custom view: the title (tab_title, coloured by TabUiAction kind 2) and the conflict
// mark (warning, shown by TabUiAction kind 0), hidden at first.
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MenuTabsFragment owner;

    public TabTitleStrategy(MenuTabsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Context context = this.owner.requireContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        TextView title = new TextView(context);
        title.setId(R.id.tab_title);
        title.setTextColor(context.getResources().getColor(R.color.gray, null));
        view.addView(title);
        View warning = new View(context);
        warning.setId(R.id.warning);
        warning.setVisibility(View.INVISIBLE);
        view.addView(warning);
        tab.setCustomView(view);
    }
}
