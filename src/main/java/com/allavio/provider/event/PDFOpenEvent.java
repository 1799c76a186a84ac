/*
 * Wraps a single PDFHistory set once in the constructor; the field is final and has no setter, so
 * the reference never changes.
 */
package com.allavio.provider.event;

import com.allavio.provider.data.database.PDFHistory;

public class PDFOpenEvent {
    private final PDFHistory history;

    public PDFOpenEvent(PDFHistory history) {
        this.history = history;
    }

    public PDFHistory getHistory() {
        return history;
    }
}
