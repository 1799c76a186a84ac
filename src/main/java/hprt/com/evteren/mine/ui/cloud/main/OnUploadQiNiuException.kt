package hprt.com.evteren.mine.ui.cloud.main

// Exceptions of the QiNiu upload flow are swallowed without further handling.
fun CloudViewModel.onUploadQiNiuException(e: Throwable) {
}
