/*
 * Holds the splash screen's state: an optional ad and an init flag.
 */
package hprt.com.evteren.ui.splash.main

import com.allavio.provider.data.bean.AdData

data class SplashUiState(
        val adItem: AdData.AdItem? = null,
        val initSuccess: Boolean = false
)
