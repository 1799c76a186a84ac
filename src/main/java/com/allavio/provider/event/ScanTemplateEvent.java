/*
 * Holds one scanned template code as a string that is set once in the constructor.
 */
package com.allavio.provider.event;

/**
 * A scanned template code.
 */
public class ScanTemplateEvent {
    private final String content;

    public ScanTemplateEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
