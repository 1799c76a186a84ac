/*
 * Defers resolving HomeViewModel until invoke, when Koin builds or reuses it in the owner's
 * ViewModelStore using the optional qualifier and parameter factory.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import evteren.ui.fragment.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<HomeViewModel> {
    public final override fun invoke(): HomeViewModel = owner.getViewModel<HomeViewModel>(qualifier, HomeViewModel::class, parameters)
}
