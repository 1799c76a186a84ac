/*
 * Resolves the account-manage view model through Koin each time it is invoked, using the owner,
 * qualifier and parameters given at construction.
 */
package evteren.mine.ui.account.manage

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 获取AccountManageViewModel的实例对象
 */
class AccountManageViewModelInit(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AccountManageViewModel> {
    override fun invoke(): AccountManageViewModel {
        // A repeat call on the same owner reuses the stored instance rather than creating a new
        // one.
        return owner.getViewModel(qualifier, parameters)
    }
}
