/*
 * Edits the saved list of label sizes, which is stored as JSON under "pdf_label_list" and kept in
 * millimetres. initData loads that list, or five default sizes when it is empty, into labels and
 * hands it to the RecyclerView adapter. Dragging, deleting, resizing and adding rows each go
 * through the adapter or a dialog and set changeLabel. Every way out (the complete button, the
 * header back button and system back) calls saveChangeLabel first. That call writes the list back
 * and returns RESULT_OK with a "changeLabels" extra only if something changed.
 */
package com.allavio.print.ui.activity

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.VibrateUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.print.ui.model.LabelModel
import com.allavio.provider.common.App
import com.allavio.provider.utils.ActivityUtils
import evteren.ui.dialog.ChangeLabelSizePopup
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityLabelEditBinding

/**
 * 自定义标签的编辑
 */
class LabelEditActivity : BaseVBActivity<ActivityLabelEditBinding>(R.layout.activity_label_edit) {

    /**
     * Assigned in initView; initData sets its models, so initView must have run first.
     */
    private lateinit var bindingAdapter: BindingAdapter

    /**
     * Label sizes in millimetres; inch input is converted before it is stored here.
     */
    private val labels = mutableListOf<LabelModel>()

    //标签列表是否发生改变
    private var changeLabel = false

