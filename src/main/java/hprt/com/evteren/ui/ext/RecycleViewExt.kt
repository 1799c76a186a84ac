/*
 * A data-binding adapter that builds a sliding list on a RecyclerView from template data. It goes
 * through the SlideAdapter builder chain, which ends in into(view). Nothing is built when either
 * the list or the item binder is null. Items switch between two orders by position. Header and
 * footer layouts are added. The footer's add-label view opens a route that carries the whole list
 * as JSON.
 */
package hprt.com.evteren.ui.ext

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.allavio.provider.data.bean.TemplateNet
import com.sideslip.face.BottomListener
import com.sideslip.face.FooterBind
import com.sideslip.view.ItemBind
import com.sideslip.view.ItemType
import com.sideslip.view.ItemView
import com.sideslip.view.SlideAdapter

import hprt.com.evteren.R

@BindingAdapter("bindSlideData","bindSlideBeanItem")
fun setSlide(
    view: RecyclerView,
    model: List<TemplateNet>?,
    itemBind: ItemBind<TemplateNet>?
) {
    model?.let{ list ->
    itemBind?.let{
        // toMutableList hands the adapter a new list, separate from the bound one.
        SlideAdapter.load(list.toMutableList())
            .item(
                R.layout.evteren_item_fast_print,
                0,
                0F,
                R.layout.evteren_item_fast_print_slide,
                0.2F
            )
            .type(object : ItemType<TemplateNet>() {
                // Positions 0, 2 and 4 return 1, and positions 1 and 3 return 2. The item data is
                // not looked at.
                override fun getItemOrder(data: TemplateNet, position: Int): Int {
                    //判断类型
                    return if (position % 2 == 0) 1 else 2
                }
            })
            .padding(1)
            .footer(R.layout.evteren_item_footer,0.1f)
            .header(R.layout.evteren_item_header)
            .bind(it)
                .bind(object : FooterBind(){
                    override fun onBind(footer: ItemView, order: Int) {

                        footer.setOnClickListener(R.id.evteren_add_label){

                            // The JSON is built from the list passed to the binding, not from the
                            // copy given to the adapter.
                            ARouter.getInstance()
                                .build("/TemplateModule/consumerActivity")
                                .withString("printFastData", GsonUtils.toJson(list))
                                .navigation()

                        }
                    }

                } as FooterBind)
                .listen(object : BottomListener(){
                    override fun onBottom(footer: ItemView, slideAdapter: SlideAdapter) {
                    }

                } as BottomListener)

        .into(view)
    }}
}
