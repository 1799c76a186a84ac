package com.allavio.edit.ui.activity.edit

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.VibrateUtils
import com.lihang.ShadowLayout
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.ui.fragment.AttributeBarCodeFragment
import com.allavio.edit.ui.fragment.AttributeDatetimeFragment
import com.allavio.edit.ui.fragment.AttributeImageFragment
import com.allavio.edit.ui.fragment.AttributeLineFragment
import com.allavio.edit.ui.fragment.AttributeMirrorsFragment
import com.allavio.edit.ui.fragment.AttributeQrCodeFragment
import com.allavio.edit.ui.fragment.AttributeShapeFragment
import com.allavio.edit.ui.fragment.AttributeTableFragment
import com.allavio.edit.ui.fragment.AttributeTextFragment
import com.allavio.edit.ui.fragment.MenuAlignFragment
import com.allavio.edit.ui.fragment.MenuInsertFragment
import com.allavio.edit.utils.AnimationHelper
import hprt.com.evteren.R

class EditActivity : MvpActivity<EditPresenter>(),IEditView,MenuInsertFragment.OnFragmentInteractionListener,MenuAlignFragment.OnFragmentInteractionListener,AttributeTextFragment.OnFragmentInteractionListener,AttributeBarCodeFragment.OnFragmentInteractionListener,AttributeQrCodeFragment.OnFragmentInteractionListener,AttributeImageFragment.OnFragmentInteractionListener,AttributeLineFragment.OnFragmentInteractionListener,AttributeShapeFragment.OnFragmentInteractionListener,AttributeDatetimeFragment.OnFragmentInteractionListener,AttributeTableFragment.OnFragmentInteractionListener,AttributeMirrorsFragment.OnFragmentInteractionListener {

    private lateinit var llOpeLayer:LinearLayout
    private lateinit var tvOpeLayer:TextView
    private lateinit var ivOpeLayer: ImageView
    private lateinit var slCloseLayout:ShadowLayout
    private lateinit var tvTest:AppCompatImageButton

    private lateinit var visibleAnimator: ValueAnimator
    private lateinit var goneAnimator: ValueAnimator

    /**
     * Restores the layer button to its unselected look; the drawable, text color and both selected
     * flags are reset together so the row and its label agree.
     */
    private fun hideLayer(){
        AnimationHelper.hideViewAnimationRightToLeft(slCloseLayout)
        ivOpeLayer.background = ContextCompat.getDrawable(this, R.drawable.edit_ope_layout_selector)
        tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.edit_ope_text_color))
        llOpeLayer.isSelected = false
        tvOpeLayer.isSelected = false
    }


    private fun dragLayer(){
        // A 10 ms vibration gives touch feedback when a layer drag begins.
        VibrateUtils.vibrate(10L)
    }


    private fun changeMenuVisible(){
        // Both animators are checked so a tap during either animation is ignored; otherwise a
        // second toggle could start the opposite animation mid-run and leave the selected flag out
        // of step with what is shown.
        if (!visibleAnimator.isRunning&&!goneAnimator.isRunning){
            if (tvTest.isSelected){
                visibleAnimator.start()
            }else{
                goneAnimator.start()
            }
            // The flag flips only after an animation starts, so a selected tvTest means the menu
            // is hidden and the next toggle runs visibleAnimator.
            tvTest.isSelected = !tvTest.isSelected
        }
    }

    private fun showMenuVisible(){
        if (!visibleAnimator.isRunning&&!goneAnimator.isRunning){
            // Unlike changeMenuVisible, this only ever reveals: when tvTest is not selected the
            // menu is already visible and nothing happens.
            if (tvTest.isSelected){
                visibleAnimator.start()
                tvTest.isSelected = !tvTest.isSelected
            }
        }
    }
}
