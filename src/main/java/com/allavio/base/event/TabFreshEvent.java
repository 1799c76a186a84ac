package com.allavio.base.event;

/**
 * Tells that the tab at position was shown, and whether its list should be loaded again.
 */
public class TabFreshEvent {
    private final int position;
    private final boolean fresh;

    public TabFreshEvent(int position, boolean fresh) {
        this.position = position;
        this.fresh = fresh;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFresh() {
        return fresh;
    }
}
