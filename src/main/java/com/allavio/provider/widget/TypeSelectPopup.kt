/*
 * Bottom-sliding popup that lists TypeSelectItem labels and passes the chosen item's returnValue
 * to selectCallback. The content view is inflated in init. onViewCreated then binds it, wires the
 * cancel button and loads typeSelectList into a lazily built TypeSelectRvAdapter. dataSource can
 * later swap the list in that same adapter.
 */
package com.allavio.provider.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.evbelor.lib.mvvm.ktx.actionWithTrigger
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TypeSelectPopUpBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * <T> 使用此pop 时候 如果在泛型中设置了枚举 那么选中项将回传该枚举 例如在 presenter 赋值枚举值 在需要回传的方法内进行接收
 * TypeSelectPopup(context,typeSelectList){
 *     presenter.setCurrentType(it)
 * }.show()
 *
 */
class TypeSelectPopup<T>(context: Context, private val typeSelectList: List<TypeSelectItem<T>> = emptyList(), private val selectCallback: (T) -> Unit) :
    razerdp.basepopup.BasePopupWindow(context) {

    private var mBinding: TypeSelectPopUpBinding? = null
    /**
     * Built on first use, by onViewCreated or dataSource. Its item click dismisses the popup
     * first, then calls selectCallback with that row's value.
     */
    private val mAdapter: TypeSelectRvAdapter<T> by lazy {
        TypeSelectRvAdapter<T>().apply {
            setOnItemClickListener { _, view, position ->
                view.actionWithTrigger {
                    this@TypeSelectPopup.dismiss()
                    selectCallback(getItem(position).returnValue)
                }

            }
        }
    }


    init {
        setContentView(R.layout.type_select_pop_up)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = TypeSelectPopUpBinding.bind(contentView)
        binding.tvCancel.clickWithTrigger {
            this@TypeSelectPopup.dismiss()
        }
        with(binding.rvType) {
            adapter = mAdapter
        }
        // The adapter gets a mutable copy, so it never changes the caller's list.
        mAdapter.setNewInstance(typeSelectList.toMutableList())
        mBinding = binding
    }

    override fun onDestroy() {
        // Cleared before super so the destroyed popup holds no reference to its views.
        mBinding = null
        super.onDestroy()
    }

    /**
     * Replaces the rows shown; the return type is star-projected, so callers lose T when chaining.
     */
    fun dataSource(typeSelectList: List<TypeSelectItem<T>>): TypeSelectPopup<*> {
        mAdapter.setNewInstance(typeSelectList.toMutableList())
        return this
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow().also { it.duration = 200L }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss().also { it.duration = 200L }
    }


}
