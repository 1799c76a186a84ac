/*
 * Hosts a Flutter screen that runs on a cached engine. It reads the VIP status from App on create
 * and again on each resume, notifies FlutterRouterManager on every resume, and applies immersive
 * status-bar styling after each resume.
 */
package com.allavio.template.ui.activity

import android.os.Bundle
import com.drake.statusbar.immersive
import com.allavio.flutter.engine.FlutterRouterManager
import com.allavio.provider.common.App
import io.flutter.embedding.android.FlutterActivity

class BaseFlutterActivity: FlutterActivity() {

    companion object {
        fun withCachedEngine(mEngineId: String): CachedEngineIntentBuilder {
            return CachedEngineIntentBuilder(BaseFlutterActivity::class.java, mEngineId)
        }
    }

    var isVip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVip = App.isVip()
    }

    override fun onPostResume() {
        super.onPostResume()
        immersive(0, true)
    }

    override fun onResume() {
        super.onResume()
        if (isVip != App.isVip()) isVip = App.isVip()
        // This runs on every resume, even when the VIP status has not changed.
        FlutterRouterManager.onVipStatusChanged()
    }
}
