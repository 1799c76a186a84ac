/*
 * The three states of the quick actions: opened, closed and fully opened.
 */
package github.com.st235.swipetoactionlayout

internal enum class QuickActionsStates {

    OPENED,
    CLOSED,
    FULL_OPENED

}
