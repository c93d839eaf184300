// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project's build and tests.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows; it receives the pager's events through the indicator. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
