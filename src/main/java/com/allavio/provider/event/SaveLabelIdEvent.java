/*
 * Carries one label id fixed by the constructor, with no setter.
 */
package com.allavio.provider.event;

public class SaveLabelIdEvent {
    private long labelId;

    public SaveLabelIdEvent(long labelId) {
        this.labelId = labelId;
    }

    public long getLabelId() {
        return labelId;
    }
}
