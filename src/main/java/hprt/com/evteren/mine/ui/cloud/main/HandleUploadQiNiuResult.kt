/*
 * Passes an upload result to saveFilePath, with list placed before filePaths.
 */
package hprt.com.evteren.mine.ui.cloud.main

fun CloudViewModel.handleUploadQiNiuResult(
    uid: String,
    filePaths: List<String>,
    list: List<String>
) {
    saveFilePath(uid, list, filePaths)
}
