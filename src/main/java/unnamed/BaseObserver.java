/*
 * Gives empty bodies for the three page-change callbacks, so subclasses override only the ones
 * they need.
 */
package unnamed;

// A pager page-change callback (ViewPager2 registers it).
public abstract class BaseObserver extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }
}
