/*
 * Shows a fading popup in which the user picks an industry from a drop-down list and may type free
 * text, then reports the chosen IndustryItem and the trimmed text through the callback. setData
 * copies the items, moves the preselected one to the front and shows its name. The drop-down in
 * onViewCreated and the confirm button both read mDataList through selectPos, so both must stay
 * aligned to the same list order. The text field is shown only when the chosen item has id 0, and
 * confirming such an item needs non-empty text.
 */
package hprt.com.evteren.mine.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ConvertUtils
import com.evbelor.lib.mvvm.binding.isVisible
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.IndustryItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountManageSelectIndustryPopupBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class AccountManageSelectIndustryPopup(
    context: Context,
    private val callback: (item: IndustryItem, input: String?) -> Unit
) : BasePopupWindow(context) {

    /**
     * Set in onViewCreated and cleared in onDestroy; while it is null, setData only stores the
     * list.
     */
    private var mBinding: UserAccountManageSelectIndustryPopupBinding? = null

    /**
     * Index into mDataList, not an item id; setData resets it to 0 after moving the chosen item to
     * the front.
     */
    private var selectPos = 0
    /**
     * Holds the items in display order; drop-down positions index straight into it, so its order
     * must match the names passed to asAttachList.
     */
    private val mDataList = mutableListOf<IndustryItem>()

    init {
        setContentView(R.layout.user_account_manage_select_industry_popup)
        setKeyboardAdaptive(true)

    }

    /**
     * Binds the views and wires cancel, confirm and the drop-down; it also publishes mBinding
     * last, so setData only touches views once every listener is in place.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        val binding = UserAccountManageSelectIndustryPopupBinding.bind(contentView)

        // keyboard adaption flags, aligned to the confirm button
        setKeyboardAdaptionMode(
            binding.tvConfirm,
            589824
        )

        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            val spIndustry = binding.spIndustry.text.toString().trim()
            val input = binding.etInput.text.toString().trim()
            // The item whose id is 0 needs the free-text field: confirming it with an empty input is
            // ignored and the popup stays open.
            if (mDataList[selectPos].id == 0 && input.isEmpty()) {
                return@clickWithTrigger
            }
            dismiss()
            // The callback runs after dismiss, so the caller receives the item and text with the
            // popup already closing.
            callback(mDataList[selectPos], input)
        }

        binding.spIndustry.setOnClickListener {

            // Names are taken in the current mDataList order, so the position the list reports is
            // also the position in mDataList.
            val dataList = mDataList.map { it.name }

            XPopup.Builder(context)
                .hasShadowBg(false)
                .isClickThrough(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .isCenterHorizontal(true)
                .popupPosition(PopupPosition.Bottom)
                .popupWidth(ConvertUtils.dp2px(280f))
                .atView(binding.spIndustry)
                .asAttachList(dataList.toTypedArray(), null,
                    { position, text ->
                        selectPos = position
                        binding.spIndustry.text = text

                        // Picking an id 0 item shows the text field; picking any other item hides
                        // it.
                        isVisible(binding.etInput, mDataList[position].id == 0)
                    }, 0, 0, 3
                )
                .show()
        }


        mBinding = binding
    }


    /**
     * Needs a non-empty dataList once the binding exists, because mDataList[selectPos] is read
     * without a bounds check.
     */
    fun setData(dataList: List<IndustryItem>, selectId: Int): AccountManageSelectIndustryPopup {

        mDataList.clear()
        mDataList.addAll(dataList)

        val binding = mBinding ?: return this

        // indexOfFirst gives -1 when no item has selectId; the first item is then used.
        selectPos = mDataList.indexOfFirst { it.id == selectId }.coerceAtLeast(0)
        binding.spIndustry.text = mDataList[selectPos].name

        // Example: ids [5, 0, 7] with selectId 7 gives index 2, so the name of item 7 is shown and
        // the list becomes [7, 5, 0] with selectPos 0.
        val targetItem = mDataList.removeAt(selectPos)
        mDataList.add(0, targetItem)

        selectPos = 0

        // Visibility follows selectId itself, not the id of the item that ends up first.
        isVisible(binding.etInput, selectId == 0)
        if (selectId == 0) {
            // A missing industryExtra leaves the field empty.
            binding.etInput.setText(""+(App.userEntity.value?.userDetail?.industryExtra ?: ""))
        }

        return this

    }

    /**
     * Show and dismiss both use a 200 ms alpha fade.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation =
            AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
        animation.duration = 200
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation =
            AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
        animation.duration = 200
        return animation
    }


    override fun onDestroy() {

        // Dropping the binding makes any later setData call return after storing the list.
        mBinding = null

        super.onDestroy()
    }
}
