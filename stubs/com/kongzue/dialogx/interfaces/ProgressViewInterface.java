// Stand-in for DialogX's progress-view contract (artifact com.kongzue.dialogx.style:DialogXInterface, not served): what the DialogX aar's wait dialog calls on its progress views.
package com.kongzue.dialogx.interfaces;

public interface ProgressViewInterface {
    void noLoading();
    void success();
    void warning();
    void error();
    void progress(float progress);
    void loading();
    ProgressViewInterface setColor(int color);
    ProgressViewInterface whenShowTick(Runnable runnable);
}
