// Stand-in for the missing part of SwipeToActionLayout (github.com.st235.swipetoactionlayout), written from the project's callers.
package github.com.st235.swipetoactionlayout

/** Remembers which row layout shows which item, so opening one row can close the others. */
class ActionBindHelper {
    private val layouts = LinkedHashMap<String, SwipeToActionLayout>()

    fun bind(id: String, layout: SwipeToActionLayout) {
        // A recycled layout now stands for another item: drop its old key.
        layouts.entries.removeAll { it.value === layout && it.key != id }
        layouts[id] = layout
    }

    fun closeOtherThan(id: String) {
        for ((key, layout) in layouts) {
            if (key != id) layout.close()
        }
    }
}
