package evteren.ui.splash.main

import com.allavio.provider.data.bean.AdData

/**
 * 启动页数据封装
 * @param adItem 广告实体
 * @param initSuccess 数据初始化成功
 */
data class SplashUiState(
    val adItem: AdData.AdItem? = null,
    val initSuccess: Boolean = false
)
