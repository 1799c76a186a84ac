// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that knows where its text content is drawn, in its parent's coordinates. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
