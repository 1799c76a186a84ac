/*
 * Holds no data; only its type matters to receivers.
 */
package com.allavio.provider.event;

/**
 * @Description: 刷新token
 */
public class TokenEvent {
    public TokenEvent() {
    }
}
