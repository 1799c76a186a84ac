/*
 * Data binding adapters and View extensions that map bound values onto view state: visibility,
 * selection, listeners, margins, compound drawables, size and ratio, tint, fonts, and switch or
 * button-group setup. Two visibility adapters also start or pause a Lottie view, so its playback
 * follows whether it is shown. The addWidth/addHeight adapter keeps a base height in a view tag
 * between binds, so later binds add to that baseline. The four animation helpers at the end are
 * plain extensions, not adapters. They pair a slide animation with a visibility change: the show
 * helpers make the view visible first, and the hide helpers set it to GONE when the animation
 * ends.
 */
package com.evbelor.lib.mvvm.binding

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.drake.net.utils.runMain
import com.evbelor.lib.mvvm.widget.DrawableTextView
import com.kyleduo.switchbutton.SwitchButton
import com.lee.editorpanel.utils.FontUtils
import com.allavio.base.ui.widget.KButtonGroupNew
import hprt.com.evteren.R

@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean) {
    // Lottie views are also played or paused, so playback follows visibility.
    if (this is LottieAnimationView) {
        if (isVisible) {
            playAnimation()
        } else {
            pauseAnimation()
        }
    }
    // GONE removes the view from layout, while isVisible2 uses INVISIBLE and keeps the space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisible2")
fun View.isVisible2(isVisible: Boolean) {
    if (this is LottieAnimationView) {
        if (isVisible) {
            playAnimation()
        } else {
            pauseAnimation()
        }
    }
    // INVISIBLE hides the view but keeps the space it takes in layout.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isSelected")
fun View.isSelected(isSelected: Boolean) {
    this.setSelected(isSelected)
}


@BindingAdapter("visible")
fun View.visible(visible: Boolean) {
    // Same mapping as isVisible, without the Lottie handling.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("onClickWithDebouncing")
fun onClickWithDebouncing(view: View, clickListener: View.OnClickListener) {
    // ClickUtils ignores repeat clicks on this view that come within a 300 ms window.
    ClickUtils.applySingleDebouncing(view, 300, clickListener)
}

@BindingAdapter("onTouch")
fun onTouch(view: View, clickListener: View.OnTouchListener) {
    view.setOnTouchListener(clickListener)
}

@BindingAdapter("textWatcher")
fun textWatcher(view: EditText, textWatcher: TextWatcher) {
    // The watcher is added rather than replaced, so each bind adds another watcher.
    view.addTextChangedListener(textWatcher)
}

@BindingAdapter("marginStart")
fun marginStart(view: View, value: Float) {
    // The layout params must be MarginLayoutParams, and the Float is truncated to whole pixels;
    // for example, 12.7 becomes 12.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = value.toInt()
}

@BindingAdapter("marginEnd")
fun marginEnd(view: View, value: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Same precondition and truncation as marginStart.
    layoutParams.marginEnd = value.toInt()
}


@BindingAdapter("marginTop")
fun marginTop(view: View, value: Float) {
    var layoutParams = view.layoutParams
    // Params without margins are skipped, and requestLayout makes the new top margin take effect.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = value.toInt()
        view.requestLayout()
    }
}

@BindingAdapter(
    "drawableStart",
    "drawableTop",
    "drawableEnd",
    "drawableBottom", requireAll = false
)
fun TextView.drawable(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    // Intrinsic bounds size each drawable to its own width and height, and a side left unset
    // arrives as null, which clears it.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}


@BindingAdapter(
    "drawableTextLeft", "drawableTextTop",
    "drawableTextRight",
    "drawableTextBottom", requireAll = false
)
fun DrawableTextView.drawable(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    // The left and right values are passed as the start and end drawables.
    setCompoundDrawablesRelative(left, top, right, bottom)
}

@BindingAdapter("dimensionRatio")
fun View.dimensionRatio(ratio: String?) {
    // A null or empty ratio leaves the params untouched, and a ratio such as "16:9" is applied
    // only when the params are ConstraintLayout's.
    if (ratio.isNullOrEmpty()==false){
        val layoutParams = this.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.dimensionRatio = ratio
        }
        // Reassigning the params makes the view apply the change on its next layout.
        this.layoutParams = layoutParams
    }

}

@BindingAdapter("backgroundTintRedOrGreen")
fun View.backgroundTintRed(isRed: Boolean) {
    // True tints the background with the red button color list, and false with the green one.
    backgroundTintList = if (isRed) {
        ContextCompat.getColorStateList(context, R.color.BaseColorRedBtn)
    } else {
        ContextCompat.getColorStateList(context, R.color.BaseColorGreen)
    }
}

@BindingAdapter("dataType")
fun DrawableTextView.dataType(dataType: Int) {
    // Codes 1 to 3 pick a start icon (excel, increase or goods), while 0 and any other value clear
    // all four drawables.
    when (dataType) {
        0 -> {
            setCompoundDrawablesRelative(null, null, null, null)
        }

        1 -> {
            val drawableStart = ContextCompat.getDrawable(context, R.drawable.base_svg_data_type_excel)
            setCompoundDrawablesRelative(drawableStart, null, null, null)
        }

        2 -> {
            val drawableStart = ContextCompat.getDrawable(context, R.drawable.base_svg_data_type_increase)
            setCompoundDrawablesRelative(drawableStart, null, null, null)
        }
        3 -> {
            val drawableStart = ContextCompat.getDrawable(context, R.drawable.base_svg_data_type_goods)
            setCompoundDrawablesRelative(drawableStart, null, null, null)
        }
        else -> {
            setCompoundDrawablesRelative(null, null, null, null)
        }
    }
}


@BindingAdapter(
    "addWidth",
    "addHeight",
    requireAll = false
)
fun View.change(addWidth: Int = 0, addHeight: Int = 0) {
    val layoutParams = this.layoutParams
    // Before the first layout pass, measuredHeight is 0, so a base stored at that point is 0.
    val measuredHeight = this.measuredHeight
    Log.e("measuredHeight", measuredHeight.toString())
    // An addHeight of 0, or a bind with no base stored yet, stores the current measured height as
    // the base under tag vs1.
    if (addHeight == 0 || getTag(R.id.vs1) == null) {
        setTag(R.id.vs1, measuredHeight)
    }
    // A zero addWidth keeps the width; any other value is set as the width itself.
    if (addWidth != 0) layoutParams.width = addWidth
    // Height is the stored base plus addHeight, e.g. base 120 and addHeight 40 give 160.
    layoutParams.height = getTag(R.id.vs1) as Int + addHeight
    // Reassigning the params applies the new width and height on the next layout.
    this.layoutParams = layoutParams

}


@BindingAdapter(
    "setData",
    "init",
    "currentPos",
    requireAll = false
)
fun KButtonGroupNew.init(list: List<String>?, init: Boolean, pos: Int) {
    // Nothing is set up until init is true and a list is given, so list and position are ignored
    // before then.
    if (!init || list == null) {
        return
    }
    // The adapter reports the list size as the count and the list item at each position as its
    // text.
    setAdapter(object : KButtonGroupNew.KButtonAdapter {
        override fun getCount(): Int {
            return list.size
        }

        override fun getViewText(position: Int): String {
            return list[position]
        }
    })
    // When currentPos is unset, it arrives as 0.
    setItemPosition(pos)
}

@BindingAdapter(
    "sb_check",
    "init",
    requireAll = false
)
fun SwitchButton.check(check: Boolean, init: Boolean = false) {
    // Nothing changes until init is true, and setCheckedNoEvent updates the state without calling
    // the checked-change listener.
    if (!init) {
        return
    }
    setCheckedNoEvent(check)
}

@BindingAdapter("sb_listener")
fun listener(view: SwitchButton, listener: CompoundButton.OnCheckedChangeListener) {
    // This replaces any listener set earlier on the switch.
    view.setOnCheckedChangeListener(listener)
}

@BindingAdapter("startLottie")
fun LottieAnimationView.check(start: Boolean) {
    // Pausing keeps the current frame instead of resetting the animation.
    if (start) {
        playAnimation()
    } else {
        pauseAnimation()
    }
}

@BindingAdapter("loadFont")
fun TextView.loadFont(fontPath: String?) {
    // A null path leaves the typeface unchanged, and FontUtils resolves a non-null path to a
    // Typeface.
    fontPath?.let {
        setTypeface(FontUtils.getTypefaceByFontFamily(context, fontPath))
    }
}


@BindingAdapter("imgLevel")
fun ImageView.imgLevel(level:Int){
    // The level picks a state of the background drawable, as in a level-list; a level of 0 or
    // below hides the view, and any level above 0 shows it.
    background.setLevel(level)
    this.visibility = if(level > 0) {
        View.VISIBLE
    }else {
        View.GONE
    }
}

fun View.showAnimFromTop() {
    // runMain performs the visibility change on the main thread, so the view is visible as it
    // slides in.
    runMain {

        visibility = View.VISIBLE
    }
    val animation = AnimationUtils.loadAnimation(
        context,
        R.anim.anim_top_in
    )
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    })
    startAnimation(animation)
}

