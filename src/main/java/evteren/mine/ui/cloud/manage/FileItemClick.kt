package evteren.mine.ui.cloud.manage

import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.bean.CloudFileItem
import evteren.mine.widget.FileOperationDialog

/**
 * The move dialog of the file manager: the chosen folder receives the selected files, and a folder made in the
 * dialog is added for the user. The dialog is opened without upload, so onUpload has nothing to do here.
 */
class FileItemClick(private val activity: CloudFileManagerActivity) : FileOperationDialog.OnItemClick {

    override fun onFolderSelect(item: CloudDataItem, fileList: MutableList<CloudFileItem>?) {
        val ids = fileList.orEmpty().joinToString(",") { it.id.toString() }
        if (ids.isNotEmpty()) activity.state.moveFiles(activity.userId, item.id.toString(), ids)
    }

    override fun onCreateNewFolder(name: String) {
        activity.state.addCatalogue(activity.userId, name)
    }

    override fun onUpload(item: CloudDataItem, fileList: MutableList<CloudDataItem>) {}
}
