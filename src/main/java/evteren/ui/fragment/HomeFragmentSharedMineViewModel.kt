/*
 * A function object that, on each invoke, asks Koin for the MineViewModel held by the fragment's
 * activity, passing on the stored qualifier and parameters.
 */
package evteren.ui.fragment

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Lazily resolves the MineViewModel shared with the hosting activity.
class HomeFragmentSharedMineViewModel(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?)  : () -> MineViewModel {
    /**
     * Koin is asked again on each call, and the instance comes from the activity's ViewModel
     * store.
     */
    override fun invoke(): MineViewModel {
         return fragment.getSharedViewModel(qualifier, MineViewModel::class, parameters)
    }

}
