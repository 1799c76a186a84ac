/*
 * Exposes no readable data, so receivers can only act on the object's type.
 */
package com.allavio.provider.event;

public class CreateTemplateEvent {
    private int createType = -1;
    public CreateTemplateEvent() {
    }
}
