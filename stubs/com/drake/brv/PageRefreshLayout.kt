// Stand-in for the BRV library (com.drake.brv), written from the project's callers: pull to refresh, load more at the end of the list, and content/empty/error/loading states.
package com.drake.brv

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The child declared in the layout is put inside a SwipeRefreshLayout. The first RecyclerView in it is the
 * list: [addData] fills its BindingAdapter, page by page from [startIndex].
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val swipe = SwipeRefreshLayout(context)
    private val stateText = TextView(context).apply { gravity = Gravity.CENTER; visibility = View.GONE }
    private val loadingView = ProgressBar(context).apply { visibility = View.GONE }
    private var content: View? = null
    private var rv: RecyclerView? = null

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var loadingMore = false
    private var hasMore = true

    var startIndex = 1

    /** The page being loaded: startIndex on refresh, one more on each load. */
    var index = startIndex

    /** Texts of the empty and error states. */
    var emptyText: CharSequence = ""
    var errorText: CharSequence = ""

    val state: Int get() = currentState
    private var currentState = STATE_CONTENT

    override fun onFinishInflate() {
        super.onFinishInflate()
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            removeView(child)
            swipe.addView(child, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        content = child
        addView(swipe, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(stateText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        swipe.setOnRefreshListener { startRefresh() }
        rv = child?.let { findList(it) }
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && (dy > 0 || dx > 0)) loadMore()
            }
        })
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Reloads from the first page. */
    fun refresh() {
        swipe.isRefreshing = true
        startRefresh()
    }

    private fun startRefresh() {
        index = startIndex
        hasMore = true
        loadingMore = false
        onRefresh?.invoke(this)
    }

    private fun loadMore() {
        if (loadingMore || !hasMore || swipe.isRefreshing) return
        val handler = onLoadMore ?: onRefresh ?: return
        loadingMore = true
        index++
        handler(this)
    }

    /**
     * Shows one page of [data]: replaces the models on the first page, appends them after it. [hasMore] tells
     * whether another page may follow; an empty first page shows the empty state.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout without a BindingAdapter list")
        val first = index == startIndex
        if (first) {
            target.models = data?.toMutableList() ?: ArrayList()
        } else {
            target.addModels(data)
        }
        this.hasMore = target.hasMore()
        finish(true)
        if (first && isEmpty()) showEmpty() else showContent()
    }

    /** Ends the running refresh or load. */
    fun finish(success: Boolean = true, hasMore: Boolean = this.hasMore) {
        this.hasMore = hasMore
        if (!success && loadingMore) index--
        loadingMore = false
        swipe.isRefreshing = false
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) = onMain {
        show(STATE_CONTENT)
        finish(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) = onMain {
        stateText.text = emptyText
        show(STATE_EMPTY)
        finish(true, false)
    }

    fun showError(tag: Any? = null, refresh: Boolean = false) = onMain {
        stateText.text = (tag as? Throwable)?.message ?: tag as? CharSequence ?: errorText
        show(STATE_ERROR)
        finish(false)
        if (refresh) refresh()
    }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) = onMain {
        show(STATE_LOADING)
        if (refresh) startRefresh()
    }

    /** The states may be shown from any thread: the views change on the main thread. */
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else post(block)
    }

    private fun show(state: Int) {
        currentState = state
        swipe.visibility = if (state == STATE_CONTENT) View.VISIBLE else View.INVISIBLE
        stateText.visibility = if (state == STATE_EMPTY || state == STATE_ERROR) View.VISIBLE else View.GONE
        loadingView.visibility = if (state == STATE_LOADING) View.VISIBLE else View.GONE
    }

    companion object {
        const val STATE_CONTENT = 0
        const val STATE_EMPTY = 1
        const val STATE_ERROR = 2
        const val STATE_LOADING = 3
    }
}
