package com.allavio.provider.event;

/**
 * A scanned code (a cloud printer's serial number).
 */
public class ScanDataEvent {
    private final String content;

    public ScanDataEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
