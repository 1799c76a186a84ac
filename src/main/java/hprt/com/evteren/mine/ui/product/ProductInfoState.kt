/*
 * Mutable view state for a product info screen: extra height, title and right-hand text, an
 * expanded flag, a background drawable and default styled text.
 */
package hprt.com.evteren.mine.ui.product

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

class ProductInfoState {
    var addHeight = 0
    var titleText:String? = null
    var rightText:String? = null
    var expanded = true

    var backImage: Drawable? = null

    var defaultText: SpannableStringBuilder = SpannableStringBuilder("")

}
