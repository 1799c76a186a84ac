/*
 * Builds the delete success callback, which ignores the returned data, posts true to delete and
 * then posts a true StateEvent to cloudSpaceUpdateNotify.
 */
package evteren.ui.fragment

import com.evbelor.lib.mvvm.util.StateEvent
import com.allavio.provider.common.App
import kotlinx.coroutines.CoroutineScope

internal fun deleteTemplateSuccess(viewModel: MineViewModel): suspend (CoroutineScope, String) -> Unit {
    return { _, _ ->
        viewModel.delete.postValue(true)
        App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
    }
}
