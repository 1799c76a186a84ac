// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles, scrolling sideways, with the adapter's indicator drawn behind them. The selected title is kept in view at scrollPivotX.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private float scrollPivotX = 0.5f;
    private int leftPadding;
    private int rightPadding;
    private int selected;
    private int scrollState = SCROLL_STATE_IDLE;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        // The views are built here, as soon as an adapter is set; MagicIndicator's CommonNavigator
        // defers this first build to onAttachToMagicIndicator and only rebuilds here when its
        // views already exist.
        init();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titles.size() ? titles.get(index) : null;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    private void init() {
        removeAllViews();
        titles.clear();
        positions.clear();
        indicator = null;
        Context c = getContext();
        FrameLayout content = new FrameLayout(c);
        indicatorContainer = new FrameLayout(c);
        titleContainer = new LinearLayout(c);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        titleContainer.setClipChildren(false); // a title's badge may stand past the title's edge
        content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView = new HorizontalScrollView(c);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (adapter == null) return;
        int count = adapter.getCount();
        if (selected >= count) selected = Math.max(0, count - 1);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(c, i);
            titles.add(title);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(c);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        applySelection(selected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (IPagerTitleView title : titles) {
            PositionData d = new PositionData();
            if (title instanceof View) {
                View v = (View) title;
                d.mLeft = v.getLeft();
                d.mTop = v.getTop();
                d.mRight = v.getRight();
                d.mBottom = v.getBottom();
                if (title instanceof IMeasurablePagerTitleView) {
                    IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) title;
                    d.mContentLeft = m.getContentLeft();
                    d.mContentTop = m.getContentTop();
                    d.mContentRight = m.getContentRight();
                    d.mContentBottom = m.getContentBottom();
                } else {
                    d.mContentLeft = d.mLeft;
                    d.mContentTop = d.mTop;
                    d.mContentRight = d.mRight;
                    d.mContentBottom = d.mBottom;
                }
            }
            positions.add(d);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(selected, 0, 0);
        }
        if (changed) scrollToTitle(selected, false);
    }

    private void scrollToTitle(int index, boolean smooth) {
        if (scrollView == null || index < 0 || index >= positions.size()) return;
        int x = (int) (positions.get(index).horizontalCenter() - scrollView.getWidth() * scrollPivotX);
        if (smooth) scrollView.smoothScrollTo(x, 0); else scrollView.scrollTo(x, 0);
    }

    private void applySelection(int position) {
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            IPagerTitleView t = titles.get(i);
            if (i == position) {
                t.onSelected(i, total);
                t.onEnter(i, total, 1f, false);
            } else {
                t.onDeselected(i, total);
                t.onLeave(i, total, 1f, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int total = titles.size();
        if (total == 0 || position < 0 || position >= total) return;
        int next = Math.min(position + 1, total - 1);
        for (int i = 0; i < total; i++) {
            if (i == position) titles.get(i).onLeave(i, total, positionOffset, true);
            else if (i == next) titles.get(i).onEnter(i, total, positionOffset, true);
            else titles.get(i).onLeave(i, total, 1f, true);
        }
        if (position == next) titles.get(position).onEnter(position, total, 1f, true);
        if (scrollView != null && positions.size() == total && next != position) {
            float from = positions.get(position).horizontalCenter();
            float to = positions.get(next).horizontalCenter();
            scrollView.scrollTo((int) (from + (to - from) * positionOffset - scrollView.getWidth() * scrollPivotX), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (indicator != null) indicator.onPageSelected(position);
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            if (i == position) titles.get(i).onSelected(i, total);
            else titles.get(i).onDeselected(i, total);
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            applySelection(position);
            if (indicator != null) indicator.onPageScrolled(position, 0, 0);
            scrollToTitle(position, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
