/*
 * Binds a ViewModelStoreOwner, optional qualifier and optional parameter factory to a Koin lookup
 * of TemplateCloudViewModel, performed only when invoke is called, not at construction.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TemplateCloudViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<TemplateCloudViewModel> {
    public final override fun invoke(): TemplateCloudViewModel = owner.getViewModel<TemplateCloudViewModel>(qualifier, TemplateCloudViewModel::class, parameters)
}
