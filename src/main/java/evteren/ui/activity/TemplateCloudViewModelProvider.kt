/*
 * Resolves TemplateCloudViewModel through Koin's getViewModel for the given store owner. It passes
 * on the optional qualifier and parameter supplier, and is used as a deferred view-model factory.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.allavio.template.ui.viewmodel.TemplateCloudViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class TemplateCloudViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel>{
    override fun invoke(): ViewModel = owner.getViewModel<TemplateCloudViewModel>(qualifier, parameters)
}
