package com.allavio.provider.event;

/**
 * Asks the screens that listen to close; tag is the route of the screen that sent it.
 */
public class FinishEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
