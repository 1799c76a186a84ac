/*
 * Holds one snapshot of a cloud screen's state, all fields optional, with defaults for an empty or
 * idle screen.
 */
package evteren.mine.ui.cloud.main

import com.allavio.base.data.bean.Configuration

/**
 * Only showLoad can change after construction, and as a plain class it has no generated copy or
 * equals.
 */
class CloudUiState(
    var showLoad: Boolean = false,
    val errorMsg: String? = null,
    val successMsg: String? = null,
    val configuration: Configuration? = null,
    val data: Map<String, Array<Array<String>>>? = null,
    val downloadUrl: String? = null,
    val path: String? = null
)
