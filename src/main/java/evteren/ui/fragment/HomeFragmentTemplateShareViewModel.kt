/*
 * A function object that, on each invoke, asks Koin for a TemplateShareViewModel from the given
 * owner's own store, not the activity's.
 */
package evteren.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

import com.allavio.template.ui.viewmodel.TemplateShareViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Lazily resolves the TemplateShareViewModel scoped to the given owner.
class HomeFragmentTemplateShareViewModel(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> TemplateShareViewModel {
    /**
     * The owner decides scope, so passing a fragment or an activity gives different lifetimes.
     */
    override fun invoke(): TemplateShareViewModel {
        return owner.getViewModel(qualifier, TemplateShareViewModel::class, parameters)
    }
}
