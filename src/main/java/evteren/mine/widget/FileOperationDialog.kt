/*
 * Shows a full-width bottom dialog listing cloud folders from list, where the user marks one
 * folder and then moves fileList into it, creates a new folder, or uploads. The selection lives in
 * each item's select field. initList turns every 0 into 1 before the adapter sees the list.
 * updateList sets the tapped item to 2 and resets any other 2 to 1, and getSelectItem returns the
 * first item at 2. uploadType chooses between the upload button alone and the new-folder and
 * move-here buttons.
 */
package evteren.mine.widget

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.EditDialog
import evteren.mine.adapter.CloudFolderAdapter
import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.bean.CloudFileItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserDialogFileOperationBinding

class FileOperationDialog(context: Context, private val list: MutableList<CloudDataItem>,private var fileList: MutableList<CloudFileItem>?,private val uploadType:Boolean) : Dialog(context, R.style.BaseKIDialog) {

    /**
     * Inflated at construction, so init can already set it as content.
     */
    private val binding = UserDialogFileOperationBinding.inflate(layoutInflater)

    private lateinit var adapter :CloudFolderAdapter

    /**
     * Lateinit: setOnItemSelectListener must be called before any button is tapped, or the
     * callback throws.
     */
    private lateinit var listener : OnItemClick

    init {
        // Must run before initView, because the adapter is handed list as it stands.
        initList()
        setContentView(binding.root)
        initView()
    }

    private fun initList(){
        list.forEach {
            // Values other than 0 are left as they are, so an item already at 2 arrives marked.
            if (it.select == 0) it.select = 1
        }
    }

    fun initView(){
        val dm: DisplayMetrics = context.resources.displayMetrics
        // The window is needed to size the dialog to the full screen width and pin it to the
        // bottom.
        val dialogWindow = window ?: throw NullPointerException("dialog.getWindow() is null")
        val lp = dialogWindow.attributes
        lp.width = dm.widthPixels
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.KAlertViewStyle)
        binding.apply {
            dialogFileOperationExit.clickWithTrigger {
                dismiss()
            }
            dialogFileOperationNewFold.clickWithTrigger{
                EditDialog(context)
                    .setDialogTitle(R.string.base_new_fold)
                    .setInputContent("")
                    .setOnCompleteListener {
                        // The typed name is passed on as is, and this dialog closes after the
                        // callback.
                        listener.onCreateNewFolder(it)
                        dismiss()
                    }.showDialog()
            }
            dialogFileOperationMoveToHere.clickWithTrigger{
                val item = getSelectItem()
                // With no folder marked, the tap does nothing and the dialog stays open.
                if (item != null){
                    listener.onFolderSelect(item,fileList)
                    dismiss()
                }
            }
            dialogFileOperationUpload.clickWithTrigger {
                val item = getSelectItem()
                if (item != null){
                    // The whole folder list is passed, not fileList.
                    listener.onUpload(item,list)
                    dismiss()
                }

            }
            dialogFileOperationNewFold.visibility = if (uploadType) View.GONE else View.VISIBLE
            dialogFileOperationMoveToHere.visibility = if (uploadType) View.GONE else View.VISIBLE
            dialogFileOperationUpload.visibility = if (uploadType) View.VISIBLE else View.GONE

            adapter = CloudFolderAdapter(context)
            adapter.setDialogState(true)
            adapter.submitList(list)
            // Positions index list directly, because the adapter was given that same list.
            adapter.setOnItemClickListener { _, view, position ->
                updateList(position)
            }
            dialogFileOperationList.adapter = adapter

        }

    }

    fun setOnItemSelectListener(listener: OnItemClick) : FileOperationDialog {
        this.listener = listener
        return this
    }

    private fun updateList(pos:Int){
        list.forEachIndexed { index, item ->
            if (index == pos){
                item.select = 2
                adapter.notifyItemChanged(pos)
            }else if (item.select == 2){
                item.select = 1
                adapter.notifyItemChanged(index)
            }
        }


    }

    private fun getSelectItem() : CloudDataItem? {
        list.forEach {
            // The first item at 2 wins. If initList left more than one item at 2, the later ones
            // are ignored until a tap resets them.
            if (it.select == 2) return it
        }
        return null
    }

    interface OnItemClick{
        fun onFolderSelect(item:CloudDataItem,fileList: MutableList<CloudFileItem>?)
        fun onCreateNewFolder(name:String)
        fun onUpload(item:CloudDataItem, fileList: MutableList<CloudDataItem>)
    }
}
