package hprt.com.evteren.mine.ui.cloud.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存路径流开始收集时的回调（当前无额外处理）。
 */
internal suspend fun FlowCollector<List<String>>.collectSaveFilePath() {
}
