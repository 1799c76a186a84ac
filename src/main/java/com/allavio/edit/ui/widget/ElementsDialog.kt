/*
 * Bottom popup that shows either a fixed list of tips or a list built from the supplied graphics
 * of type 1, 4 and 5. Callers set the graphics, the bind id and the tip mode before calling
 * showDialog. beforeShow then picks the visible list and rebuilds the element rows from those
 * fields on each show. Clicking an incremental graphic passes it to the item listener and
 * dismisses the popup. The shared dialogs list holds the host context's class name while a popup
 * is open, so further showDialog calls from that class do nothing until dismiss removes it.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogElementsBinding
import java.util.concurrent.CopyOnWriteArrayList

class ElementsDialog(private val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Id of the graphic to mark as selected; the default 0 marks none, because only positive ids
     * can match.
     */
    private var bindId = 0L

    companion object {
        const val SHOW_TIP = 0
        const val SHOW_ELEMENT = 1
        /**
         * Shared by every instance, so the open-popup guard works across separate dialog objects.
         */
        val dialogs = CopyOnWriteArrayList<String>()
    }

    private lateinit var mBinding: DialogElementsBinding
    private var onDismissListener: (() -> Unit)? = null
    private var onItemClickListener: ((BaseIncrementalGraphical) -> Unit)? = null
    private val graphics = ArrayList<BaseGraphical>()
    /**
     * True shows the tip list and hides the element list; read in beforeShow.
     */
    private var showTip = true

    /**
     * Caps the popup at three quarters of the screen height, e.g. 2400 px gives 1800.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() * 3 / 4
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_elements
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.rvElementListTip.linear().setup {
            addType<ElementTip>(R.layout.base_dialog_element_tip_item)
        }.models = getElementTips()
        mBinding.rvElementList.linear().setup {
            addType<Element>(R.layout.base_dialog_element_item)
            onClick(R.id.item) {
                val model = getModel<Element>()
                // Forwards the click only when the graphic matches the listener's parameter type.
                if (model.graphical is BaseIncrementalGraphical) {
                    onItemClickListener?.invoke(model.graphical)
                    dismiss()
                }
            }
        }.models = getElements()

        mBinding.ivClose.clickWithTrigger {
            dismiss()
        }
    }

    fun setBindId(bindId: Long) {
        this.bindId = bindId
    }

    /**
     * Replaces rather than appends, so only the latest call's graphics are listed, from the next
     * beforeShow on.
     */
    fun addGraphics(graphics: List<BaseGraphical>) {
        this.graphics.clear()
        this.graphics.addAll(graphics)
    }

    private fun getElements(): List<Element> {
        val result = ArrayList<Element>()
        for (graphical in graphics) {
            // Skips graphics that are already selected or already carry a positive bindId.
            if (!graphical.isSelect && graphical.bindId <= 0) {
                // 1: text, 4: barcode, 5: QR code
                if (graphical.graphicalType == 1
                    || graphical.graphicalType == 4
                    || graphical.graphicalType == 5
                ) {
                    val baseIncrementalGraphical = graphical as BaseIncrementalGraphical
                    val content =  baseIncrementalGraphical.content
                    val iconRes = getGraphicalType(graphical)
                    // A row is marked selected only when its id is positive and equals bindId,
                    // e.g. bindId 7 marks the graphic with id 7.
                    result.add(
                        Element(
                            content,
                            graphical,
                            iconRes,
                            baseIncrementalGraphical.id > 0 && baseIncrementalGraphical.id == bindId
                        )
                    )
                }
            }
        }
        return result
    }

    private fun getGraphicalType(graphical: BaseGraphical): Int {
        // Types other than 1, 4 and 5 fall back to the text icon.
        return when (graphical.graphicalType) {
            1 -> R.mipmap.base_icon_element_text
            4 -> R.mipmap.base_icon_element_barcode
            5 -> R.mipmap.base_icon_element_qrcode
            else -> R.mipmap.base_icon_element_text
        }
    }

    private fun getElementTips(): List<ElementTip> {
        val result = ArrayList<ElementTip>()
        result.add(ElementTip(context.getString(R.string.base_element_tip_1)))
        result.add(ElementTip(context.getString(R.string.base_element_tip_2)))
        result.add(ElementTip(context.getString(R.string.base_element_tip_3)))
        return result
    }

    override fun beforeShow() {
        super.beforeShow()
        // Exactly one of the two lists is visible, chosen by showTip.
        mBinding.rvElementListTip.isVisible = showTip
        mBinding.rvElementList.isVisible = !showTip
        // Rebuilding here makes changes from addGraphics and setBindId since the last show appear.
        mBinding.rvElementList.setModels(getElements())
    }

    fun showDialog() {
        // Keyed by the host's class simple name, so two hosts of the same class share one slot.
        if (dialogs.contains(mContext.javaClass.simpleName)) return
        XPopup.Builder(mContext).asCustom(this).show()
        // The slot stays taken until dismiss removes it.
        dialogs.add(mContext.javaClass.simpleName)
    }

    fun setShowTip(showType: Boolean) {
        showTip = showType
    }

    fun addOnItemClickListener(listener: ((BaseIncrementalGraphical) -> Unit)? = null) {
        this.onItemClickListener = listener
    }

    fun addOnDismissListener(listener: (() -> Unit)? = null) {
        this.onDismissListener = listener
    }

    override fun dismiss() {
        // Calls the dismiss listener after the base dismiss, then frees the host's slot so
        // showDialog works again.
        super.dismiss()
        onDismissListener?.invoke()
        dialogs.remove(mContext.javaClass.simpleName)
    }
}
