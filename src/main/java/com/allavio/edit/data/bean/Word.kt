/*
 * Wraps one recognized piece of text inside an OcrResult.
 */
package com.allavio.edit.data.bean

data class Word(
    val words: String
)
