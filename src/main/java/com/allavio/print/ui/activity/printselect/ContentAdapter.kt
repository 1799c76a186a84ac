/*
 * Shows a list of ExcelPrintData rows. Each row has a check box, a print count field with minus
 * and plus buttons, and a horizontal scroll view holding a nested horizontal list of the row's
 * showList. Edits write straight into data.printCount and stay within 1 to 99999, except that a
 * typed 0 is stored as 0. Every bound holder is kept in mViewHolderList. When one row scrolls, all
 * the other rows are scrolled to the same x, the scroll listener is told, and offestX records that
 * x so rows laid out later start at the same place.
 */
package com.allavio.print.ui.activity.printselect

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.data.bean.ExcelPrintData
import com.allavio.base.ui.widget.LongClickImageView

import hprt.com.evteren.R

class ContentAdapter(private val context: Context) :
    RecyclerView.Adapter<ContentAdapter.ItemViewHolder>() {
    private var datas: List<ExcelPrintData>? = null
    private var onContentScrollListener: OnContentScrollListener? = null
    private var onContentCheckListener: OnContentCheckListener? = null
    private var onEditTextChangeListener: OnEditTextChangeListener? = null

    /**
     * Last horizontal scroll x reported by any row; it is set here only and read by each holder's
     * first global layout to line that row up with the rest.
     */
    var offestX = 0
        private set
    /**
     * Every holder that has been bound, each added once and kept across rebinds; the scroll sync
     * loops over it to move the other rows.
     */
    private val mViewHolderList = ArrayList<ItemViewHolder>()
    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ItemViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.print_range_select_item, viewGroup, false)
        return ItemViewHolder(inflate)
    }

    /**
     * Hands out the live list itself, so callers see holders added by later binds.
     */
    fun getViewHolderCacheList(): List<ItemViewHolder> {
        return mViewHolderList
    }

    fun setOnContentScrollListener(onContentScrollListener: OnContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener
    }

    fun setOnContentCheckListener(onContentCheckListener: OnContentCheckListener) {
        this.onContentCheckListener = onContentCheckListener
    }

    fun setOnEditTextChangeListener(onEditTextChangeListener: OnEditTextChangeListener) {
        this.onEditTextChangeListener = onEditTextChangeListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(datas: List<ExcelPrintData>) {
        this.datas = datas
        // Rebinds every visible row, so each row rebuilds its watcher, click handlers and nested
        // adapter from the new list.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(itemViewHolder: ItemViewHolder, i: Int) {
        // Safe only because getItemCount returns 0 until setDatas has supplied a list, so no bind
        // happens before then.
        val data = datas!![i]
        data.run {
            // A reused holder still carries the watcher from its previous row, and that watcher
            // writes into the old row's data; it must come off before setText, or loading this
            // row's count would overwrite the old row's printCount.
            itemViewHolder.textWatcher?.let { itemViewHolder.etNum.removeTextChangedListener(it) }
            itemViewHolder.etNum.setText(printCount.toString())
            itemViewHolder.tvIdx.setText((i + 1).toString())
            val watcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                // Examples: "12" gives printCount 12, empty text gives 1, and "123456" (six
                // characters) gives 99999.
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    //输入不超过 5 位时更新份数，否则设置为固定的 99999 并回写到输入框。
                    val content = charSequence.toString()
                    if (content.isNotEmpty()) {
                        if (content.length <= 5) {
                            printCount =
                                if (charSequence != null && charSequence.isNotEmpty()) content.toInt() else 1

                            if (printCount > 99999) {
                                printCount = 99999

                            }
                        } else {
                            printCount = 99999
                            // This setText runs the watcher again with "99999", which takes the
                            // five-character branch; the selection call then puts the cursor after
                            // the last digit.
                            itemViewHolder.etNum.setText(printCount.toString())
                            itemViewHolder.etNum.setSelection(itemViewHolder.etNum.text.length)
                        }
                    } else {
                        printCount = 1
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            }

            itemViewHolder.textWatcher = watcher
            // The watcher is attached only while the field has focus, so setText from binding or
            // from the buttons does not pass through it while the field is unfocused.
            if (itemViewHolder.etNum.hasFocus()) {
                itemViewHolder.etNum.addTextChangedListener(watcher)
            }
            // Setting this replaces the previous bind's focus listener, so focus changes always
            // add or remove the watcher of the row bound now.
            itemViewHolder.etNum.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    itemViewHolder.etNum.addTextChangedListener(watcher)
                } else {
                    itemViewHolder.etNum.removeTextChangedListener(watcher)
                }
            }


            //勾选框
            itemViewHolder.tvCheck.background.level = if (data.select) 30 else 0
            // The background drawable's level shows the state: 30 when selected, 0 when not,
            // applied both at bind time and after each tap.
            itemViewHolder.tvCheck.clickWithTrigger {
                data.select = !data.select
                itemViewHolder.tvCheck.background.level = if (data.select) 30 else 0
                if (onContentCheckListener != null) {
                    // i is the position captured when this row was bound, passed with the new
                    // select value.
                    onContentCheckListener!!.onCheck(i, data.select)
                }
            }

            //减法
            itemViewHolder.liSub.clickWithTrigger(100) {
                // Minus stops at 1: a count of 1 stays 1, and a count of 5 becomes 4 and is
                // written back to the field.
                if (printCount > 1) {
                    printCount = printCount - 1
                    itemViewHolder.etNum.setText(printCount.toString())
                }
            }

            //加法
            itemViewHolder.liAdd.clickWithTrigger(100) {
                // Plus stops at 99999, the same bound as typed input.
                if (printCount < 99999) {
                    printCount = printCount + 1
                    itemViewHolder.etNum.setText(printCount.toString())
                }
            }

            // Holding a button repeats the same one-step change with the same bounds as a single
            // click.
            itemViewHolder.liSub.setLongClickRepeatListener {
                if (printCount > 1) {
                    printCount = printCount - 1
                    itemViewHolder.etNum.setText(printCount.toString())
                }
            }

            //加法
            itemViewHolder.liAdd.setLongClickRepeatListener {
                if (printCount < 99999) {
                    printCount = printCount + 1
                    itemViewHolder.etNum.setText(printCount.toString())
                }
            }


            // Right RecyclerView
            val linearLayoutManager2 = LinearLayoutManager(context)
            linearLayoutManager2.orientation = RecyclerView.HORIZONTAL
            // Every bind creates a new layout manager and a new RightScrollAdapter, so a reused
            // holder never shows the nested cells of its previous row.
            itemViewHolder.rvItemRight!!.layoutManager = linearLayoutManager2
            itemViewHolder.rvItemRight!!.setHasFixedSize(true)
            val rightScrollAdapter = RightScrollAdapter(context)
            rightScrollAdapter.setDatas(data.showList)
            itemViewHolder.rvItemRight!!.adapter = rightScrollAdapter

            // The contains check keeps one entry per holder, because the same holder is bound
            // again as it is recycled.
            if (!mViewHolderList.contains(itemViewHolder)) {
                mViewHolderList.add(itemViewHolder)
            }

            // 滚动同步
            itemViewHolder.horItemScrollview!!.setOnCustomScrollChangeListener(object :
                CustomHorizontalScrollView.OnCustomScrollChangeListener {
                // Called when this row's scroll view moves; for example, scrolling it to x=240
                // moves every other kept holder to 240 and stores 240 in offestX.
                override fun onCustomScrollChange(
                    listener: CustomHorizontalScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // 同步所有行的水平滚动位置
                    for (i in mViewHolderList.indices) {
                        val holder = mViewHolderList[i]
                        // The source row is skipped because it is already at scrollX.
                        if (holder !== itemViewHolder) {
                            holder.horItemScrollview!!.scrollTo(scrollX, 0)
                        }
                    }

                    // 通知外部滚动位置变化
                    if (onContentScrollListener != null) {
                        onContentScrollListener!!.onScroll(scrollX)
                    }
                    this@ContentAdapter.offestX = scrollX
                }
            })

            // 同步初始化滚动位置
            itemViewHolder.horItemScrollview!!.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Only the first layout of a holder applies the stored offset; later layouts are
                    // ignored because the flag is never reset, and each listener removes itself after one call.
                    itemViewHolder.horItemScrollview!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (itemViewHolder.isLayoutFinish) return
                    // Lines up a newly laid out row with the shared offset; if the rows were
                    // scrolled to 240 before this one appeared, it opens at x=240.
                    itemViewHolder.horItemScrollview!!.scrollTo(this@ContentAdapter.offestX, 0)
                    itemViewHolder.isLayoutFinish = true
                }
            })
        }
    }

    /**
     * Receives the new x offset after the other rows have been moved to it.
     */
    interface OnContentScrollListener {
        @SuppressLint("UnknownNullness")
        fun onScroll(offestX: Int)
    }

    // 勾选框回调接口
    fun interface OnContentCheckListener {
        /**
         * Receives the bind-time position and the value select has just been set to.
         */
        @SuppressLint("UnknownNullness")
        fun onCheck(pos: Int, check: Boolean)
    }

    fun interface OnEditTextChangeListener {
        fun onEditTextChange(pos: Int, content: String)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCheck: TextView = itemView.findViewById(R.id.tvCheck)

        var tvIdx: TextView = itemView.findViewById(R.id.tvIdx)

        var liAdd: LongClickImageView = itemView.findViewById(R.id.liAdd)

        var liSub: LongClickImageView = itemView.findViewById(R.id.liSub)

        var etNum: EditText = itemView.findViewById(R.id.etNum)

        /**
         * Looked up as nullable, but every bind asserts it with !!.
         */
        var rvItemRight = itemView.findViewById<RecyclerView?>(R.id.rvItem)

        var horItemScrollview: CustomHorizontalScrollView? =
            itemView.findViewById(R.id.horScrollview)

        /**
         * Set to true once the first layout has applied offestX.
         */
        var isLayoutFinish = false

        /**
         * The watcher from this holder's latest bind, kept so the next bind can remove it before
         * setting new text.
         */
        var textWatcher: TextWatcher? = null
    }
}
