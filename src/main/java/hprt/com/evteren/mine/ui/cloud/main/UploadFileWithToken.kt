/*
 * Passes the uid, files and token on to uploadQiNiu.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.allavio.provider.data.bean.QiNiuToken

/**
 * 拿到七牛 token 后上传文件。
 */
internal suspend fun CloudViewModel.uploadFileWithToken(uid: String, filePaths: List<String>, token: QiNiuToken?) {
    // The token must not be null; a null token throws here.
    uploadQiNiu(uid, filePaths, token!!)
}
