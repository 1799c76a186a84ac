/*
 * Mutable holder for one ExcelEvent, which the setter can replace after construction.
 */
package com.allavio.edit.event;

import com.allavio.base.event.ExcelEvent;

public class ShareExcelEvent {
    /**
     * Package-private, so same-package code can bypass the accessors.
     */
    ExcelEvent textEvent;

    public ShareExcelEvent(ExcelEvent textEvent) {
        this.textEvent = textEvent;
    }

    public ExcelEvent getTextEvent() {
        return textEvent;
    }

    public void setTextEvent(ExcelEvent textEvent) {
        this.textEvent = textEvent;
    }
}
