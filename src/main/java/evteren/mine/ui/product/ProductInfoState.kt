/*
 * Mutable holder for a product screen's header back image, title and right text, an extra height,
 * an expanded flag and styled default text.
 */
package evteren.mine.ui.product

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

class ProductInfoState {
    var backImage: Drawable? = null
    var titleText: String? = null
    var rightText: String? = null
    var addHeight: Int = 0
    var expanded = true
    /**
     * Starts empty rather than null, so binding it never needs a null check.
     */
    var defaultText: SpannableStringBuilder = SpannableStringBuilder("")
}
