/*
 * Keeps one lazily created AnalyticsService and forwards each named event, with its attribute map,
 * to MobclickAgent using the app-wide context.
 */
package com.allavio.event

import com.allavio.provider.common.App
import com.umeng.analytics.MobclickAgent

class AnalyticsService {
    companion object {
        private var instance: AnalyticsService? = null
        fun getInstance(): AnalyticsService {
            if (null == instance) {
                instance = AnalyticsService()
            }
            return instance!!
        }
    }

    fun logEvent(eventName: String, map: Map<String, Any>) {
        MobclickAgent.onEventObject(App.CONTEXT, eventName, map)
    }
}
