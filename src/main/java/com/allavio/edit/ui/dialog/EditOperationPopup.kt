/*
 * Shows a transparent popup that lists EditOperationItem rows through EditOperationRvAdapter. It
 * slides down with a fade-in when shown and slides back up when dismissed. The caller's list feeds
 * the adapter and also holds the selection. Tapping a row closes the popup, makes that row the
 * only selected item, and then runs the row's own callback with that item.
 */
package com.allavio.edit.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation

import com.evbelor.lib.mvvm.ktx.actionWithTrigger

import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditOperationPopupBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 编辑操作弹窗
 */
class EditOperationPopup(context: Context,
                         //数据源集合
                         private val opeList: List<EditOperationItem>) : BasePopupWindow(context) {
    private var mBinding: EditOperationPopupBinding? = null

    //Adapter
    private val mAdapter: EditOperationRvAdapter by lazy {
        // Built lazily on its first use in onViewCreated, so the click listener is in place before
        // any row is shown.
        EditOperationRvAdapter().apply {
            setOnItemClickListener { _, view, position ->
                view.actionWithTrigger {
                    dismiss()
                    //1.设置集合中选中状态
                    for (i in opeList.indices) {
                        // Every item is cleared first so that at most one stays selected; for
                        // example, tapping row 2 after row 0 leaves only row 2 true.
                        if (opeList[i].select) opeList[i].select = false
                    }

                    opeList[position].select = true
                    //2.执行callback
                    data[position].callback.invoke(opeList[position])
                }
            }
        }
    }

    init {
        setOutSideDismiss(true)
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.edit_operation_popup)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        EditOperationPopupBinding.bind(contentView).apply {
            adapter = mAdapter
            // The copied list holds the same item objects as opeList, so the select flags set on
            // click are the ones the rows read.
            mAdapter.setNewInstance(opeList.toMutableList())
            mBinding = this
        }
    }

    override fun onCreateShowAnimation(): Animation? {
        val translationConfig = TranslationConfig()
        translationConfig.fromY(-200)
        translationConfig.toY(0)
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .withTranslation(translationConfig)
            .toShow().apply {
                duration = 300
            }
    }

    override fun onCreateDismissAnimation(): Animation? {
        val translationConfig = TranslationConfig()
        translationConfig.fromY(0)
        translationConfig.toY(-200)
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .withTranslation(translationConfig)
            .toDismiss().apply {
                duration = 200
            }
    }
}
