/*
 * Mutable holder for a network call's success text, error text and loading flag.
 */
package hprt.com.evteren.mine.ui.product

class ProductInfoNetState(
    var successMsg: String? = null,
    var errMsg: String? = null,
    var showLoading: Boolean = false
)
