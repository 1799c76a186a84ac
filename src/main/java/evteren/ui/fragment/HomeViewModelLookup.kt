/*
 * Gets the HomeViewModel shared through Koin's getSharedViewModel with the given qualifier and
 * parameters. As a `() -> HomeViewModel` it can be passed wherever such a factory is expected.
 */
package evteren.ui.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelLookup(
    val fragment: Fragment,
    val key: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return fragment.getSharedViewModel(
            key,
            HomeViewModel::class,
            parameters
        )
    }
}
