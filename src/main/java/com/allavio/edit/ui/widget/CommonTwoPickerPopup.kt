/*
 * Shows a bottom sheet with two side-by-side wheels and reports the chosen index and string of
 * each. Callers chain the setters and then call showDialog. onCreate reads the lists, text size,
 * visible count and spacing once, when it builds the wheels. It then finds the views, wires both
 * buttons, configures both wheels and applies the dark or light theme. Start positions are applied
 * at setup and again in beforeShow, and confirm reads the live wheel positions back into the two
 * lists.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopupext.adapter.ArrayWheelAdapter
import hprt.com.evteren.R

class CommonTwoPickerPopup(context: Context) : BottomPopupView(context) {
    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var wheelView1: WheelView
    private lateinit var wheelView2: WheelView
    private var commonPickerListener: CommonTwoPickerListener? = null
    private var itemsVisibleCount = 7
    private var itemTextSize = 16

    // 分割线颜色
    private var dividerColor = -0x2a2a2b

    // 分割线之间的间距倍数
    private var lineSpace = 2.8f

    // 非中间文字颜色
    private var textColorOut = -0x575758

    // 中间文字颜色
    private var textColorCenter = -0xc07f0b

    /**
     * 滚轮显示的数据集合
     */
    var list:List<String> = ArrayList()
    /**
     * Items for the second wheel; like list, it must hold at least one entry when confirm is
     * pressed, because the wheel position is used directly as a subscript.
     */
    private var listTwo:List<String> = ArrayList()
    /**
     * Zero-based start positions; for example setCurrentItem1(2) with list ["a","b","c"] starts
     * the first wheel on "c".
     */
    private var currentItem1 = 0
    private var currentItem2 = 0

    override fun onCreate() {
        super.onCreate()
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
        wheelView1 = findViewById(R.id.commonWheel)
        wheelView2 = findViewById(R.id.commonWheel2)
        // Cancel notifies the listener first and then dismisses; confirm below does the same with
        // the selection.
        btnCancel.clickWithTrigger {
            commonPickerListener?.onCancel()
            dismiss()
        }
        btnConfirm.setTextColor(XPopup.getPrimaryColor())
        btnConfirm.setOnClickListener {
            // Positions are read at click time, so the reported pair matches what the user
            // scrolled to, not the initial currentItem values.
            val index1 = wheelView1.currentItem
            commonPickerListener?.onItemSelected(index1, list[index1],
                wheelView2.currentItem, listTwo[wheelView2.currentItem])
            dismiss()
        }
        // Both theme overrides use btnCancel, so these calls must stay after the findViewById
        // assignments above.
        initWheel1Data()
        initWheel2Data()
        if (popupInfo.isDarkTheme) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    private fun initWheel2Data() {
        wheelView2.setItemsVisibleCount(itemsVisibleCount)
        wheelView2.setAlphaGradient(true)
        wheelView2.setTextSize(itemTextSize.toFloat())
        wheelView2.setCyclic(false)
        // In dark theme, the divider and centre text colours come from fixed literals and the
        // configurable fields are ignored; the outer text colour is not switched.
        wheelView2.setDividerColor(if (popupInfo.isDarkTheme) Color.parseColor("#444444") else dividerColor)
        wheelView2.setDividerType(WheelView.DividerType.FILL)
        wheelView2.setLineSpacingMultiplier(lineSpace)
        wheelView2.setTextColorOut(textColorOut)
        wheelView2.setTextColorCenter(if (popupInfo.isDarkTheme) Color.parseColor("#CCCCCC") else textColorCenter)
        wheelView2.isCenterLabel(false)
        // The position is set before the adapter is attached; beforeShow sets it again afterwards.
        wheelView2.currentItem = currentItem2
        wheelView2.setAdapter(ArrayWheelAdapter(listTwo))
        // The selection callback is empty, so scrolling reports nothing; values are only read on
        // confirm.
        wheelView2.setOnItemSelectedListener { _ ->

        }
    }

    /**
     * Same setup as initWheel2Data but bound to list and currentItem1, so styling changes to one
     * wheel need matching changes here.
     */
    private fun initWheel1Data() {
        wheelView1.setItemsVisibleCount(itemsVisibleCount)
        wheelView1.setAlphaGradient(true)
        wheelView1.setTextSize(itemTextSize.toFloat())
        wheelView1.setCyclic(false)
        wheelView1.setDividerColor(if (popupInfo.isDarkTheme) Color.parseColor("#444444") else dividerColor)
        wheelView1.setDividerType(WheelView.DividerType.FILL)
        wheelView1.setLineSpacingMultiplier(lineSpace)
        wheelView1.setTextColorOut(textColorOut)
        wheelView1.setTextColorCenter(if (popupInfo.isDarkTheme) Color.parseColor("#CCCCCC") else textColorCenter)
        wheelView1.isCenterLabel(false)
        wheelView1.currentItem = currentItem1
        wheelView1.setAdapter(ArrayWheelAdapter(list))
        wheelView1.setOnItemSelectedListener { _ ->

        }
    }

    override fun applyDarkTheme() {
        super.applyDarkTheme()
        btnCancel.setTextColor(Color.parseColor("#999999"))
        // Replaces the sheet background with the theme colour. The first two corner radii come
        // from popupInfo.borderRadius (30 via showDialog) and the last two are zero.
        getPopupImplView().background = XPopupUtils.createDrawable(
            ContextCompat.getColor(context, R.color._xpopup_dark_color),
            popupInfo.borderRadius,
            popupInfo.borderRadius,
            0f,
            0f
        )
    }

    override fun applyLightTheme() {
        super.applyLightTheme()
        btnCancel.setTextColor(Color.parseColor("#666666"))
        getPopupImplView().background = XPopupUtils.createDrawable(
            ContextCompat.getColor(context, R.color._xpopup_light_color),
            popupInfo.borderRadius,
            popupInfo.borderRadius,
            0f,
            0f
        )
    }

    /**
     * Each fluent setter stores a field and returns this; styling and data setters only take
     * effect if called before onCreate runs.
     */
    fun setCommonPickerListener(commonPickerListener: CommonTwoPickerListener?): CommonTwoPickerPopup {
        this.commonPickerListener = commonPickerListener
        return this
    }

    fun setItemTextSize(itemTextSize: Int): CommonTwoPickerPopup {
        this.itemTextSize = itemTextSize
        return this
    }

    fun setItemsVisibleCount(itemsVisibleCount: Int): CommonTwoPickerPopup {
        this.itemsVisibleCount = itemsVisibleCount
        return this
    }

    fun setLineSpace(lineSpace: Float): CommonTwoPickerPopup {
        this.lineSpace = lineSpace
        return this
    }

    fun setPickerData(
        list: List<String>,
        listTwo: List<String>
    ): CommonTwoPickerPopup {
        this.list = list
        this.listTwo = listTwo
        return this
    }

    /**
     * Unlike the other settings, a start position set after creation still applies on the next
     * show, through beforeShow.
     */
    fun setCurrentItem1(currentItem1: Int): CommonTwoPickerPopup {
        this.currentItem1 = currentItem1
        return this
    }

    fun setCurrentItem2(currentItem2: Int): CommonTwoPickerPopup {
        this.currentItem2 = currentItem2
        return this
    }

    /**
     * Re-applies the stored start positions each time the sheet is about to appear.
     */
    override fun beforeShow() {
        super.beforeShow()
        wheelView1.currentItem = currentItem1
        wheelView2.currentItem = currentItem2
    }

    fun showDialog() {
        // isDestroyOnDismiss(true) tears the popup down when it closes, so a fresh instance is
        // needed for each showing.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .borderRadius(30f)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int = R.layout._xpopup_ext_common_picker_2

}
