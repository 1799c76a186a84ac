/*
 * Implements the three SnapHelper hooks against PagerGridLayoutManager's pages. A fling asks
 * findTargetSnapPosition for the first position of the page to land on, and RecyclerView scrolls
 * towards it with the manager's scroll vector; when scrolling settles, findSnapView gives the
 * first view of the nearest page. calculateDistanceToFinalSnap turns that view's page into the
 * pixel distance from the current offset. With any other layout manager the helper snaps nowhere.
 */
package com.allavio.base.ui.widget.page;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a {@link PagerGridLayoutManager} list come to rest on whole pages: a fling moves one page
 * in its direction, a slow drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return out;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.pageOfPosition(manager.getPosition(targetView));
        // Distance from the offset to the page start: page 1 with 1000 px pages at offset 1300
        // gives -300.
        int distance = page * manager.pageSize() - manager.getOffset();
        if (manager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int size = manager.pageSize();
        if (size <= 0 || manager.getItemCount() == 0) {
            return null;
        }
        // Rounds to the nearer page, so a drag past half a page settles on the next one: offset
        // 1600 gives page 2.
        int page = Math.round(manager.getOffset() / (float) size);
        return manager.findViewByPosition(manager.firstPositionOfPage(page));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int size = manager.pageSize();
        if (size <= 0 || manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        // Only the velocity along the paging axis counts; a positive one moves to the page after
        // the one under the start, any other stays on it: offset 1300 with 1000 px pages gives
        // page 2 or page 1.
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int page = manager.getOffset() / size;
        if (velocity > 0) {
            page++;
        }
        // Keeps a fling on the last page from targeting one past it.
        page = Math.max(0, Math.min(page, manager.getPageCount() - 1));
        return manager.firstPositionOfPage(page);
    }
}
