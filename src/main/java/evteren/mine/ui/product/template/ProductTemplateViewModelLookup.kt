/*
 * Resolves ProductTemplateViewModel through Koin within the owner's view model store, passing the
 * qualifier and parameters through unchanged.
 */
package evteren.mine.ui.product.template

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun productTemplateViewModel(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): ProductTemplateViewModel = owner.getViewModel(qualifier, ProductTemplateViewModel::class, parameters)
