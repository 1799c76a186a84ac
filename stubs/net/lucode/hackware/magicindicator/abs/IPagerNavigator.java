// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the project's callers.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told of the pager's scrolling and selection. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
