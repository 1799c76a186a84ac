// Stand-in for the OkServer library (com.lzy.okserver), written from the project's callers: the executor's listener for "all downloads ended".
package com.lzy.okserver.task;

public final class XExecutor {

    private XExecutor() {
    }

    /**
     * Told when no download is running any more. Implementers override onAllTaskEnd() or its shrunk name a();
     * each default calls the other.
     */
    public interface OnAllTaskEndListener {
        default void onAllTaskEnd() {
            a();
        }

        default void a() {
            onAllTaskEnd();
        }
    }
}
