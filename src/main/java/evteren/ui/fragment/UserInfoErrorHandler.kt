/*
 * Logs a failed user info request's stack trace and changes no state.
 */
package evteren.ui.fragment

class UserInfoErrorHandler {

    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
