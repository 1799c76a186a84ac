/*
 * Wraps a plain lambda as a LiveData Observer. Equality and hash are based on the wrapped lambda,
 * so two adapters around the same lambda count as the same observer.
 */
package evteren.mine.ui.account.manage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 函数转LiveData的Observer
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // this class.
        return other is Observer<*> && other is FunctionAdapter && thisFun == other.functionDelegate
    }

    /**
     * Uses the same delegate as equals, so the two stay consistent in hash-based collections.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
