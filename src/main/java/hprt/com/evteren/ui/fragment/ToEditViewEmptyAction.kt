/*
 * A function object that does nothing, for use wherever a () -> Unit action is required and no
 * action should follow.
 */
package hprt.com.evteren.ui.fragment

/**
 * 编辑
 */
internal object ToEditViewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
