/*
 * Returns the MineViewModel shared at activity scope through Koin each time it is invoked. This
 * lets the home fragment read state from the same instance that the mine screen uses, with the
 * qualifier and parameters passed through as given.
 */
package hprt.com.evteren.ui.fragment

import androidx.fragment.app.Fragment

import hprt.com.evteren.mine.ui.mine.MineViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MineViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    (() -> MineViewModel) {
    override fun invoke(): MineViewModel {
        return fragment.getSharedViewModel(qualifier, parameters)
    }
}
