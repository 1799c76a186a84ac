/*
 * Resolves FastPrintViewModel through Koin's getViewModel for the given store owner. It passes on
 * the optional qualifier and parameter supplier, so it can serve as a deferred view-model factory.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import evteren.ui.viewmodel.FastPrintViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class FastPrintViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {
    override fun invoke(): ViewModel = owner.getViewModel<FastPrintViewModel>(qualifier, parameters)
}
