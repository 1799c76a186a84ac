/*
 * Three file paths for one label background image: source, binary and gray versions.
 */
package com.allavio.edit.data.bean

data class LabelSettingsBackground(
    val sourcePath: String,
    val binaryPath: String,
    val grayPath: String
)
