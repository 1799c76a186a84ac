/*
 * Shows a list of strings as one text view per item, each drawn in the same base color. setDatas
 * replaces the whole list and redraws every item; until it is called the adapter reports no items.
 */
package com.allavio.print.ui.activity.printselect

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import hprt.com.evteren.R

class TopTabAdapter(private val context: Context) : RecyclerView.Adapter<TopTabAdapter.TabViewHolder>() {
    private var datas: List<String>? = null
    override fun getItemCount(): Int {
        // Returning 0 for a missing list means onBindViewHolder's !! is only reached after
        // setDatas.
        return if (datas == null) 0 else datas!!.size
    }

    fun setDatas(datas: List<String>) {

        this.datas = datas
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TabViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.print_range_select_item_2, viewGroup, false)
        return TabViewHolder(inflate)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(tabViewHolder: TabViewHolder, i: Int) {
        tabViewHolder.mTabTv.setText(datas!![i])
       // The same color is applied at every position, so no tab looks different from the others.
       tabViewHolder.mTabTv.setTextColor(ContextCompat.getColor(context,R.color.BaseColorNewDefault))
    }

    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTabTv: TextView

        init {
            // Looked up once per holder and reused on every rebind.
            mTabTv = itemView.findViewById(R.id.tvContent)
        }
    }

}
