/*
 * Shows and edits the attributes of the shape selected in the editor: line type, fill, line
 * thickness, shape kind, corner radius and double-colour printing. Selections arrive through the
 * shared EditViewModel and go to fresh, which writes their values into the widgets through
 * setProgressNotNoticeChange and setCheckedNoEvent rather than the plain setters. User actions go
 * the other way, to the host activity through OnFragmentInteractionListener. The host is captured
 * in onAttach and cleared in onDetach. Most handlers do nothing while it is null.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kyleduo.switchbutton.SwitchButton
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalShape
import com.allavio.base.ui.widget.KImageGroupNew
import com.allavio.base.ui.widget.LongClickImageView
import com.allavio.base.utils.FormatUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.attribute.GraphShapeHolder
import com.allavio.edit.attribute.LineTypeHolder
import com.allavio.edit.rule.LineThicknessRule
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.event.BuriedPointUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentAttributeShapeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.min

class AttributeShapeFragment : BaseVBFragment<EditFragmentAttributeShapeBinding>(R.layout.edit_fragment_attribute_shape) {

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so this fragment observes the
     * same selection state the editor activity updates.
     */
    private val editViewModel: EditViewModel by sharedViewModel()
    private lateinit var swFillGraph: SwitchButton
    private lateinit var sbLineThickness: IndicatorSeekBar
    private lateinit var tvLineThickness: TextView
    private lateinit var kbgLineType: KImageGroupNew
    private lateinit var kbgGraphShape: KImageGroupNew
    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var ivDefaultColor: ImageView
    private lateinit var ivDoubleColor: ImageView
    private lateinit var lvFilletSub: LongClickImageView
    private lateinit var lvFilletAdd: LongClickImageView
    private lateinit var tvFillet: TextView
    private lateinit var llFillet: LinearLayout
    private lateinit var sbFillet: IndicatorSeekBar
    /**
     * Set only in onAttach from the host context and reset in onDetach, so every handler below
     * must tolerate null.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null
    /**
     * Both holders are used twice: to feed the button-group adapters and to translate a clicked
     * item back into the code sent to the host.
     */
    private lateinit var graphShapeHolder: GraphShapeHolder
    private lateinit var lineTypeHolder: LineTypeHolder
    /**
     * Mirrors which colour button is selected. Only changeDoubleColorState writes it, and the
     * colour handlers read it right after.
     */
    private var doubleColor = false


    override fun initView() {
        val rootView = mBinding.root
        swFillGraph = rootView.findViewById(R.id.edit_sw_fill_graph)
        sbLineThickness = rootView.findViewById(R.id.edit_sb_line_thickness)
        tvLineThickness = rootView.findViewById(R.id.edit_tv_line_thickness)
        kbgLineType = rootView.findViewById(R.id.edit_k_btn_group_line_type)
        kbgGraphShape = rootView.findViewById(R.id.edit_k_btn_group_graph_shape)
        ivDoubleColorMapping = rootView.findViewById(R.id.edit_tv_double_color_mapping)
        ivDefaultColor = rootView.findViewById(R.id.edit_iv_default_color)
        ivDoubleColor = rootView.findViewById(R.id.edit_iv_double_color)
        lvFilletSub = rootView.findViewById(R.id.edit_lv_fillet_sub)
        lvFilletAdd = rootView.findViewById(R.id.edit_lv_fillet_add)
        tvFillet = rootView.findViewById(R.id.edit_tv_fillet)
        llFillet = rootView.findViewById(R.id.edit_ll_fillet)
        sbFillet = rootView.findViewById(R.id.edit_sb_fillet)
        // The holders must exist before the adapters below, which read their lists.
        graphShapeHolder = GraphShapeHolder(context)
        lineTypeHolder = LineTypeHolder(context)
        // Positions index lineTypes and lineRes in parallel. The count comes from lineTypes, so
        // lineRes needs at least as many entries or getView goes out of range.
        kbgLineType.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return lineTypeHolder.lineTypes.size
            }

            override fun getView(position: Int): Int {
                return lineTypeHolder.lineRes.get(position)
            }

            override fun getText(position: Int): String {
                return lineTypeHolder.lineTypes.get(position)
            }
        })
        kbgGraphShape.setAdapter(object : KImageGroupNew.KImageAdapter {
            override fun getCount(): Int {
                return graphShapeHolder.graphShapes.size
            }

            override fun getView(position: Int): Int {
                return graphShapeHolder.drawableRes.get(position)
            }

            override fun getText(position: Int): String {
                return graphShapeHolder.graphShapes.get(position)
            }
        })
        // Progress on this bar is a thickness level, not a width. LineThicknessRule turns a level
        // into millimetres for the label and into pixels for the host.
        sbLineThickness.max = 80.0f
        // The corner controls stay hidden until a rounded rectangle is shown by fresh or picked in
        // the shape group.
        llFillet.visibility = View.GONE
    }

    override fun initData() {
        loadData()
    }

    override fun startObserve() {
        // A null or non-shape selection returns early, so the panel keeps the values of the last
        // shape shown.
        editViewModel.selectBaseGraphical.observeSticky(this) { baseGraphical ->
            // graphical type 2 is a shape
            if (baseGraphical == null || baseGraphical.graphicalType != 2) {
                return@observeSticky
            }
            fresh(baseGraphical)
        }
    }

    /**
     * Registers every listener and ends by selecting the default colour button, so a state exists
     * before any selection arrives.
     */
    fun loadData() {
        //line type
        kbgLineType.setOnItemClickListener { view, position ->
            onFragmentInteractionListener?.modifyLineType(lineTypeHolder.getLineTypeBySelect(position))
        }

        //graph shape
        kbgGraphShape.setOnItemClickListener { text, position ->
            if (onFragmentInteractionListener == null) {
                return@setOnItemClickListener
            }
            BuriedPointUtils.editShapeSelect(text!!)
            // The group reports the clicked label, and the holder maps that label back to a shape
            // code, so labels must be distinct.
            var shape = graphShapeHolder.getGraphShapeBySelect(text)
            onFragmentInteractionListener!!.modifyGraphShape(shape)
            // shape 2 is the rounded rectangle, the only one with a fillet
            if (shape == 2) {
                llFillet.visibility = View.VISIBLE
            } else {
                llFillet.visibility = View.GONE
            }
        }

        //thickness seek bar
        sbLineThickness.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // The level is converted twice, to millimetres for the label and to pixels for the
                // host, so both always agree with the bar.
                val mmThicknessRuleRule =
                    LineThicknessRule.getMMThicknessRuleRule(seekParams.progress.toFloat())
                tvLineThickness.text = FormatUtils.formatFloatStr(mmThicknessRuleRule)
                onFragmentInteractionListener?.modifyLineThickness(
                    LineThicknessRule.getPxThicknessByLevel(
                        seekParams.progress.toFloat()
                    )
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            // Fires once per drag, after the many modifyLineThickness calls from onSeeking.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                onFragmentInteractionListener?.modifyLineThicknessStop()
            }
        })


        //switch change
        swFillGraph.setOnCheckedChangeListener { view, isChecked ->
            if (onFragmentInteractionListener == null) {
                // Without a host, the fill change is neither reported nor counted in the analytics
                // event.
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                BuriedPointUtils.editShapeSelectFill()
            }
            onFragmentInteractionListener?.modifyShapeFilled(isChecked)
        }

        ivDoubleColorMapping.clickWithTrigger {
            ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity").navigation()
        }
        ivDefaultColor.clickWithTrigger {
            // The default-colour button always selects default colour.
            changeDoubleColorState(false)
            // A null colour clears double-colour mode. The selected state decides which value is
            // sent.
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }
        ivDoubleColor.clickWithTrigger {
            // A tap toggles the mode, so tapping the double-colour button while it is selected
            // returns to default and sends null.
            changeDoubleColorState(!doubleColor)
            onFragmentInteractionListener?.modifyDoubleColor(if (doubleColor) "#FF0000" else null)
        }
        // Default colour starts selected. fresh later replaces this with the shape's own state.
        changeDoubleColorState(false)

        // Single taps and long-press repeats both go through addFillet and subFillet, so the
        // label, the corner bar and the host stay in step.
        lvFilletAdd.clickWithTrigger(10L) {
            addFillet()
        }
        lvFilletSub.clickWithTrigger(10L) {
            subFillet()
        }
        lvFilletSub.setLongClickRepeatListener {
            subFillet()
        }
        lvFilletAdd.setLongClickRepeatListener {
            addFillet()
        }
        sbFillet.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (onFragmentInteractionListener == null) {
                    return
                }
                // The raw float progress is the corner value. Its range is set per shape in fresh.
                onFragmentInteractionListener?.modifyShapeCorner(seekParams.progressFloat)
                tvFillet.text = seekParams.progressFloat.toString()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })
    }

    private fun addFillet() {
        // The current radius is read back from the label, not the bar. Unparsable text counts as
        // 0, and each step adds one millimetre in pixels.
        val tem = tvFillet.text.toString().toFloatOrNull()
        val result = (tem ?: 0f) + UnitHelper.mm2pxFloat(1f)
        // Without a host nothing changes, not even the label, so the UI never shows a radius the
        // shape lacks.
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener!!.modifyShapeCorner(result)
            tvFillet.text = result.toString()
            sbFillet.setProgressNotNoticeChange(result)
        }
    }

    private fun subFillet() {
        val tem = tvFillet.text.toString().toFloatOrNull()
        // Clamped at 0: a radius smaller than one millimetre's pixel width drops to 0 instead of
        // going negative.
        val result = ((tem ?: 0f) - UnitHelper.mm2pxFloat(1f)).run {
            if (this < 0) {
                0f
            } else this
        }
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener!!.modifyShapeCorner(result)
            tvFillet.text = result.toString()
            sbFillet.setProgressNotNoticeChange(result)
        }
    }

    /**
     * Keeps the two colour buttons mutually exclusive: exactly one is selected after each call.
     */
    private fun changeDoubleColorState(dbColor: Boolean) {
        this.doubleColor = dbColor
        if (dbColor) {
            ivDefaultColor.isSelected = false
            ivDoubleColor.isSelected = true
        } else {
            ivDefaultColor.isSelected = true
            ivDoubleColor.isSelected = false
        }

    }

    /**
     * Only GraphicalShape instances are shown. Each widget is set from the shape without sending
     * anything back to the host.
     */
    private fun fresh(baseGraphical: BaseGraphical) {
        if (baseGraphical !is GraphicalShape) {
            return
        }
        val shape = baseGraphical

        //line type
        if (shape.isDot) {
            // A dotted pattern is recognised by having more than two dash entries. A null or
            // shorter list on a dotted shape is shown as dashed.
            if (shape.dashList != null && shape.dashList.size > 2) {
                kbgLineType.setItemPosition(lineTypeHolder.getDottedIndex())
            } else {
                kbgLineType.setItemPosition(lineTypeHolder.getDashedIndex())
            }
        } else {
            kbgLineType.setItemPosition(lineTypeHolder.getSolidIndex())
        }
        swFillGraph.setCheckedNoEvent(shape.isFill)

        //line thickness level - pxThickness
        val levelByLineWidth = LineThicknessRule.getLevelByThicknessPx(shape.lineWidth)
        sbLineThickness.setProgressNotNoticeChange(levelByLineWidth)
        tvLineThickness.text =
            FormatUtils.formatFloatStr(LineThicknessRule.getMMThicknessRuleRule(levelByLineWidth))

        // The label is written before the bar because addFillet and subFillet use it as their
        // starting value.
        tvFillet.text = shape.cornerRadius.toString()
        setGraphShape(shape.shape)
        if (shape.shape == 2) {
            llFillet.visibility = View.VISIBLE
        } else {
            llFillet.visibility = View.GONE
        }
        sbFillet.setMin(0f)
        // The radius cannot exceed half the shorter side. For a 200 by 120 shape the bar runs from
        // 0 to 60.
        sbFillet.max = min(shape.width.toDouble(), shape.height.toDouble()).toFloat() / 2
        sbFillet.setProgressNotNoticeChange(shape.cornerRadius)
        // A null or empty doubleColor selects the default button. Any other value selects double
        // colour.
        changeDoubleColorState(!TextUtils.isEmpty(shape.doubleColor))
    }


    /**
     * Codes 1 to 5 are mapped to group positions. Any other code leaves the group's current
     * selection as it is.
     */
    private fun setGraphShape(graphShape: Int) {
        if (1 == graphShape) {//Rectangle
            kbgGraphShape.setItemPosition(graphShapeHolder.getRectangleIndex())
        } else if (2 == graphShape) {//RoundedRectangle
            kbgGraphShape.setItemPosition(graphShapeHolder.getRoundedRectangle())
        } else if (3 == graphShape) {//Ellipse
            kbgGraphShape.setItemPosition(graphShapeHolder.getEllipse())
        } else if (4 == graphShape) {//Diamond
            kbgGraphShape.setItemPosition(graphShapeHolder.getDiamond())
        } else if (5 == graphShape) {//Triangle
            kbgGraphShape.setItemPosition(graphShapeHolder.getTriangle())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host does not implement the interface, so a missing host shows up on
        // attach.
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException("$context must implement AttributeShapeFragment.OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that late clicks or seek events no longer reach an activity that has been
        // detached.
        onFragmentInteractionListener = null
    }

    /**
     * Each call is made by the handlers above. Pixel values come from UnitHelper or
     * LineThicknessRule, and a null colour means double colour is off.
     */
    interface OnFragmentInteractionListener {
        fun modifyDoubleColor(doubleColor: String?)
        fun modifyGraphShape(graphShape: Int)
        fun modifyLineThickness(widthInPx: Float)
        //停止滑动
        fun modifyLineThicknessStop()
        fun modifyLineType(lineType: Int)
        fun modifyShapeCorner(filletValue: Float)
        fun modifyShapeFilled(isFill: Boolean)
    }
}
