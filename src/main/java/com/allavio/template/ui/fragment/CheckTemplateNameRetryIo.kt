/*
 * Runs checkTemplateName on the IO dispatcher for each retried name during copying.
 */
package com.allavio.template.ui.fragment

import com.drake.net.utils.withIO

internal suspend fun TemplateCloudNewFragment.checkTemplateNameRetryIo(newName: String): Boolean {
    return withIO { checkTemplateName(newName) }
}
