/*
 * Resolves MineViewModel through Koin on each invoke; a null qualifier selects the default
 * definition, and owner, qualifier and parameters stay fixed for every call.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import evteren.ui.fragment.MineViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MineViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<MineViewModel> {
    public final override fun invoke(): MineViewModel = owner.getViewModel<MineViewModel>(qualifier, MineViewModel::class, parameters)
}
