/*
 * Resolves the AppViewModel through Koin, scoped to the given ViewModelStoreOwner; as a Function0
 * it fits anywhere a no-argument factory is expected, such as lazy.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import evteren.ui.fragment.AppViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AppViewModel> {
    public final override fun invoke(): AppViewModel = owner.getViewModel<AppViewModel>(qualifier, AppViewModel::class, parameters)
}
