/*
 * Holds no fields, so receivers can only react to the object's type.
 */
package com.allavio.provider.event;

public class CloudUnbindEvent {
    public CloudUnbindEvent() {
    }
}