    override fun initView() {
        immersive(Color.WHITE, true)
        // Any drag that moves a row counts as a change, so the new order gets saved on exit.
        val itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
            override fun onDrag(
                source: BindingAdapter.BindingViewHolder,
                target: BindingAdapter.BindingViewHolder
            ) {
                super.onDrag(source, target)
                changeLabel = true
            }
        })
        bindingAdapter = mBinding.rvPdfLabelEdit.linear().setup {
            addType<LabelModel>(R.layout.item_pdf_label_custom)
            setItemTouchHelper(itemTouchHelper)
            onCreate {
                //拖拽
                findView<ImageView>(R.id.ivDrag).setOnTouchListener { view, motionEvent ->
                    if(motionEvent.action == MotionEvent.ACTION_DOWN){
                        // Dragging starts on the first touch of the handle, with a short
                        // vibration, not after a long press.
                        VibrateUtils.vibrate(100)
                        itemTouchHelper.startDrag(this)
                    }
                    // Returning true consumes every touch on the handle, so it never reaches the
                    // row's click listener.
                    true
                }
            }
            onClick(R.id.flDelete) {
                showDeleteDialog(modelPosition)
            }
            // Tapping a row opens the resize dialog for that row's model.
            onClick(R.id.item) {
                showChangeDialog(getModel() as LabelModel)
            }
        }


        mBinding.btnCreateGroup.clickWithTrigger {
            showCreateDialog()
        }

        //完成
        mBinding.tvComplete.clickWithTrigger {
            saveChangeLabel()
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.kHeaderBar.setOnBackListener {
            saveChangeLabel()
            onBackPressedDispatcher.onBackPressed()
        }
        // The callback saves, disables itself and dispatches back again, so the default back
        // handling runs; left enabled, the re-dispatch would land in this callback again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveChangeLabel()
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // A missing key yields "[]", an empty list, which falls through to the defaults below.
        val localList = GsonUtils.fromJson<List<LabelModel>>(
            SPUtils.getInstance().getString("pdf_label_list", "[]"),
            GsonUtils.getListType(LabelModel::class.java)
        )
        // The defaults are only written to preferences once some edit sets changeLabel.
        if (localList.isEmpty()) {
            labels.addAll(
                mutableListOf(
                    LabelModel(76f, 100f),
                    LabelModel(76f, 127f),
                    LabelModel(100f, 100f),
                    LabelModel(100f, 150f),
                    LabelModel(100f, 200f)
                )
            )
        } else {
            labels.addAll(localList)
        }
        bindingAdapter.models = labels
    }

    override fun startObserve() {

    }

    private fun showDeleteDialog(modelPosition: Int) {
        // At least one label must remain, so the last one cannot be deleted.
        if (labels.size <= 1) {
            ToastUtils.showShort(getString(R.string.base_at_least_one_label))
            return
        }
        ActivityUtils.showDeleteTip(this, getString(R.string.base_delete_label_size), getString(R.string.base_delete_label_size_tip), {
            mBinding.rvPdfLabelEdit.mutable.removeAt(modelPosition)
            mBinding.rvPdfLabelEdit.bindingAdapter.notifyItemRemoved(modelPosition)
            changeLabel = true
        }, {})
    }

    /**
     * The input is converted to millimetres when the app uses inches, and compared with every
     * existing size. A duplicate keeps the dialog open with a toast. The comparison also covers
     * the label being edited, so confirming its unchanged size is rejected.
     */
    private fun showChangeDialog(model: LabelModel) {
        ChangeLabelSizePopup(this)
            .setTitle(getString(R.string.base_modify_label_size))
            .initSize(model.width, model.height)
            .setCancelListener { }
            .setConfirmListener { width, height, dialog ->
                val checkModel = LabelModel(width, height)
                if (App.isInchUnit) {
                    checkModel.width = UnitConvertUtils.convertInchToMm(width).toFloat()
                    checkModel.height = UnitConvertUtils.convertInchToMm(height).toFloat()
                }
                labels.forEach {
                    // Exact float comparison, so sizes that differ by any rounding in the inch
                    // conversion count as distinct.
                    if (it.width == checkModel.width && it.height == checkModel.height) {
                        ToastUtils.showShort(getString(R.string.base_the_size_already_exists_please_re_enter))
                        // Leaves only the confirm lambda; the dialog stays open for another entry.
                        return@setConfirmListener
                    }
                }
                if (App.isInchUnit) {
                    model.width = UnitConvertUtils.convertInchToMm(width).toFloat()
                    model.height = UnitConvertUtils.convertInchToMm(height).toFloat()
                } else {
                    model.width = width
                    model.height = height
                }
                // Refreshes the bound row with the new size.
                model.notifyChange()
                changeLabel = true
                dialog.dismiss()
            }
            .showDialog()
    }

    private fun showCreateDialog() {
        // At most 10 labels; with 10 present the dialog is not opened.
        if (labels.size >= 10) {
            ToastUtils.showShort(
                getString(
                    R.string.base_the_number_of_custom_labels_cannot_exceed_10,
                    "10"
                )
            )
            return
        }
        // The dialog opens with the last size entered here, falling back to the last label in the
        // list. labels is never empty at this point, because initData fills defaults and deletion
        // keeps one.
        ChangeLabelSizePopup(this).setTitle(getString(R.string.base_custom_size))
            .initSize(
                SPUtils.getInstance().getFloat("pdf_label_width", labels.last().width),
                SPUtils.getInstance().getFloat("pdf_label_height", labels.last().height)
            )
            .setCancelListener { }
            .setConfirmListener { width, height, dialog ->
                val model = LabelModel(width, height)
                if (App.isInchUnit) {
                    model.width = UnitConvertUtils.convertInchToMm(width).toFloat()
                    model.height = UnitConvertUtils.convertInchToMm(height).toFloat()
                }
                labels.forEach {
                    if (it.width == model.width && it.height == model.height) {
                        ToastUtils.showShort(getString(R.string.base_the_size_already_exists_please_re_enter))
                        return@setConfirmListener
                    }
                }
                // Remembers the entered size in millimetres for the next time the create dialog
                // opens.
                if (App.isInchUnit) {
                    SPUtils.getInstance()
                        .put("pdf_label_width", UnitConvertUtils.convertInchToMm(width).toFloat())
                    SPUtils.getInstance()
                        .put("pdf_label_height", UnitConvertUtils.convertInchToMm(height).toFloat())
                }else{
                    SPUtils.getInstance().put("pdf_label_width", width)
                    SPUtils.getInstance().put("pdf_label_height", height)
                }
                bindingAdapter.mutable.add(model)
                bindingAdapter.notifyItemInserted(labels.size - 1)
                changeLabel = true
                dialog.dismiss()
            }.showDialog()
    }

    /**
     * Can run twice on one exit (the complete button, then the back callback), which writes the
     * same JSON again.
     */
    private fun saveChangeLabel() {
        if (changeLabel) {
            SPUtils.getInstance().put("pdf_label_list", GsonUtils.toJson(labels))
            val intent = Intent()
            intent.putExtra("changeLabels", true)
            setResult(Activity.RESULT_OK, intent)
        }
    }
}
