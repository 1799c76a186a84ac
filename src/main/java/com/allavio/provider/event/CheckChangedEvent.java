package com.allavio.provider.event;

/**
 * A switch was turned on or off.
 */
public class CheckChangedEvent {
    private final boolean checked;

    public CheckChangedEvent(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
