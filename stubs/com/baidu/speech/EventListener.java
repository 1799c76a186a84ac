// Plain stand-in for Baidu speech recognition (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.speech;

/** Raw events of the speech engine. */
public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
