/*
 * Builds the delete failure callback, which ignores the error text and posts false to delete.
 */
package evteren.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal fun deleteTemplateFailure(viewModel: MineViewModel): suspend (CoroutineScope, String) -> Unit {
    return { _, _ ->
        viewModel.delete.postValue(false)
    }
}
