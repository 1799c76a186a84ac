/*
 * Shows an editing popup for one template, prefilled from a TemplateNet and a list of sort groups,
 * where the user can change the name and brief and pick another group. The constructor copies the
 * model's values into fields, turning nulls into empty strings, and collects the non-empty group
 * names. onCreate looks up the views, fills them from those fields and wires the buttons. On
 * confirm, an empty name only shows a toast and the dialog stays open. Otherwise the dialog
 * closes, and the listener receives the template id, name, group id and brief only if one of them
 * differs from the model.
 */
package com.allavio.template.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.data.bean.ConsumerSortItem

import hprt.com.evteren.R

/**
 * 模板详情点击编辑弹窗
 */
class TemplateDetailEditDialog(
    private val mContext: Context,
    private var templateNet: TemplateNet, // 模型对象
    group: ConsumerSortItem? = null, // 默认选择的分类
    groups: List<ConsumerSortItem>, // 分类列表
) : CenterPopupView(mContext) {

    /**
     * 模板图片
     */
    private var imgUrl: String = ""

    /**
     * 模板分类
     */
    private val groups = mutableListOf<ConsumerSortItem>()
    /**
     * Holds only the non-empty sortName values, in the order of groups, so index i here matches
     * index i of groups filtered by non-empty sortName.
     */
    private val groupNames = mutableListOf<String>()

    /**
     * 模板名称
     */
    private var templateTitle: String = ""

    private lateinit var etTemplateTitle: EditText

    /**
     * 模板尺寸(标签尺寸)
     */
    private var templateSize: String? = null
    private lateinit var tvTemplateSize: TextView

    /**
     * 模板分类名称
     */
    private var templateGroup: String = ""
    private lateinit var tvTemplateGroup: TextView

    /**
     * 模板描述
     */
    private var templateBrief: String = ""
    private lateinit var etTemplateBrief: EditText

    /**
     * 模板分类id
     */
    private var groupId: String = ""

    /**
     * 模板图片控件
     */
    private lateinit var ivTemplateImg: ImageView

    /**
     * Kept up to date by setGroup, but the confirm result is built from groupId.
     */
    private var group: ConsumerSortItem? = null

    /**
     * 确认回调
     * templateId      模板id
     * templateTitle   新的模板名称
     * groupId         新的模板分类id
     * newTemplateBrief   新的模板描述
     */
    private var onConfirmClickListener: ((String, String, String, String) -> Unit)? = null

    /**
     * 点击确认的回调
     */
    fun setOnConfirmClickListener(onConfirmClickListener: (String, String, String, String) -> Unit) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    /**
     * Runs before onCreate, so the views read these fields only after the layout has been
     * inflated.
     */
    init {
        imgUrl = templateNet.imageUrl ?: ""
        this.groups.addAll(groups)
        templateTitle = templateNet.templateName ?: ""
        templateSize = templateNet.labelSize
        templateGroup = templateNet.groupName ?: ""
        templateBrief = templateNet.templateBrief ?: ""
        groupId = templateNet.groupId ?: ""
        this.group = group
        this.templateNet = templateNet
        for (group in groups) {
            group.sortName?.let {
                if (!TextUtils.isEmpty(it)) {
                    this.groupNames.add(it)
                }
            }
        }
    }

    /**
     * The views exist only after super.onCreate has inflated the layout, so initView must come
     * after it.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        // 模板图片
        ivTemplateImg = findViewById(R.id.template_iv_template_img)
        // The image keeps the template's shape: a width of 40 and a height of 30 give a 40:30
        // ratio.
        val p: ConstraintLayout.LayoutParams =
            ivTemplateImg.layoutParams as ConstraintLayout.LayoutParams
        p.dimensionRatio =
            "${StringUtils.parseFloat(templateNet.templateWidth?.trim())}:${
                StringUtils.parseFloat(
                    templateNet.templateHeight?.trim()
                )
            }"

        // 模板名称
        etTemplateTitle = findViewById(R.id.template_et_template_title)


        // 模板尺寸
        tvTemplateSize = findViewById(R.id.template_tv_template_size)


        // 模板分类
        tvTemplateGroup = findViewById(R.id.template_tv_template_group)


        // 模板描述
        etTemplateBrief = findViewById(R.id.template_et_template_brief)

        findViewById<View>(R.id.template_tv_cancel).clickWithTrigger {
            dismiss()
        }
        findViewById<View>(R.id.template_tv_confirm).clickWithTrigger {
            // Reads the edited text at the moment of confirming, so changes typed earlier are not
            // lost.
            templateTitle = etTemplateTitle.text.toString()
            templateBrief = etTemplateBrief.text.toString()

            if (templateTitle.isEmpty()) {
                ToastUtils.showShort(mContext.getString(R.string.template_text_template_name_can_not_empty))
                return@clickWithTrigger
            }

            // The callback runs once the dialog has closed.
            dismissWith {
                // Compares the edited values with the model as loaded; a null name, group id or
                // brief in the model is read as an empty string, matching the values shown.
                val isModify =
                    templateTitle != (templateNet.templateName ?: "") || groupId != (templateNet.groupId ?: "") || templateBrief != (templateNet.templateBrief ?: "")
                // If nothing changed, the dialog just closes and the listener is not called; a
                // null template id is passed as an empty string.
                onConfirmClickListener?.takeIf { isModify }?.invoke(
                    templateNet.templateId ?: "",
                    templateTitle,
                    groupId,
                    templateBrief
                )
            }

        }


        ImageLoader.displayImageDefault(
            mContext,
            ivTemplateImg,
            imgUrl
        )
        // Fills the views from the copied fields, not from the model directly.
        etTemplateTitle.setText(templateTitle)
        tvTemplateSize.text = templateSize

        tvTemplateGroup.text = templateGroup


        etTemplateBrief.setText(templateBrief)

        //选择模板分类
        tvTemplateGroup.clickWithTrigger {
            // The list leaves out the first group name. Tapping position p picks the filtered
            // group at p + 1, so with names A, B, C the list shows B and C, and tapping 0 selects
            // B.
            XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .popupPosition(PopupPosition.Bottom)
                .atView(tvTemplateGroup)
                .asAttachList(groupNames.subList(1, groupNames.size).toTypedArray(),null, { position, text ->
                    setGroup(groups.filter { !TextUtils.isEmpty(it.sortName) }[position + 1])
                },0,0, Gravity.CENTER)
                .show()

        }
    }

    /**
     * 设置模板分类
     * @param group ConsumerSortItem 需要设置的模板分类对象
     */
    private fun setGroup(group: ConsumerSortItem) {
        // groupId is what the confirm check compares with the model's group id, so choosing a
        // different group counts as a change.
        this.group = group
        groupId = group.sortId ?: ""
        templateGroup = group.sortName ?: ""
        tvTemplateGroup.text = templateGroup
    }

    /**
     * Shows this view as custom XPopup content without opening the soft keyboard or focusing an
     * edit field, and destroys it when dismissed.
     */
    fun showDialog() {
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(false)
            .isCoverSoftInput(false)
            .autoFocusEditText(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId() = R.layout.template_dialog_template_detail_edit
}