/**
 * Same steps as showAnimFromTop, using the bottom-in animation.
 */
fun View.showAnimFromBottom(){
    runMain {

        visibility = View.VISIBLE
    }
    val animation = AnimationUtils.loadAnimation(
        context,
        R.anim.anim_bottom_in
    )
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    })
    startAnimation(animation)
}

fun View.hindAnimFromTop(){
    // A view that is already GONE returns early, so it is not animated out again.
    if(visibility == View.GONE){
        return
    }
    val animation = AnimationUtils.loadAnimation(
        context,
        R.anim.anim_top_out
    )
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) { }

        // The view becomes GONE only after the slide-out finishes, so it stays visible while the
        // animation runs.
        override fun onAnimationEnd(animation: Animation?) {
            runMain {
                visibility = View.GONE
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    })
    startAnimation(animation)
}

/**
 * Same steps as hindAnimFromTop, using the bottom-out animation.
 */
fun View.hindAnimFromBottom(){
    if(visibility == View.GONE){
        return
    }
    val animation = AnimationUtils.loadAnimation(
        context,
        R.anim.anim_bottom_out
    )
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) { }

        override fun onAnimationEnd(animation: Animation?) {
            runMain {
                visibility = View.GONE
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    })
    startAnimation(animation)
}















@BindingAdapter(
    "dtDrawableEnd"
)
fun DrawableTextView.drawableEnd(drawable: Drawable?) {
    // Only the end drawable is set; start, top and bottom are cleared to null on each bind.
    setCompoundDrawablesRelative(null, null, drawable, null)
}
