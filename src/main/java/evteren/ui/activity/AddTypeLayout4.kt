/*
 * Yields its stored layout id for every call, ignoring the item and position.
 */
package evteren.ui.activity

private class AddTypeLayout4(private val layout:Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
