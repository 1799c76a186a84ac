/*
 * Shows a popup where the user picks an industry from a dropdown and, when the chosen entry has id
 * 0, also types free text; confirming passes the chosen item and the trimmed text to the
 * constructor callback. setData fills mDataList, moves the entry matching selectId to the front
 * and resets selectPos to 0, so the label, the list order and the index agree. Tapping the label
 * opens an attached list built from the current names, and its click updates selectPos and the
 * text box visibility. Show and dismiss both fade over 200 ms.
 */
package evteren.mine.widget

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

/**
 * 行业选择弹窗
 */
class AccountManageSelectIndustryPopup(
    context: Context,
    private val callback: (IndustryItem, input: String) -> Unit
) : BasePopupWindow(context) {

    /**
     * Kept so setData can reach the views after creation; setData only touches the views while
     * this is set, and onDestroy clears it.
     */
    private var mBinding: UserAccountManageSelectIndustryPopupBinding? = null
    private val mDataList = mutableListOf<IndustryItem>()
    /**
     * Index into mDataList of the current choice, read by the confirm button; the dropdown and
     * setData both write it.
     */
    private var selectPos= 0

    init {
        setContentView(R.layout.user_account_manage_select_industry_popup)
        this.setKeyboardAdaptive(true)

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = UserAccountManageSelectIndustryPopupBinding.bind(contentView)

        //软键盘弹出时按确定按钮位置适配
        setKeyboardAdaptionMode(binding.tvConfirm, 589824)

        //取消
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }

        //确定
        binding.tvConfirm.clickWithTrigger {
            val industry = binding.spIndustry.text.toString().trim()
            val input = binding.etInput.text.toString().trim()
            // When the selected entry is the free-text one (id 0) and the input is blank, the tap
            // does nothing and the popup stays open. This throws if mDataList is empty.
            if (mDataList[selectPos].id == 0 && input.isEmpty()){
                return@clickWithTrigger
            }
            dismiss()
            callback(mDataList[selectPos], input)
        }

        // Names are mapped at each tap, in mDataList order, so the position the attached list
        // reports indexes straight into mDataList.
        binding.spIndustry.clickWithTrigger {
            val showDeviceName = mDataList.map { it.name
            }

            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .isCenterHorizontal(true)
                .popupPosition(PopupPosition.Bottom)
                .popupWidth(ConvertUtils.dp2px(280F))
                .atView(binding.spIndustry)
                .asAttachList(showDeviceName.toTypedArray(), null,
                { position, text ->
                    selectPos = position
                    binding.spIndustry.text = text
                    // The text box shows only for the id 0 entry and hides again when another
                    // entry is picked.
                    binding.etInput.isVisible(mDataList[position].id==0)
                },0,0,3)
                .show()
        }
        this.mBinding = binding

    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow().apply {
                duration = 200
            }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss().apply {
                duration = 200
            }
    }


    fun setData(dataList: List<IndustryItem>, selectId:Int): AccountManageSelectIndustryPopup {
        mDataList.clear()
        mDataList.addAll(dataList)

        mBinding?.apply {

            // Example: with ids [3, 0, 7] and selectId 7, selectPos is 2, item 7 moves to the
            // front giving [7, 3, 0], and selectPos becomes 0, which points at it. An unknown
            // selectId falls back to the first item.
            selectPos = mDataList.indexOfFirst {
                it.id == selectId
            }
            if (selectPos==-1) selectPos = 0

            // With an empty list, 0 is not below the size, so the label and the order stay
            // unchanged.
            if (mDataList.size>selectPos){
                spIndustry.text = mDataList[selectPos].name
                mDataList.add(0, mDataList.removeAt(selectPos))
            }
            selectPos = 0

            // When selectId is 0, the box is shown and prefilled with the current user's saved
            // industryExtra, or left empty if there is none.
            etInput.isVisible(selectId==0)
            if (selectId==0){
                etInput.setText("${App.userEntity.value?.userDetail?.industryExtra ?: ""}")
            }
        }
        // Returns this so the call can be chained with show.
        return this
    }


    override fun onDestroy() {
        // The binding is dropped before the base teardown, so a later setData skips all view work.
        mBinding = null
        super.onDestroy()
    }

}
