/*
 * Holds process-wide single-thread executors, one per kind of work. Each executor runs its tasks
 * one at a time in submission order without waiting on the others. A separate Executor hands work
 * to the Android main thread.
 */
package utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadExecutors {
    val sendThread: ExecutorService = Executors.newSingleThreadExecutor()
    val readThread: ExecutorService = Executors.newSingleThreadExecutor()
    val dataThread: ExecutorService = Executors.newSingleThreadExecutor()
    val fileThread: ExecutorService = Executors.newSingleThreadExecutor()
    val filterThread: ExecutorService = Executors.newSingleThreadExecutor()
    val mainThread: MainThreadExecutor = MainThreadExecutor()
    /**
     * A null executor is ignored. If shutdown throws, it falls back to shutdownNow, and the
     * finally block retries shutdown and swallows any error. After a plain shutdown, already
     * queued tasks still run.
     */
    fun shutdown(thread: ExecutorService?) {
        if (null == thread) {
            return
        }
        try {
            try {
                thread.shutdown()
            } catch (e: java.lang.Exception) {
                if (!thread.isTerminated) thread.shutdownNow()
            }
        } finally {
            try {
                if (!thread.isShutdown) thread.shutdown()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    class MainThreadExecutor : Executor {
        val handler: Handler = Handler(Looper.getMainLooper())

        /**
         * Null commands are dropped; any other command is posted to the main looper and runs
         * later, not inline.
         */
        override fun execute(command: Runnable?) {
            if (command != null) {
                handler.post(command)
            }
        }
    }
}
