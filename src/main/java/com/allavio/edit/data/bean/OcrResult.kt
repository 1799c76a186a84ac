/*
 * Holds an OCR response: the recognized words, their count, and the direction.
 */
package com.allavio.edit.data.bean

data class OcrResult (
    val direction: Int = 0,
    val words_result: List<Word>,
    val words_result_num: Int,
    val log_id: Double
)
