// Part of the MagicIndicator stand-in (not served): an indicator (a View laid under the titles)
// that follows the page position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** The row holding the title views, laid out in the indicator's own coordinates. */
    void onPositionDataProvide(ViewGroup titleContainer);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
