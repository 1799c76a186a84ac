/*
 * Prints the stack trace of a failed third-party bind check; posts no UI state.
 */
package hprt.com.evteren.mine.ui.account.login

internal fun checkThirdAuthBindError(throwable: Throwable) {
    throwable.printStackTrace()
}
