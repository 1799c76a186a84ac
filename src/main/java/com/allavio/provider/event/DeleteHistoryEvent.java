/*
 * Describes one delete request with a label id, an operation hash code and the screen the delete
 * came from.
 */
package com.allavio.provider.event;

public class DeleteHistoryEvent {
    /**
     * 首页点击删除
     */
    public static final int TYPE_FROM_HOME = 1;
    /**
     * 历史页面点击删除
     */
    public static final int TYPE_FROM_HISTORY = 2;

    private int operationHashCode;
    private long labelId;
    /**
     * Meant to hold TYPE_FROM_HOME (1) or TYPE_FROM_HISTORY (2); an event whose setter is never
     * called keeps 0, which matches neither.
     */
    private int from;

    public int getOperationHashCode() {
        return operationHashCode;
    }

    public void setOperationHashCode(int operationHashCode) {
        this.operationHashCode = operationHashCode;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * The from field is left out of this text.
     */
    @Override
    public String toString() {
        return "DeleteHistoryEvent{" +
                "operationHashCode=" + operationHashCode +
                ", labelId=" + labelId +
                '}';
    }
}
