package evteren.mine.ui.cloud.main

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a local file to upload to the cloud space; the input is the size limit (MB) the configuration
 * allows, handed to the picker as "fileSize". The result keeps the picker's code and its data (the file's uri).
 */
class FileSelectContract : ActivityResultContract<String, ActivityResult>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra("fileSize", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
