/*
 * Data-binding adapter for the lottie_url attribute that turns a ConnectStep's status into the
 * view's icon: a check image on success, a playing loading animation while loading, a red close
 * image on error, and a hidden view for the normal and stopped states.
 */
package com.evbelor.lib.mvvm.ktx

import android.view.View
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.allavio.print.data.bean.ConnectStep
import com.allavio.print.data.bean.StepStatus
import hprt.com.evteren.R

@BindingAdapter("lottie_url")
fun setLottieUrl(ivIcon: LottieAnimationView, model: ConnectStep) {
    // Cancelling first stops a loading animation left from an earlier binding before a static
    // image replaces it or the view is hidden.
    ivIcon.cancelAnimation()
    when (model.status) {
        StepStatus.SUCCESS -> {
            ivIcon.setImageResource(R.drawable.base_svg_check_circle_24)
            ivIcon.visibility = View.VISIBLE
        }

        StepStatus.LOADING -> {
            // The String overload of setAnimation loads the JSON from the app's assets by file
            // name.
            ivIcon.setAnimation("circle_loading.json")
            ivIcon.visibility = View.VISIBLE
            ivIcon.playAnimation()
        }

        StepStatus.NORMAL -> {
            ivIcon.visibility = View.GONE
        }

        StepStatus.STOP -> {
            ivIcon.visibility = View.GONE
        }

        StepStatus.ERROR -> {
            ivIcon.setImageResource(R.drawable.base_svg_close_red)
            ivIcon.visibility = View.VISIBLE
        }
    }
}
