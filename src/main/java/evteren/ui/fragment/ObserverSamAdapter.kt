/*
 * Lets a plain Kotlin function serve as a LiveData Observer, passing each changed value straight
 * to it.
 */
package evteren.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为LiveData的Observer
 */
class ObserverSamAdapter<T> (private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(p1: T) {
       function(p1)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashCode go by the wrapped function object. Two adapters around the same
     * function therefore match each other in equality or hash lookups.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
