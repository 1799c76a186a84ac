package evteren.mine.ui.cloud.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import hprt.com.evteren.R

/**
 * The cloud screens' "more" menu (edit, new folder, sort): one name a row.
 */
class FoldAdapter(items: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_cloud_more, items) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
