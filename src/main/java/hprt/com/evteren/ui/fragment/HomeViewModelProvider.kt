/*
 * Supplies the HomeViewModel through Koin's getSharedViewModel, which scopes it to the hosting
 * activity, so every fragment in that activity gets the same instance. The qualifier and
 * parameters are passed through unchanged.
 */
package hprt.com.evteren.ui.fragment

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    (() -> HomeViewModel) {
    override fun invoke(): HomeViewModel {
        return fragment.getSharedViewModel(qualifier, parameters)
    }
}
