/*
 * Shows the VIP tip to non-VIP users when App.isCn() is true, then after 300 ms loads user
 * statistics and refreshes the page.
 */
package com.allavio.template.ui.fragment

import com.evbelor.lib.mvvm.binding.showAnimFromTop
import com.allavio.provider.common.App
import kotlinx.coroutines.delay

suspend fun TemplateHistoryFragment.startObserve() {

    if (App.isCn() && App.userEntity.value != null && App.userEntity.value?.isVip == false) {
        mBinding.llVipTip.showAnimFromTop()
    }
    delay(300)
    getUserStatistics()
    mBinding.page.refresh()
}
