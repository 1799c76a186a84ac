/*
 * A function object that, on each invoke, asks Koin for the TemplateViewModel held by the
 * fragment's activity, with the stored qualifier and parameters.
 */
package evteren.ui.fragment

import androidx.fragment.app.Fragment

import com.allavio.template.ui.viewmodel.TemplateViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Lazily resolves the TemplateViewModel shared with the hosting activity.
class HomeFragmentSharedTemplateViewModel(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?)  : () -> TemplateViewModel {
    /**
     * Each call resolves again, so the same activity-held instance is returned while that activity
     * lives.
     */
    override fun invoke(): TemplateViewModel {
         return fragment.getSharedViewModel(qualifier, TemplateViewModel::class, parameters)
    }

}
