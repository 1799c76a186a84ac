package com.allavio.provider.event;

/**
 * A scanned code to put into the selected element of the editor.
 */
public class ScanDataInputEvent {
    private final String content;

    public ScanDataInputEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
