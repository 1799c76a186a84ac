// Stand-in for the BRV library (com.drake.brv), written from the project's callers: a RecyclerView adapter that binds models to layouts chosen by model type.
package com.drake.brv

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.item.ItemAttached
import com.drake.brv.item.ItemBind
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

/**
 * Rows are headers, then models, then footers. The view type of a row is the layout id chosen for its model's
 * class with [addType]. Layouts that are data-binding layouts get the model as variable BRV.modelId.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
    var context: Context? = null

    /** Layout chooser per model class. */
    val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    // ---------------------------------------------------------------- data

    /** The models (rows between headers and footers); null when none were set. */
    var _data: MutableList<Any?>? = null
        private set

    var models: List<Any?>?
        get() = _data
        set(value) {
            // The list is stored as it is here, so a group whose itemExpand is already true stays
            // a single row; the library's setter also adds that group's sublist after it.
            _data = when (value) {
                null -> null
                is ArrayList<*> -> @Suppress("UNCHECKED_CAST") (value as ArrayList<Any?>)
                else -> value.toMutableList()
            }
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    /** The models as a mutable list (created empty when none were set). */
    var mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }
        set(value) {
            models = value
        }

    val modelCount: Int get() = _data?.size ?: 0

    private val headers = ArrayList<Any?>()
    private val footers = ArrayList<Any?>()

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > headers.size) headers.size else index
        headers.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > footers.size) footers.size else index
        footers.add(at, model)
        val position = headerCount + modelCount + at
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    fun removeFooter(model: Any?, animation: Boolean = false) {
        val at = footers.indexOf(model)
        if (at < 0) return
        footers.removeAt(at)
        if (animation) notifyItemRemoved(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    /** Adds models at [index] (-1: at the end), with an insert animation when [animation]. */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = mutable
        val at = if (index < 0 || index > data.size) data.size else index
        data.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    /** The model of [position] (an adapter position, headers included). */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = getModelOrNull<M>(position) as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? {
        val modelIndex = position - headerCount
        return when {
            position < 0 -> null
            position < headerCount -> headers[position] as? M
            modelIndex < modelCount -> _data?.get(modelIndex) as? M
            modelIndex - modelCount < footerCount -> footers[modelIndex - modelCount] as? M
            else -> null
        }
    }

    private fun rawModel(position: Int): Any? = getModelOrNull<Any?>(position)

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    // ---------------------------------------------------------------- types and listeners

    inline fun <reified M> addType(@androidx.annotation.LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Taps on the views [id] of a row; a second tap within BRV.clickThrottle ms is ignored. */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
    }

    /** Like [onClick], but every tap is handled, however fast they come. */
    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    infix fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    infix fun Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onFastClick(this, block = block)

    infix fun Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onLongClick(this, block = block)

    // ---------------------------------------------------------------- checking and toggling

    private val checkedPositions = LinkedHashSet<Int>()

    /** With singleMode, checking a row unchecks the row checked before. */
    @set:JvmName("assignSingleMode")
    var singleMode: Boolean = false

    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    val checkedPosition: List<Int> get() = checkedPositions.toList()

    fun isCheckedAll(): Boolean = checkedPositions.size == modelCount && modelCount > 0

    /** Checks or unchecks the row at [position] and reports it through onChecked. */
    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= itemCount) return
        if (checkedPositions.contains(position) == checked) return
        if (checked && singleMode) {
            checkedPositions.toList().forEach { setChecked(it, false) }
        }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    var toggleMode: Boolean = false
        private set

    /** Switches toggle mode and reports it for every row through onToggle. */
    fun toggle(toggleMode: Boolean = !this.toggleMode) {
        this.toggleMode = toggleMode
        val count = itemCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }

    // ---------------------------------------------------------------- expanding

    /** With singleExpandMode, expanding a group collapses the group expanded before. */
    var singleExpandMode: Boolean = false

    private var previousExpandPosition = -1

    /** Expands the group at [position]; returns the number of rows added. */
    fun expand(position: Int, scrollTop: Boolean = false, depth: Int = 0): Int {
        val model = rawModel(position) as? ItemExpand ?: return 0
        if (model.itemExpand) return 0
        var at = position
        if (singleExpandMode && previousExpandPosition != -1 && previousExpandPosition != position) {
            val previous = previousExpandPosition
            val removed = collapse(previous)
            if (previous < at) at -= removed
        }
        model.itemGroupPosition = at
        model.itemExpand = true
        previousExpandPosition = at
        val sublist = model.itemSublist.orEmpty()
        sublist.forEachIndexed { i, child -> if (child is ItemExpand) child.itemGroupPosition = at }
        val modelIndex = at - headerCount
        if (sublist.isNotEmpty()) {
            mutable.addAll(modelIndex + 1, sublist)
            notifyItemRangeInserted(at + 1, sublist.size)
        }
        notifyItemChanged(at)
        if (scrollTop) rv?.scrollToPosition(at)
        return sublist.size
    }

    /** Collapses the group at [position] (and its expanded subgroups); returns the number of rows removed. */
    fun collapse(position: Int, depth: Int = 0): Int {
        val model = rawModel(position) as? ItemExpand ?: return 0
        if (!model.itemExpand) return 0
        model.itemExpand = false
        if (previousExpandPosition == position) previousExpandPosition = -1
        val data = mutable
        val modelIndex = position - headerCount
        var removed = 0
        model.itemSublist.orEmpty().forEach { child ->
            val index = modelIndex + 1
            if (index < data.size && data[index] === child) {
                if (child is ItemExpand && child.itemExpand) {
                    removed += collapse(headerCount + index, depth + 1)
                }
                data.removeAt(index)
                removed++
            }
        }
        if (removed > 0) notifyItemRangeRemoved(position + 1, removed)
        notifyItemChanged(position)
        return removed
    }

    fun expandOrCollapse(position: Int, scrollTop: Boolean = false, depth: Int = 0): Int {
        val model = rawModel(position) as? ItemExpand ?: return 0
        return if (model.itemExpand) -collapse(position, depth) else expand(position, scrollTop, depth)
    }

    // ---------------------------------------------------------------- drag and animation

    @set:JvmName("assignItemTouchHelper")
    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper?) {
        this.itemTouchHelper = itemTouchHelper
    }

    private var animationType: AnimationType = AnimationType.NONE
    private var lastAnimatedPosition = -1

    /** Rows appear with [type] the first time they are shown. */
    fun setAnimation(type: AnimationType) {
        animationType = type
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    override fun getItemViewType(position: Int): Int {
        val model = rawModel(position)
        val block = model?.let { typePool[it.javaClass] } ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("Please add item model type : addType<${model?.javaClass?.name}>(R.layout.item)")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(rawModel(position))
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val position = holder.layoutPosition
        if (animationType != AnimationType.NONE && position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            animatorOf(holder.itemView)?.start()
        }
        (holder.boundModel as? ItemAttached)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        (holder.boundModel as? ItemAttached)?.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        if (context == null) context = recyclerView.context
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    private fun animatorOf(view: View): Animator? = when (animationType) {
        AnimationType.ALPHA -> ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        // This stub scales only scaleX, so rows grow in width alone; the library's scale animation
        // scales scaleX and scaleY together.
        AnimationType.SCALE -> ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
        AnimationType.SLIDE_BOTTOM -> ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        AnimationType.SLIDE_LEFT -> ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        AnimationType.SLIDE_RIGHT -> ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
        AnimationType.NONE -> null
    }?.apply { duration = 300 }

    // ---------------------------------------------------------------- holder

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound to this row. */
        var boundModel: Any? = null
            private set

        /** The data binding of the row, when its layout is a data-binding layout. */
        var viewBinding: ViewBinding? = try {
            DataBindingUtil.bind<ViewDataBinding>(itemView)
        } catch (e: RuntimeException) {
            null
        }

        /** Position of the model among the models (headers not counted). */
        val modelPosition: Int get() = layoutPosition - headerCount

        init {
            for ((id, listener) in clickListeners) {
                val view = itemView.findViewById<View>(id) ?: continue
                val (block, throttled) = listener
                var last = 0L
                view.setOnClickListener {
                    val now = SystemClock.elapsedRealtime()
                    if (throttled && now - last < BRV.clickThrottle) return@setOnClickListener
                    last = now
                    block(this, id)
                }
            }
            for ((id, block) in longClickListeners) {
                val view = itemView.findViewById<View>(id) ?: continue
                view.setOnLongClickListener {
                    block(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            boundModel = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            val binding = viewBinding
            if (binding is ViewDataBinding && BRV.modelId != -1) {
                try {
                    binding.setVariable(BRV.modelId, model)
                    binding.executePendingBindings()
                } catch (e: Exception) {
                    android.util.Log.e("BindingAdapter", "binding model of row $layoutPosition failed", e)
                }
            }
            if (model is ItemBind) model.onBind(this)
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = boundModel as? M

        /** The row's binding: its data binding, or the ViewBinding class B bound to the row's view. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val current = viewBinding
            if (current is B) return current
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: Exception) {
            null
        }

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!

        fun expand(scrollTop: Boolean = false, depth: Int = 0): Int = adapter.expand(layoutPosition, scrollTop, depth)

        fun collapse(depth: Int = 0): Int = adapter.collapse(layoutPosition, depth)

        fun expandOrCollapse(scrollTop: Boolean = false, depth: Int = 0): Int =
            adapter.expandOrCollapse(layoutPosition, scrollTop, depth)
    }
}
