/*
 * Plain event object carrying a keyboard height as an int, which can also be changed after
 * construction.
 */
package com.allavio.base.event;

public class KeyBoardHeightEvent {

    private int Height;

    public KeyBoardHeightEvent(int height) {
        Height = height;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }
}
