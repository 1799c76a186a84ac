/*
 * Wraps a Koin lookup of ConnectViewModel for one ViewModelStoreOwner in a Function0; each invoke
 * asks Koin again, and the owner's ViewModelStore hands back the instance it already holds.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.print.ui.vm.ConnectViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConnectViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ConnectViewModel> {
    public final override fun invoke(): ConnectViewModel = owner.getViewModel<ConnectViewModel>(qualifier, ConnectViewModel::class, parameters)
}
