/*
 * Turns RecyclerView scroll events into pager-style page callbacks by asking a SnapHelper which
 * child it would settle on. Scroll offsets and state changes are passed straight to the listener.
 * onPageSelected fires only when scrolling goes idle on a position different from the one last
 * reported, which is tracked in oldPosition.
 */
package hprt.com.evteren.ui.activity.imageprint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 监听 RecyclerView 页面变化的帮助类
 *
 */

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    /**
     * 保存当前选中的 ItemPosition
     */
    private int oldPosition = RecyclerView.NO_POSITION;
    /**
     * snapHelper
     */
    private SnapHelper snapHelper;
    /**
     * OnPageChangeListener
     */
    private OnPageChangeListener onPageChangeListener;

    /**
     * 构造函数
     *
     * @param snapHelper           snapHelper
     * @param onPageChangeListener onPageChangeListener
     */
    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // When no snap view is found, for example when there are no children, position stays 0.
        View view = snapHelper.findSnapView(layoutManager);
        int position = 0;
        if (view != null) {
            position = layoutManager.getPosition(view);
        }

        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);

            // oldPosition starts at NO_POSITION (-1), so the first idle reports even page 0.
            // Example: after a swipe from page 2 to 3, the dragging and settling states are
            // skipped, and idle gives 3 != 2, so onPageSelected(3) fires; a short drag that
            // settles back on 3 fires nothing. With no listener set, oldPosition is not updated
            // either.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition = position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * 精简版 onPageChangeListener
     */
    public interface OnPageChangeListener {

        /**
         * RecyclerView 滚动
         *
         * @param recyclerView RecyclerView
         * @param dx           x 轴滚动的距离
         * @param dy           y 轴滚动的距离
         */
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        /**
         * RecyclerView 状态变化
         *
         * @param recyclerView RecyclerView
         * @param newState     状态值
         */
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        /**
         * 选中的 Item 回调
         *
         * @param position 对应的 Item
         */
        void onPageSelected(int position);

    }

}
