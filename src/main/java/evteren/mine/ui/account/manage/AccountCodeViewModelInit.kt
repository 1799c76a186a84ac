/*
 * Supplies the code view model on demand: each invoke asks Koin to resolve it for the given owner,
 * with an optional qualifier and parameters.
 */
package evteren.mine.ui.account.manage

import androidx.lifecycle.ViewModelStoreOwner
import evteren.mine.ui.account.code.AccountCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 获取AccountCodeViewModel的实例对象
 */
class AccountCodeViewModelInit(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AccountCodeViewModel> {
    override fun invoke(): AccountCodeViewModel {
        // Koin keeps the model in the owner's ViewModelStore, so repeat calls on one owner return
        // the same instance.
        return owner.getViewModel(qualifier, parameters)
    }
}
