/*
 * Supplies a ScanCodeViewModel through Koin, packaged as a no-argument function so callers can
 * create it later.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import evteren.ui.activity.scan.code.ScanCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScanCodeViewModelFactory(
    private val thisViewModel: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Each call resolves the view model from the given owner's store, passing the optional
     * qualifier and parameters.
     */
    override fun invoke(): ViewModel {
        return thisViewModel.getViewModel(qualifier, ScanCodeViewModel::class, parameters)
    }
}
