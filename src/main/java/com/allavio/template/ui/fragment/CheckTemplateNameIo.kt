/*
 * Runs checkTemplateName for the given name on the IO dispatcher via withIO and returns its
 * result.
 */
package com.allavio.template.ui.fragment

import com.drake.net.utils.withIO

internal suspend fun TemplateCloudNewFragment.checkTemplateNameIo(newName: String): Boolean {
    return withIO { checkTemplateName(newName) }
}
