/*
 * Event object carrying a single enabled flag, false until setEnabled is called.
 */
package com.allavio.edit.event;

public class OperationEvent {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
