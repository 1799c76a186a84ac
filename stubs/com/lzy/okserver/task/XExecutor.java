// Stand-in for the OkServer library (com.lzy.okserver), written from the project's callers: the executor's listener for "all downloads ended".
package com.lzy.okserver.task;

public final class XExecutor {

    private XExecutor() {
    }

    /** Told when no download is running any more. */
    public interface OnAllTaskEndListener {
        void onAllTaskEnd();
    }
}
