package androidx.viewpager.widget;

/**
 * ViewPager.OnPageChangeListener under its R8 name: a is onPageSelected. Its implementations handle
 * only the selection, so the scroll callbacks do nothing.
 */
public interface h_2 extends ViewPager.OnPageChangeListener {
    void a(int position);

    @Override
    default void onPageSelected(int position) {
        a(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
