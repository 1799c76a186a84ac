package evteren.mine.ui.cloud.main

class UploadExcelFileCancelHandler{

    /**
     * Does nothing on cancellation.
     */
    suspend operator fun invoke(e: Throwable) {
        // Errors are already reported by the flow's catch handler
    }
}
