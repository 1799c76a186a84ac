/*
 * Produces the ProductInfoViewModel for one ViewModelStoreOwner through Koin, so the instance
 * lives as long as that owner's store and is shared by every lookup against the same owner and
 * qualifier.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import evteren.mine.ui.product.ProductInfoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProductInfoViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ProductInfoViewModel> {
    public final override fun invoke(): ProductInfoViewModel = owner.getViewModel<ProductInfoViewModel>(qualifier,
            ProductInfoViewModel::class, parameters)
}
