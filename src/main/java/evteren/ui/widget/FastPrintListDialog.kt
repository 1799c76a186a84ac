/*
 * Shows a bottom popup that lists the selected templates, one row each, where the user can set a
 * print count per template or drop a template from the list. addPrintList keeps only the selected
 * templates. beforeShow then loads them into the list, and onBind wires each row's counter and
 * remove control to its TemplateNet model. Changes are written straight into the shared model
 * objects and announced with notifyChange. A removal also reaches the caller through the remove
 * listener, and the popup closes when no rows remain.
 */
package evteren.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.binding.visible
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.provider.data.bean.TemplateNet
import evteren.mine.ui.product.loadImageByGlide
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogFastPrintListBinding
import hprt.com.evteren.databinding.EvterenItemFastPrintPreviewBinding

/**
 * 快速打印
 */
class FastPrintListDialog(
    private val mContext: Context,
) : BottomPopupView(mContext) {

    /**
     * Filled by addPrintList and read by beforeShow. A removal takes the same index out of this
     * list and out of the adapter's list.
     */
    private val templates = mutableListOf<TemplateNet>()
    private lateinit var mBinding: DialogFastPrintListBinding
    private var removeListener: ((TemplateNet) -> Unit)? = null


    override fun onCreate() {
        super.onCreate()

        // The non-null assertion requires the popup layout to be a data-binding layout.
        mBinding = DataBindingUtil.bind<DialogFastPrintListBinding>(popupImplView)!!
        mBinding.rvPrintList.grid(1).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<TemplateNet>(R.layout.evteren_item_fast_print_preview)
            onBind {
                val model = getModel<TemplateNet>()

                val evterenItemFastPrintPreviewBinding =
                    getBindingOrNull<EvterenItemFastPrintPreviewBinding>()

                evterenItemFastPrintPreviewBinding?.apply {
                    templateIvTemplateImg.loadImageByGlide(model.imageUrl)
                    templateTvTemplateTitle.setText( model.templateName )
                    templateTvTemplateSize.setText( model.labelSize )
                    templateTvTemplateBrief.setText( model.templateBrief )
                    // The brief is hidden when it is null or empty.
                    templateTvTemplateBrief.visible( !model.templateBrief.isNullOrEmpty() )

                    templateHaveSelect.visible( model.isSelect )
                    templateTvTemplateGroup.isSelected = model.isSelect

                    (etNum.tag as? TextWatcher)?.let { etNum.removeTextChangedListener(it) }
                    etNum.setText(model.printCount.toString())
                    // The watcher from the previous bind is removed first, so a recycled
                    // row's field only carries the watcher of its current model.
                    etNum.addTextChangedListener(object : TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Data binding sets a recycled row's text before this bind removes
                            // the previous watcher, which then no longer belongs to the row.
                            if (getModel<TemplateNet>() !== model) return
                            // Empty or non-numeric text falls back to 1: clearing the field stores
                            // 1 while the field stays empty. Typed numbers are stored as parsed,
                            // without the 1..9999 limits the buttons apply.
                            val printNum = s.toString().toIntOrNull()
                            model.printCount = printNum ?: 1
                            model.notifyChange()
                        }
                    }.also { etNum.tag = it })

                    liSub.clickWithTrigger(10L) {
                        // The decrement stops at 1, so a count of 1 stays 1. The setText below
                        // also fires the watcher, which parses the same value back.
                        model.printCount = (model.printCount - 1).coerceAtLeast(1)
                        etNum.setText(model.printCount.toString())
                        model.notifyChange()
                    }
                    liAdd.clickWithTrigger(10L) {
                        // The increment stops at 9999, so 9999 stays 9999.
                        model.printCount = (model.printCount + 1).coerceAtMost(9999)
                        etNum.setText(model.printCount.toString())
                        model.notifyChange()
                    }
                    // Holding a button repeats the same one-step change as a tap.
                    liSub.setLongClickRepeatListener {
                        model.printCount = (model.printCount - 1).coerceAtLeast(1)
                        etNum.setText(model.printCount.toString())
                        model.notifyChange()
                    }
                    liAdd.setLongClickRepeatListener {
                        model.printCount = (model.printCount + 1).coerceAtMost(9999)
                        etNum.setText(model.printCount.toString())
                        model.notifyChange()
                    }

                    // Tapping the selected mark deselects the template and takes its row out of
                    // the list. indexOf finds the row by equality in the adapter's list.
                    templateHaveSelect.clickWithTrigger {
                        model.isSelect = !model.isSelect
                        model.notifyChange()
                        val indexRemove = mBinding.rvPrintList.mutable.indexOf(model)
                        if (indexRemove != -1) {
                            templates.removeAt(indexRemove)
                            mBinding.rvPrintList.mutable.remove(indexRemove)
                            mBinding.rvPrintList.bindingAdapter.notifyItemRemoved(indexRemove)
                            // Removing the last row closes the popup, and the listener is still
                            // called afterwards.
                            if (templates.isEmpty()) {
                                dismiss()
                            }
                            removeListener?.invoke(model)
                        }
                    }
                }
                // Both buttons only close the popup. They are assigned in onBind, so every bound
                // row assigns them again.
                mBinding.ivClose.clickWithTrigger { dismiss() }
                mBinding.btnConfirm.clickWithTrigger { dismiss() }
            }
        }
    }

    /**
     * Earlier entries are cleared and only templates with isSelect set are kept. Call this before
     * showing, because beforeShow reads the list.
     */
    fun addPrintList(templates: List<TemplateNet>): FastPrintListDialog {
        this.templates.clear()
        templates.forEach { template ->
            if (template.isSelect){
                this.templates.add(template)
            }
        }
        return this
    }

    /**
     * Passing null, the default, clears any earlier listener.
     */
    fun addRemoveListener(listener: ((TemplateNet) -> Unit)? = null): FastPrintListDialog {
        this.removeListener = listener
        return this
    }

    /**
     * Reloads the rows on every show. This relies on mBinding having been set in onCreate.
     */
    override fun beforeShow() {
        super.beforeShow()
        mBinding.rvPrintList.setModels(templates)
    }

    fun showDialog() {
        XPopup.Builder(mContext)
            .isViewMode(true)
            .enableDrag(false)
            .isThreeDrag(false)
            .asCustom(this)
            .show()
    }


    override fun getMaxHeight(): Int {
        // The popup is capped at three quarters of the screen height, for example 2400 px gives
        // 1800 px.
        return ScreenUtils.getScreenHeight() * 3 / 4
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_print_list
    }
}
