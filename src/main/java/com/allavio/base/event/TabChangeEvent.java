package com.allavio.base.event;

/**
 * Asks a tabbed screen to switch to the tab at position.
 */
public class TabChangeEvent {
    private final int position;

    public TabChangeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
