package hprt.com.evteren.mine.ui.cloud.main

// Exceptions of the upload flow are swallowed without further handling.
fun CloudViewModel.onUploadFileException(e: Throwable) {
}
