/*
 * Copies a recently used template under a name that is not yet taken. Name checks run on the IO
 * dispatcher through mineViewModel. The Ref holders carry the check flag, counter and name, so the
 * caller sees their final values. Once a free name is found, an input dialog shows it, and
 * confirming parses the stored template and passes it to templateViewModel for copying.
 */
package evteren.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.utils.withIO
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.utils.ActivityUtils
import hprt.com.evteren.R
import kotlin.jvm.internal.Ref

internal suspend fun HomeFragment.copyTemplateWithIndex(
    checkTemplateName: Ref.BooleanRef,
    copyIndex: Ref.IntRef,
    newName: Ref.ObjectRef<String>,
    item: RecentlyUseInfo
) {
    checkTemplateName.element =
        withIO { mineViewModel.checkTemplateName(newName.element) }
    // As long as the check reports the name as taken, the next index is appended to the original
    // name: for item "A" and copyIndex 0 it tries "A_1", then "A_2", and so on.
    while (checkTemplateName.element) {
        newName.element = item.name!! + "_" + ++copyIndex.element
        checkTemplateName.element = withIO {
            mineViewModel.checkTemplateName(newName.element)
        }
    }
    // With no attached activity, no dialog is shown and nothing is copied.
    activity?.let {
        ActivityUtils.showInputTip(
            it,
            requireContext().getString(
                R.string.base_copy
            ),
            {
                // item.data is parsed from JSON back into TemplateInfoNew, and a null result skips
                // the copy.
                val tinew =
                    GsonUtils.fromJson(
                        item.data,
                        TemplateInfoNew::class.java
                    )
                tinew?.apply {
                    templateViewModel.copyTemplateInfo(
                        id.toString(), parent_id.toString(), remark, it
                    )
                }
            }, { }, newName.element
        )
    }
}
