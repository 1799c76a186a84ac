/*
 * Fetches TemplateCloudViewModel from Koin within the owner's view model store, so callers using
 * the same owner get the same instance.
 */
package evteren.mine.ui.product.template

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun templateCloudViewModel(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): TemplateCloudViewModel = owner.getViewModel(qualifier, TemplateCloudViewModel::class, parameters)
