package evteren.mine.ui.account.manage

/**
 * BRV addType layout function, always returns the same layout
 */
class AddTypeLayout2(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * Ignores model and position, so every item of this type gets one layout.
     */
    override fun invoke(model: Any, position: Int) = layout
}
