/*
 * Acts as a no-argument factory for the login view model, resolving it through Koin for the stored
 * owner, qualifier and parameters whenever it is invoked.
 */
package evteren.mine.ui.account.manage

import androidx.lifecycle.ViewModelStoreOwner
import evteren.mine.ui.account.login.AccountLoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 获取AccountLoginViewModel的实例对象
 */
class AccountLoginViewModelInit(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AccountLoginViewModel> {
    override fun invoke(): AccountLoginViewModel {
        // The result is tied to the owner's ViewModelStore, so it lives as long as that owner's
        // store.
        return owner.getViewModel(qualifier, parameters)
    }
}
