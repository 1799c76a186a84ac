/*
 * Prints the given throwable's stack trace and takes no other action.
 */
package evteren.ui.fragment

fun handlevlpInfoError(it: Throwable) {
    it.printStackTrace()
}
