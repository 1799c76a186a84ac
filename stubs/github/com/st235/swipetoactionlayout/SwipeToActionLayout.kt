// Stand-in for the missing part of SwipeToActionLayout (github.com.st235.swipetoactionlayout), written from the project's callers.
package github.com.st235.swipetoactionlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * A row whose content (its first child) can be dragged sideways to uncover its actions, laid
 * out at the end side. Released past half the actions' width it opens, else it closes; the menu
 * listener hears of both and of action taps.
 */
class SwipeToActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val actionFactory = ActionFactory(context)
    private val actionsContainer = LinearLayout(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val actionWidth = (72 * resources.displayMetrics.density).toInt()
    private var menuListener: SwipeMenuListener? = null
    private var state = QuickActionsStates.CLOSED
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false

    var actions: List<SwipeAction> = emptyList()
        set(value) {
            field = value
            actionsContainer.removeAllViews()
            value.forEachIndexed { index, action ->
                val view = actionFactory.createAction(action, index == value.lastIndex, Gravity.CENTER)
                view.setOnClickListener {
                    menuListener?.onActionClicked(it, action)
                    close()
                }
                actionsContainer.addView(view, LinearLayout.LayoutParams(actionWidth, LayoutParams.MATCH_PARENT))
            }
        }

    init {
        addView(actionsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== actionsContainer }

    private val openDistance: Float
        get() = (actions.size * actionWidth).toFloat()

    fun setMenuListener(listener: SwipeMenuListener?) {
        menuListener = listener
    }

    fun isOpened(): Boolean = state != QuickActionsStates.CLOSED

    fun open() = settle(-openDistance, QuickActionsStates.OPENED)

    fun close() = settle(0f, QuickActionsStates.CLOSED)

    private fun settle(translation: Float, newState: QuickActionsStates) {
        val view = content ?: return
        view.animate().translationX(translation).setDuration(150).start()
        if (state == newState) return
        state = newState
        if (newState == QuickActionsStates.CLOSED) menuListener?.onClosed(this) else menuListener?.onOpened(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = content?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (openDistance > 0 && abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = content ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = view.translationX
            }
            MotionEvent.ACTION_MOVE -> {
                view.translationX = (startTranslation + event.x - downX).coerceIn(-openDistance, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (-view.translationX > openDistance / 2) open() else close()
            }
        }
        return true
    }
}
