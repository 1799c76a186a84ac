/*
 * Shows an alignment and nudge menu for the editor and forwards every tap to the host through
 * OnFragmentInteractionListener, which onAttach takes from the host context and onDetach clears.
 * initView binds two three-item image groups (horizontal and vertical alignment), two distribution
 * buttons with +/- steppers, four direction arrows and a select-all toggle, then sets init. The
 * host drives the menu back through showMultiMode/showSingleMode, changeSelectAllText and the two
 * change…ItemState methods. Those setters only touch views created in initView, so they are meant
 * to run after it.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.VibrateUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.KImageGroupNew

import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentMenuAlignBinding

class MenuAlignFragment : BaseVBFragment<EditFragmentMenuAlignBinding>(R.layout.edit_fragment_menu_align){

    companion object{
        /**
         * Passed both as the vibration length to VibrateUtils.vibrate and as the argument to
         * clickWithTrigger for the arrow buttons, so changing it affects both.
         */
        const val VIBRATE_TIME = 10L
    }


    override fun startObserve() {
    }
    /**
     * Non-null only between onAttach and onDetach. Every callback reaches it through a safe call,
     * so a tap after detach does nothing instead of crashing.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null

    private lateinit var tvSelectAll: TextView
    private lateinit var ivVerticalTopDistribution:ImageView
    private lateinit var ivHorizontalLeftDistribution:ImageView
    /**
     * Becomes true only as the last step of initView. showMultiMode and showSingleMode check it,
     * so a call made before the views are wired is silently ignored.
     */
    private var init = false

    override fun initView() {
        // Looks up the same id that the binding exposes as menuAlignSelectAllTv. The select-all
        // handler and changeSelectAllText both read and write this label.
        tvSelectAll = mBinding.root.findViewById(R.id.menu_align_select_all_tv)

        // Positions 0 to 2 map to the left, center and right icons, and any other position yields
        // 0. getText returns the index as a string, for example "1" for position 1.
        mBinding.editKigAlignArea.adapter = object : KImageGroupNew.KImageAdapter {
            override fun getView(position: Int) = when (position) {
                0 -> R.drawable.base_svg_menu_align_horizontal_left_justified
                1 -> R.drawable.base_svg_menu_align_horizontal_center_justified
                2 -> R.drawable.base_svg_menu_align_horizontal_right_justified
                else -> 0
            }

            override fun getCount() = 3

            override fun getText(position: Int) = position.toString()
        }
        // The listener is called first, and then every item except the tapped one is cleared. The
        // tapped item's own state is left to the widget, so tapping 1 resets only 0 and 2.
        mBinding.editKigAlignArea.setOnItemClickListener { _, position ->
            when (position) {
                0 -> onFragmentInteractionListener?.horizontalLeftJustified()
                1 -> onFragmentInteractionListener?.horizontalCenterJustified()
                2 -> onFragmentInteractionListener?.horizontalRightJustified()
            }
            // The bound comes from adapter.count, so the loop runs 0, 1, 2 and follows getCount if
            // items are added.
            for (i in 0..<mBinding.editKigAlignArea.adapter.count) {
                if (i != position) {
                    mBinding.editKigAlignArea.setItemPositionState(i, false)
                }
            }
        }
        // Same scheme as the horizontal group, with positions 0 to 2 mapped to the top, center and
        // bottom icons.
        mBinding.editKigAlignArea2.adapter = object : KImageGroupNew.KImageAdapter {
            override fun getView(position: Int) = when (position) {
                0 -> R.drawable.base_svg_menu_align_vertical_top_justified
                1 -> R.drawable.base_svg_menu_align_vertical_center_justified
                2 -> R.drawable.base_svg_menu_align_vertical_bottom_justified
                else -> 0
            }

            override fun getCount() = 3

            override fun getText(position: Int) = position.toString()
        }
        mBinding.editKigAlignArea2.setOnItemClickListener { _, position ->
            when (position) {
                0 -> onFragmentInteractionListener?.verticalTopJustified()
                1 -> onFragmentInteractionListener?.verticalCenterJustified()
                2 -> onFragmentInteractionListener?.verticalBottomJustified()
            }
            for (i in 0..<mBinding.editKigAlignArea2.adapter.count) {
                if (i != position) {
                    mBinding.editKigAlignArea2.setItemPositionState(i, false)
                }
            }
        }

        ivVerticalTopDistribution = mBinding.root.findViewById(R.id.edit_iv_vertical_top_distribution)
        ivHorizontalLeftDistribution = mBinding.root.findViewById(R.id.edit_iv_horizontal_left_distribution)
        // Distribution actions are plain one-shot taps without vibration. showSingleMode disables
        // these buttons.
        ivVerticalTopDistribution.clickWithTrigger {
            onFragmentInteractionListener?.verticalTopDistribution()
        }
        ivHorizontalLeftDistribution.clickWithTrigger {
            onFragmentInteractionListener?.horizontalLeftDistribution()
        }
        // Each arrow has two handlers, a single tap and a long-press repeat, and both run the same
        // body. The vibration sits inside run, so it only happens when a listener is attached.
        mBinding.editIvOperationLeft.clickWithTrigger(VIBRATE_TIME) {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveLeft()
            }
        }
        mBinding.editIvOperationLeft.setLongClickRepeatListener {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveLeft()
            }
        }
        mBinding.editIvOperationUp.clickWithTrigger(VIBRATE_TIME) {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveUp()
            }
        }
        mBinding.editIvOperationUp.setLongClickRepeatListener {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveUp()
            }
        }
        mBinding.editIvOperationRight.clickWithTrigger(VIBRATE_TIME) {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveRight()
            }
        }
        mBinding.editIvOperationRight.setLongClickRepeatListener {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveRight()
            }
        }
        mBinding.editIvOperationDown.clickWithTrigger(VIBRATE_TIME) {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveDown()
            }
        }
        mBinding.editIvOperationDown.setLongClickRepeatListener {
            onFragmentInteractionListener?.run {
                VibrateUtils.vibrate(VIBRATE_TIME)
                moveDown()
            }
        }
        // The label's current text acts as the toggle state. If it equals the select-all string,
        // the label switches to reverse-select and selectAllGraphical(true) is sent. Otherwise the
        // label switches back and false is sent.
        mBinding.menuAlignSelectAllTv.clickWithTrigger {
            onFragmentInteractionListener?.run {
                // getString resolves to the fragment's method, because the listener interface
                // declares no such member.
                val selectAllText = getString(R.string.base_select_all);
                if (selectAllText==tvSelectAll.text.toString()){
                    tvSelectAll.setText(R.string.base_reverse_select)
                    selectAllGraphical(true)
                }else{
                    tvSelectAll.setText(R.string.base_select_all)
                    selectAllGraphical(false)
                }
            }
        }
        // Add relies on the interface default value 1, while Sub passes -1. The same pattern is
        // used for the vertical pair below.
        mBinding.editIvHorizontalLeftDistributionAdd.clickWithTrigger(10){
            onFragmentInteractionListener?.horizontalLeftDistributionAddOrSub()
        }
        mBinding.editIvHorizontalLeftDistributionSub.clickWithTrigger(10){
            onFragmentInteractionListener?.horizontalLeftDistributionAddOrSub(-1)
        }

        mBinding.editIvVerticalTopDistributionAdd.clickWithTrigger(10){
            onFragmentInteractionListener?.verticalTopDistributionAddOrSub()
        }
        mBinding.editIvVerticalTopDistributionSub.clickWithTrigger(10){
            onFragmentInteractionListener?.verticalTopDistributionAddOrSub(-1)
        }
        init = true
    }

    override fun initData() {
    }

    /**
     * 切换到多选图形的布局
     */
    fun showMultiMode(){
        // Enables the multi-select row and all distribution controls and restores full opacity. It
        // only changes state, so calling it repeatedly is harmless.
        if(init){
            mBinding.llMutiSelect.isEnabled = true
            mBinding.llVerticalTopDistribution.isEnabled = true
            mBinding.llHorizontalLeftDistribution.isEnabled = true
            mBinding.llVerticalTopDistribution.alpha = 1.0f
            mBinding.llHorizontalLeftDistribution.alpha = 1.0f
            mBinding.editIvHorizontalLeftDistribution.isEnabled = true
            mBinding.editIvVerticalTopDistribution.isEnabled = true

            mBinding.editIvHorizontalLeftDistributionSub.isEnabled = true
            mBinding.editIvVerticalTopDistributionSub.isEnabled = true
            mBinding.editIvHorizontalLeftDistributionAdd.isEnabled = true
            mBinding.editIvVerticalTopDistributionAdd.isEnabled = true
        }
    }

    /**
     * 切换到单选图形的布局
     */
    fun showSingleMode(){
        if(init){
            mBinding.llMutiSelect.isEnabled = false
            mBinding.llVerticalTopDistribution.isEnabled = false
            mBinding.llHorizontalLeftDistribution.isEnabled = false
            // The two distribution rows are dimmed to half opacity as well as disabled, so they
            // look inactive. showMultiMode sets them back to 1.0.
            mBinding.llVerticalTopDistribution.alpha = 0.5f
            mBinding.llHorizontalLeftDistribution.alpha = 0.5f
            mBinding.editIvHorizontalLeftDistribution.isEnabled = false
            mBinding.editIvVerticalTopDistribution.isEnabled = false

            mBinding.editIvHorizontalLeftDistributionSub.isEnabled = false
            mBinding.editIvVerticalTopDistributionSub.isEnabled = false
            mBinding.editIvHorizontalLeftDistributionAdd.isEnabled = false
            mBinding.editIvVerticalTopDistributionAdd.isEnabled = false
        }

    }
    /**
     * Lets the host resync the label after selection changes elsewhere. Passing true shows
     * reverse-select, so the next tap sends selectAllGraphical(false). tvSelectAll is lateinit, so
     * this must not run before initView.
     */
    fun changeSelectAllText(isSelectAll:Boolean){
        tvSelectAll.setText(if(isSelectAll) R.string.base_reverse_select else R.string.base_select_all)
    }

    /**
     * 更新水平对齐选中项
     */
    fun changeAlignHorizontalAreaItemState(state:String){
        // All three items are cleared before the match, so at most one stays selected. A string
        // matching no branch leaves the whole group unselected.
        mBinding.editKigAlignArea.setItemPositionState(0,false)
        mBinding.editKigAlignArea.setItemPositionState(1,false)
        mBinding.editKigAlignArea.setItemPositionState(2,false)
        // The match is exact string equality against the three literals. Each literal selects
        // position 0, 1 or 2 respectively.
        when (state) {
            "水平居左" -> {
                mBinding.editKigAlignArea.setItemPositionState(0,true)
            }

            "水平居中" -> {
                mBinding.editKigAlignArea.setItemPositionState(1,true)
            }

            "水平居右" -> {
                mBinding.editKigAlignArea.setItemPositionState(2,true)
            }

        }
    }


    /**
     * Mirrors the horizontal method for the second group. Branch order does not matter because the
     * literals are distinct, and each one maps to its fixed position.
     */
    fun changeAlignVerticalAreaItemState(state:String){
        mBinding.editKigAlignArea2.setItemPositionState(0,false)
        mBinding.editKigAlignArea2.setItemPositionState(1,false)
        mBinding.editKigAlignArea2.setItemPositionState(2,false)
        when (state) {
            "垂直居上" -> {
                mBinding.editKigAlignArea2.setItemPositionState(0,true)
            }
            "垂直居下" -> {
                mBinding.editKigAlignArea2.setItemPositionState(2,true)
            }
            "垂直居中" -> {
                mBinding.editKigAlignArea2.setItemPositionState(1,true)
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context itself must implement the listener. Any other host fails fast with a
        // RuntimeException when attached.
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener.OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
    }

    /**
     * Every control in this menu maps to exactly one of these calls. The fragment keeps no
     * alignment or selection state of its own beyond what its views show.
     */
    interface OnFragmentInteractionListener{
        // 图形全选
        fun selectAllGraphical(selectAll: Boolean)

        // 水平居左
        fun horizontalLeftJustified()

        // 水平居中
        fun horizontalCenterJustified()

        // 水平居右
        fun horizontalRightJustified()

        // 垂直居上
        fun verticalTopJustified()

        // 垂直居中
        fun verticalCenterJustified()

        // 垂直居下
        fun verticalBottomJustified()

        // 垂直分布
        fun verticalTopDistribution()

        // 水平分布
        fun horizontalLeftDistribution()

        //水平分布数值调整
        fun horizontalLeftDistributionAddOrSub(value: Int = 1)

        /**
         * The sign of value gives the direction. The Add button uses the default 1 and the Sub
         * button passes -1.
         */
        fun verticalTopDistributionAddOrSub(value: Int = 1)

        // 上下左右键
        fun moveLeft()

        fun moveUp()

        fun moveRight()

        fun moveDown()
    }
}
