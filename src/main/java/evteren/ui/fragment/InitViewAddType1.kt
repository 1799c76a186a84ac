/*
 * Ignores both arguments and always returns the type given at construction.
 */
package evteren.ui.fragment

class InitViewAddType1(val type: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return type
    }

}
