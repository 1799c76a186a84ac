package com.allavio.provider.event;

/**
 * Posted after a label is saved to the local history; labelId is its database row, 0 when the
 * sender does not give it.
 */
public class CreateHistoryEvent {
    private long labelId;

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }
}
