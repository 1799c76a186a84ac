/*
 * offset is the scroll position in pixels along the paging axis, and page p begins at p times
 * pageSize(), one page being exactly the inner width or height. onLayoutChildren and scrollBy
 * clamp offset into 0..maxOffset and call fill, which scraps every child and lays out the cells of
 * the one or two pages the viewport touches. updatePages runs after each layout and when scrolling
 * stops, and tells the listener the page count and the nearest page. PagerGridSnapHelper reads the
 * package-private helpers to turn pages into pixel distances; recyclerView is kept only while
 * attached, for smoothScrollToPage.
 */
package com.allavio.base.ui.widget.page;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a list out as pages of rows x columns cells, filled row by row, and scrolls page by page
 * (with {@link PagerGridSnapHelper}). Pages follow each other sideways ({@link #HORIZONTAL}) or
 * downwards ({@link #VERTICAL}). A listener hears the page count and the page that comes to rest.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * 0 means page 0 is flush with the start; 1000 with a 1000 px page means page 1 is.
     */
    private int offset;
    /**
     * -1 until the first updatePages, so the first layout always reports both; setPageListener
     * also reads pageCount >= 0 as "already laid out".
     */
    private int pageCount = -1;
    private int currentPage = -1;
    private PageListener pageListener;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // At least 1 so the divisions by rows and columns never divide by zero.
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
        this.orientation = orientation;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
        // A listener set after layout hears the current count and page at once.
        if (listener != null && pageCount >= 0) {
            listener.onPageSizeChanged(pageCount);
            listener.onPageSelect(Math.max(currentPage, 0));
        }
    }

    /** Scrolls smoothly until the given page fills the list. */
    public void smoothScrollToPage(int page) {
        if (recyclerView == null) {
            return;
        }
        // The page is clamped into range first: with 1000 px pages, page 2 from offset 1300
        // scrolls by 700; with no items the target is 0.
        int target = Math.max(0, Math.min(page, getPageCount() - 1)) * pageSize();
        int delta = target - offset;
        if (orientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Cells are sized in fill, so these wrap values are replaced there.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    int pageSize() {
        return orientation == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getPageCount() {
        int perPage = rows * columns;
        // Rounds up: 10 items at 2 x 4 per page give (10 + 7) / 8 = 2 pages.
        return (getItemCount() + perPage - 1) / perPage;
    }

    int getOffset() {
        return offset;
    }

    int pageOfPosition(int position) {
        // Position 9 at 8 per page is on page 1, whose first position is 8.
        return position / (rows * columns);
    }

    int firstPositionOfPage(int page) {
        return page * rows * columns;
    }

    /** Direction towards the page of the position (used by the snap helper's fling). */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = pageOfPosition(targetPosition) * pageSize();
        // Only the sign matters to the scroller; at the page start the vector is zero.
        float direction = Math.signum(target - offset);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            updatePages();
            return;
        }
        // Views are left as they are in the pre-layout pass; cells are placed only in the real
        // pass.
        if (state.isPreLayout()) {
            return;
        }
        // Pulls offset back when items or size shrink: 3 pages becoming 2 at offset 2000 with 1000
        // px pages gives 1000.
        offset = Math.min(offset, maxOffset());
        fill(recycler);
        updatePages();
    }

    private int maxOffset() {
        return Math.max(0, (getPageCount() - 1) * pageSize());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int pageHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer division drops the remainder: 1000 px over 3 columns gives 333 px cells and one
        // spare pixel.
        int cellWidth = pageWidth / columns;
        int cellHeight = pageHeight / rows;
        int size = pageSize();
        if (size <= 0) {
            return;
        }
        // The viewport touches at most two pages: offset 1300 with 1000 px pages lays out pages 1
        // and 2, while offset 2000 lays out page 2 alone.
        int firstPage = offset / size;
        int lastPage = Math.min(getPageCount() - 1, (offset + size - 1) / size);
        for (int page = firstPage; page <= lastPage; page++) {
            int end = Math.min(getItemCount(), firstPositionOfPage(page + 1));
            for (int position = firstPositionOfPage(page); position < end; position++) {
                int index = position - firstPositionOfPage(page);
                int row = index / columns;
                // Cells fill row by row: index 5 with 4 columns sits in row 1, column 1.
                int column = index % columns;
                int left = getPaddingLeft() + column * cellWidth;
                int top = getPaddingTop() + row * cellHeight;
                if (orientation == HORIZONTAL) {
                    // Moves the cell to its page's place on screen: page 2 at offset 1300 is
                    // shifted by 700.
                    left += page * size - offset;
                } else {
                    top += page * size - offset;
                }
                View child = recycler.getViewForPosition(position);
                addView(child);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Every cell is given the same exact size, whatever the item's own layout asks
                // for.
                lp.width = cellWidth;
                lp.height = cellHeight;
                measureChildWithMargins(child, 0, 0);
                layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
            }
        }
        // Scraps not reused above are recycled; the list is copied first because removing views
        // changes it.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Returns the part of the delta actually used so RecyclerView sees the edge: offset 1900,
        // max 2000 and dx 300 consume 100.
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only at rest, so a drag or fling reports the page where it stops, not each page it
        // crosses.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updatePages();
        }
    }

    private void updatePages() {
        int count = getPageCount();
        if (count != pageCount) {
            pageCount = count;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(count);
            }
        }
        int size = pageSize();
        // Nearest page: offset 1600 with 1000 px pages rounds 1.6 to page 2.
        int page = size > 0 ? Math.round(offset / (float) size) : 0;
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }

    public interface PageListener {
        /**
         * Receives the number of pages.
         */
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
