/*
 * A function object that does nothing, passed where a () -> Unit action is expected but no step
 * should run.
 */
package hprt.com.evteren.ui.fragment

/**
 * 预览
 */
internal object ToPreViewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
