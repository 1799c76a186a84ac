/*
 * Edits the attributes of a selected line graphic: its line type, orientation, thickness, rotation
 * and double-colour setting. initView finds the views and fills the two image groups from the
 * holders. loadData, run from initData, wires the listeners, and it must run after initView
 * because it uses those lateinit views. startObserve pushes each non-null selection from the
 * shared EditViewModel into the controls through fresh. User edits are never applied here; they go
 * to the hosting context through OnFragmentInteractionListener, which is set in onAttach and
 * cleared in onDetach.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalLine
import com.allavio.base.ui.widget.KImageGroupNew
import com.allavio.base.ui.widget.LongClickButton
import com.allavio.base.utils.FormatUtils
import com.allavio.edit.attribute.LineOrientationHolder
import com.allavio.edit.attribute.LineTypeHolder
import com.allavio.edit.rule.LineThicknessRule
import com.allavio.edit.rule.RotationRule
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.event.BuriedPointUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentAttributeLineBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The hosting context must implement OnFragmentInteractionListener, or onAttach throws when the
 * fragment is attached.
 */
class AttributeLineFragment :
    BaseVBFragment<EditFragmentAttributeLineBinding>(R.layout.edit_fragment_attribute_line) {
    /**
     * Koin's sharedViewModel takes the ViewModel from the host activity, so this fragment sees the
     * same selection as the rest of the editor.
     */
    private val editViewModel: EditViewModel by sharedViewModel()

    private lateinit var kbgLineType: KImageGroupNew
    private lateinit var kbgLineOrientation: KImageGroupNew
    private lateinit var tvLineThickness: TextView
    private lateinit var sbLineThickness: IndicatorSeekBar
    private lateinit var lbClockwise: LongClickButton
    private lateinit var lbAnClockwise: LongClickButton
    private lateinit var llRotationArea: LinearLayout

    private lateinit var lineTypeHolder: LineTypeHolder
    private lateinit var lineOrientationHolder: LineOrientationHolder

    //旋转角度顺时针还是逆时针
    private var clockwise = true

    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var ivDefaultColor: ImageView
    private lateinit var ivDoubleColor: ImageView
    /**
     * Tracks which colour button is selected. It changes only through changeDoubleColorState,
     * which keeps the two image selections in step with it.
     */
    private var doubleColor = false

    override fun initView() {
        mBinding.root.run {
            kbgLineType = findViewById(R.id.edit_k_btn_group_line_type)
            kbgLineOrientation = findViewById(R.id.edit_k_btn_group_line_orientation)
            tvLineThickness = findViewById(R.id.edit_tv_line_thickness)
            sbLineThickness = findViewById(R.id.edit_sb_line_thickness)
            lbClockwise = findViewById(R.id.edit_lb_clockwise)
            lbAnClockwise = findViewById(R.id.edit_lb_anticlockwise)
            llRotationArea = findViewById(R.id.edit_ll_rotation_area)
            ivDoubleColorMapping = findViewById(R.id.edit_tv_double_color_mapping)
            ivDefaultColor = findViewById(R.id.edit_iv_default_color)
            ivDoubleColor = findViewById(R.id.edit_iv_double_color)
        }
        // The adapters below take their count from one list and index a second list with the same
        // position. For line types, lineRes must have at least as many entries as lineTypes.
        lineTypeHolder = LineTypeHolder(context)
        lineOrientationHolder = LineOrientationHolder(context)

        kbgLineType.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return lineTypeHolder.lineTypes.size
            }

            override fun getView(position: Int): Int {
                return lineTypeHolder.lineRes[position]
            }

            override fun getText(position: Int): String? {
                return lineTypeHolder.lineTypes[position]
            }
        })
        // Here the count comes from drawableRes, so lineOrientation must be at least as long.
        kbgLineOrientation.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getCount() = lineOrientationHolder.drawableRes.size
            override fun getView(position: Int) = lineOrientationHolder.drawableRes[position]
            override fun getText(position: Int): String? {
                return lineOrientationHolder.lineOrientation[position]
            }
        })
        // Slider progress is a thickness level for LineThicknessRule, capped at 80. fresh converts
        // the graphic's pixel width back onto this scale.
        sbLineThickness.max = 80f

    }

    override fun initData() {
        loadData()
    }

    override fun startObserve() {
        // The observer is tied to this fragment's lifecycle. A null selection is ignored, so the
        // controls keep showing the last line.
        editViewModel.selectBaseGraphical.observe(this) {
            if (it != null) {
                fresh(it);
            }
        }
    }

    /**
     * Every handler checks this field, so user events that arrive while no host is attached are
     * dropped rather than sent.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null


    /**
     * 加载数据
     */
    fun loadData() {
        // The holder turns the clicked position into the line-type value the host expects. The
        // analytics event is sent only when a listener exists.
        kbgLineType.setOnItemClickListener { text, position ->
            if (onFragmentInteractionListener == null) return@setOnItemClickListener
            BuriedPointUtils.editLineType(text!!)
            onFragmentInteractionListener?.modifyLineType(
                lineTypeHolder.getLineTypeBySelect(
                    position
                )
            )
        }
        // The rotation area's visibility is updated before the listener check, so the panel
        // matches the choice even with no host. The rotation buttons are shown only for the
        // diagonal values 45 and -45.
        kbgLineOrientation.setOnItemClickListener { text, position ->
            val lineOrientationBySelectText =
                lineOrientationHolder.getLineOrientationBySelectText(text)
            llRotationArea.visibility =
                if (lineOrientationBySelectText == -45 || lineOrientationBySelectText == 45) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (onFragmentInteractionListener == null) return@setOnItemClickListener
            BuriedPointUtils.editLineOrientation(text!!)
            onFragmentInteractionListener?.modifyLineOrientation(lineOrientationBySelectText)
        }
        sbLineThickness.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // One progress value drives two outputs: a millimetre value for the label and a
                // pixel width for the host. Both come from LineThicknessRule, so the label and the
                // drawn width follow the same level.
                val mmThicknessRuleRule =
                    LineThicknessRule.getMMThicknessRuleRule(seekParams.progress.toFloat())
                tvLineThickness.text =
                    FormatUtils.formatFloatStr(mmThicknessRuleRule)
                if (onFragmentInteractionListener == null) return
                onFragmentInteractionListener?.modifyLineThickness(
                    LineThicknessRule.getPxThicknessByLevel(
                        seekParams.progress.toFloat()
                    )
                )

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            // Marks the end of the drag that produced the stream of modifyLineThickness calls.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                if (onFragmentInteractionListener == null) return
                onFragmentInteractionListener?.modifyLineThicknessStop()
            }
        })
        // Holding a button repeats the rotation step. Single taps are handled separately by the
        // clickWithTrigger calls below.
        lbClockwise.setLongClickRepeatListener {
            //顺时针
            rotationAngleClockWise()
        }
        lbAnClockwise.setLongClickRepeatListener {
            rotationAngleAnClockWise()
        }
        lbClockwise.clickWithTrigger(10) { rotationAngleClockWise() }
        lbAnClockwise.clickWithTrigger(10) { rotationAngleAnClockWise() }

        // Opens the double-colour tip screen by its ARouter path, so that route has to be
        // registered for the navigation to resolve.
        ivDoubleColorMapping.clickWithTrigger {
            //双色打印提示
            ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity").navigation()
        }
        // changeDoubleColorState(false) has already cleared doubleColor when the conditional runs,
        // so this button always passes null to modifyDoubleColor.
        ivDefaultColor.clickWithTrigger {
            // The default colour button always switches double colour off. The listener gets red
            // when double colour is on and null
            // when it is off.
            changeDoubleColorState(false)
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }
        // This button toggles. Starting from off, a tap selects it and sends the colour string; a
        // second tap returns to off and sends null.
        ivDoubleColor.clickWithTrigger {
            changeDoubleColorState(!doubleColor)
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }
        // Each loadData resets the buttons to the default colour. fresh never touches them, so
        // they do not reflect the selected graphic.
        changeDoubleColorState(false)
    }

    /**
     * Exactly one of the two colour images is selected after every call.
     */
    private fun changeDoubleColorState(dbColor: Boolean) {
        doubleColor = dbColor
        if (doubleColor) {
            ivDefaultColor.isSelected = false
            ivDoubleColor.isSelected = true
        } else {
            ivDefaultColor.isSelected = true
            ivDoubleColor.isSelected = false
        }
    }

    /**
     * Two-step behaviour: when the stored direction is clockwise, the first anticlockwise press
     * only asks the host to switch direction and flips the flag. Trace: clockwise=true, press
     * gives a direction switch with no rotation; press again rotates by
     * RotationRule.anClockwise(); a clockwise press then switches back first.
     */
    private fun rotationAngleAnClockWise() {
        if (onFragmentInteractionListener != null) {
            //逆时针 1先改变方向，然后第二次才旋转
            if (clockwise) {
                onFragmentInteractionListener?.modifyRotationDirection()
                clockwise = false
            } else {
                rotationAngleChange(RotationRule.anClockwise())
            }
        }

    }

    /**
     * Mirror of rotationAngleAnClockWise: a press against the stored direction only switches it,
     * and a press with it rotates by RotationRule.clockwise().
     */
    private fun rotationAngleClockWise() {
        if (onFragmentInteractionListener != null) {
            if (!clockwise) {
                onFragmentInteractionListener?.modifyRotationDirection()
                clockwise = true
            } else {
                rotationAngleChange(RotationRule.clockwise())
            }
        }

    }

    /**
     * 旋转角度
     */
    private fun rotationAngleChange(rotationAngle: Int) {
        // true tells the host the change started in this fragment, so the fragment's own UI is
        // expected to change as well.
        onFragmentInteractionListener?.modifyRotation(rotationAngle, true)
    }

    /**
     * 刷新数据
     */
    private fun fresh(baseGraphical: BaseGraphical) {
        // Graphics that are not GraphicalLine are ignored, and the controls keep their previous
        // state.
        if (baseGraphical !is GraphicalLine) return
        // A dotted line with more than two dash entries selects the dot-dash item; for example
        // four entries give dottedIndex, while null or two entries give dashedIndex.
        if (baseGraphical.isDot) {
            if (baseGraphical.dashList != null && baseGraphical.dashList.size > 2) {
                //点划线
                kbgLineType.setItemPosition(lineTypeHolder.dottedIndex)
            } else {
                //虚线
                kbgLineType.setItemPosition(lineTypeHolder.dashedIndex)
            }

        } else {
            //实线
            kbgLineType.setItemPosition(lineTypeHolder.solidIndex)

        }
        // The slider level is recovered from the line's pixel width. The label is computed from
        // that same level, so it matches the slider rather than the raw width.
        val levelByThicknessPx = LineThicknessRule.getLevelByThicknessPx(baseGraphical.lineWidth)
        sbLineThickness.setProgressNotNoticeChange(levelByThicknessPx)
        tvLineThickness.text = FormatUtils.formatFloatStr(
            LineThicknessRule.getMMThicknessRuleRule(
                levelByThicknessPx
            )
        )
        setLineOrientationView(baseGraphical.lineOrientation)
    }

    /**
     * 设置线手型的角度显示
     */
    private fun setLineOrientationView(lineOrientation: Int) {
        // Only 0, 90, 45 and -45 are handled; any other value leaves both the selection and the
        // rotation area unchanged.
        when (lineOrientation) {
            0 -> {
                llRotationArea.visibility = View.GONE
                kbgLineOrientation.setItemPosition(lineOrientationHolder.horizontalIndex)
            }

            90 -> {
                llRotationArea.visibility = View.GONE
                kbgLineOrientation.setItemPosition(lineOrientationHolder.verticalIndex)
            }

            45 -> {
                llRotationArea.visibility = View.VISIBLE
                kbgLineOrientation.setItemPosition(lineOrientationHolder.leftIndex)
            }

            -45 -> {
                llRotationArea.visibility = View.VISIBLE
                kbgLineOrientation.setItemPosition(lineOrientationHolder.rightIndex)
            }
        }
    }

    /**
     * The check fails fast at attach time instead of letting later events go nowhere.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException("$context must implement AttributeLineFragment.OnFragmentInteractionListener")
        }
    }

    /**
     * Clearing the listener stops handlers from forwarding events after detach and drops the
     * reference to the host.
     */
    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    interface OnFragmentInteractionListener {
        /**
         * Receives the value from lineTypeHolder.getLineTypeBySelect for the tapped position.
         */
        fun modifyLineType(lineType: Int)
        /**
         * Receives the result of getLineOrientationBySelectText, the same values
         * setLineOrientationView matches: 0, 90, 45 and -45.
         */
        fun modifyLineOrientation(lineOrientation: Int)
        /**
         * Receives the width in pixels from LineThicknessRule.getPxThicknessByLevel. It is called
         * on every seek step while dragging.
         */
        fun modifyLineThickness(widthInPx: Float)
        fun modifyLineThicknessStop()

        /* 顺时针逆时针切换 */
        fun modifyRotationDirection()

        /**
         * 修改旋转角度
         *
         * @param rotationAngle
         * @param isFragmentClick  true表示操作是fragment发起的,fragment中的UI也要更改
         */
        fun modifyRotation(rotationAngle: Int, isFragmentClick: Boolean)

        /* 修改双色打印参数 */
        fun modifyDoubleColor(doubleColor: String?)
    }
}
