/*
 * Obtains ScanCodeViewModel from Koin for the given owner; owner, qualifier and parameter factory
 * are fixed at construction, so every invoke repeats the same lookup.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import evteren.ui.activity.scan.code.ScanCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScanCodeViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ScanCodeViewModel> {
    public final override fun invoke(): ScanCodeViewModel = owner.getViewModel<ScanCodeViewModel>(qualifier, ScanCodeViewModel::class, parameters)
}
