// Stand-in for IndicatorSeekBar (com.warkiz.widget), written from the project's callers.
package com.warkiz.widget;

/** The state reported to {@link OnSeekChangeListener#onSeeking}. */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
