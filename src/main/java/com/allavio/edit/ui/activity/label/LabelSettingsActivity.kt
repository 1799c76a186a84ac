/*
 * Edits one label's settings: its name, width and height in millimetres or inches, shape, column
 * count and spacing, an optional background image with original, gray or black variants, and
 * canvas images. The incoming LabelSettingsData seeds the fields in initData, and initView wires
 * the controls and keeps their values in range. A background pick goes through
 * LabelSettingsViewModel.loadImage, whose uiState sends back the image variants. Canvas entries
 * that are still local are uploaded first, and the returned URLs re-enter saveLabelSettings.
 * Saving checks the sizes, converts inches to millimetres and returns a new LabelSettingsData as
 * the RESULT_OK intent.
 */
package com.allavio.edit.ui.activity.label

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.binding.isVisible
import com.evbelor.lib.mvvm.binding.isVisible2
import com.evbelor.lib.mvvm.error.upload
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.BackGroundGlideEngine
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.allavio.base.ui.widget.KButtonGroup
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.KImageGroupNew
import com.allavio.base.ui.widget.QMUIFloatLayout
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.number.DecimalInputFilter
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.data.bean.LabelSettingsBackground
import com.allavio.edit.data.bean.LabelSettingsData
import com.allavio.provider.common.App
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.ImageFileCropEngine
import com.allavio.provider.widget.ZTipDialog
import com.allavio.provider.router.RouterPath
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditLabelSettingsActivityBinding
import java.util.ArrayList
import com.allavio.provider.utils.ActivityUtils.showBottomList
import com.allavio.provider.utils.ActivityUtils.showConfirm

/**
 * Screen bound to edit_label_settings_activity through BaseVBActivity; its view binding is reached
 * as mBinding throughout.
 */
class LabelSettingsActivity : BaseVBActivity<EditLabelSettingsActivityBinding>(R.layout.edit_label_settings_activity) {

    /**
     * Settings being edited, written by the ARouter injector from the flag_label_settings_data
     * extra. initData closes the screen when it is null, and saveLabelSettings copies labelType
     * and canvasRotate from it unchanged.
     */
    @JvmField
    var mLabelSettingsData: LabelSettingsData? = null

    /**
     * Upload token read from the flag_cloud_qiniu_token extra; uploadCanvasImages does nothing
     * while it is null, so a save that needs an upload starts no request.
     */
    @JvmField
    var qiniuToken: String? = null

    /**
     * Which picker opened last: 0 before any pick, then SELECT_IMAGE_TYPE_BACKGROUND or
     * SELECT_IMAGE_TYPE_CANVAS. selectImageFrom sets it, and the local and cloud result handlers
     * read it to decide whether an image becomes the background or a canvas item.
     */
    private var selectImageType = 0

    /**
     * Index in kbLabelShape's order: 0 rectangle, 1 rounded rectangle, 2 ellipse. It is passed
     * back unchanged in the result.
     */
    private var shapeType = 0

    private val mLabelSettingsVM: LabelSettingsViewModel by viewModel()
    private val mTipDialog: ZTipDialog by lazy { ZTipDialog(this) }
    private val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }
    /**
     * Image variants of the current background as delivered by uiState. It is null when none is
     * loaded or after delete, and the result then carries a null background path.
     */
    private var mLabelSettingsBackground: LabelSettingsBackground? = null
    /**
     * Stays false until the user picks a new background, so the saved printBackground switch state
     * survives the first load in initData. After a pick, dispatchBackgroundImage checks or
     * unchecks the print switch to match whether an image is shown.
     */
    private var changeShowState = false
    /**
     * Canvas entries in display order. Local file paths and uploaded http URLs can be mixed, and
     * the save button uses that difference to decide whether to upload first.
     */
    private var selectCanvasList: MutableList<String> = mutableListOf()

    /**
     * Kept in 1..10 by the buttons and the text watcher; a value of 1 hides the spacing row.
     */
    private var columnCount = 1
    /**
     * Kept in 0..10, and only editable while columnCount is above 1.
     */
    private var columnPadding = 2

    /**
     * Tags stored in selectImageType. They are only compared with each other, so they just need to
     * differ from each other and from the initial 0.
     */
    companion object {
        private const val SELECT_IMAGE_TYPE_BACKGROUND = 888
        private const val SELECT_IMAGE_TYPE_CANVAS = 999
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        // Missing incoming data falls back to a rectangle, one column and spacing 2, so the
        // controls below start in range.
        shapeType = mLabelSettingsData?.shapeType ?: 0
        columnCount = mLabelSettingsData?.columnCount ?: 1
        columnPadding = mLabelSettingsData?.columnPadding ?: 2

        mBinding.apply {
            editIvBack.clickWithTrigger {
                onBackPressedDispatcher.onBackPressed()
            }
            // Tapping the preview always opens the picker for a background. Delete clears the
            // stored variants and shows the add icon again.
            editIvBackgroundShow.clickWithTrigger {
                selectImageFrom(SELECT_IMAGE_TYPE_BACKGROUND)
            }
            editIvBackgroundDelete.clickWithTrigger {
                mLabelSettingsBackground = null
                dispatchBackgroundImage(null)
            }
            editTvSave.clickWithTrigger {
                // An entry without http counts as local. In that case the whole list is uploaded
                // and this tap saves nothing; the save happens later, when uiState returns the
                // URLs. Example: a list with one http URL and one gallery path triggers the upload
                // on the second entry. With no local entries, the list is saved directly, or null
                // if it is empty.
                selectCanvasList.forEach { canvasFile ->
                    if (!canvasFile.contains("http")) {
                        uploadCanvasImages()
                        return@clickWithTrigger
                    }
                }
                if (selectCanvasList.size == 0) {
                    saveLabelSettings(null)
                    return@clickWithTrigger
                }
                saveLabelSettings(selectCanvasList)
            }
            editKBtnGroupImageType.apply {
                // Three image types in order: original, gray, black. On save the position maps to
                // -1, 512 or 1280, initData maps it back, and it picks sourcePath, grayPath or
                // binaryPath for the preview.
                setAdapter(object : KButtonGroup.KButtonAdapter {
                    override fun getCount(): Int = 3

                    override fun getViewText(position: Int): String = when (position) {
                        1 -> getString(R.string.base_text_image_gray)
                        2 -> getString(R.string.base_text_image_black)
                        else -> getString(R.string.base_text_origin_image)
                    }
                })
            }

            editTvLabelSettingTitle.clickWithTrigger {
                // Tapping the title only stores checkTemplate as true in SPUtils; nothing on this
                // screen changes.
                SPUtils.getInstance().put("checkTemplate", true)
            }

            val versionName = AppUtils.getAppVersionName()
            // Only version names containing debug or beta wire the canvas group. Tapping its last
            // child, the add tile appended here, opens the canvas picker. Both branches leave the
            // canvas section GONE.
            if (versionName.contains("debug") || versionName.contains("beta")) {
                editFlBackgroundCanvasGroup.setOnItemClickListener { v, index ->
                    if (index == editFlBackgroundCanvasGroup.childCount - 1) {
                        selectImageFrom(SELECT_IMAGE_TYPE_CANVAS)
                    }
                }
                addItemToFloatLayout(editFlBackgroundCanvasGroup)
                editClBackgroundCanvas.visibility = View.GONE
            } else {
                editClBackgroundCanvas.visibility = View.GONE
            }

            // Focusing either size field puts the cursor after the existing text.
            editEtLabelHeight.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editEtLabelHeight.setSelection(editEtLabelHeight.text.length)
                }
            }

            editEtLabelWidth.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editEtLabelWidth.setSelection(editEtLabelWidth.text.length)
                }
            }

            // Inch mode puts DecimalInputFilter.create(3) on both size fields; millimetre mode
            // keeps whatever filters the fields already have.
            if (App.isInchUnit) {
                val editFilters = arrayOf<InputFilter>(DecimalInputFilter.create(3))
                editEtLabelWidth.filters = editFilters
                editEtLabelHeight.filters = editFilters
            }

            // labelType 1 has a fixed shape and size. The shape picker becomes a static image for
            // shapeType, with no image for a value outside 0..2, and the column controls become
            // right-aligned, disabled read-only text. Any other type gets the selectable shape
            // group preset to shapeType.
            if (mLabelSettingsData?.labelType == 1) {
                kbLabelShape.visibility = View.GONE
                when (shapeType) {
                    0 -> ivLabelShape.setImageResource(R.drawable.base_svg_rectangle)
                    1 -> ivLabelShape.setImageResource(R.drawable.base_svg_round_rectangle)
                    2 -> ivLabelShape.setImageResource(R.drawable.base_svg_ellipse)
                }
                ivLabelShape.visibility = View.VISIBLE
                lcColumnCountSub.visibility = View.GONE
                lcColumnCountAdd.visibility = View.GONE
                columnView.visibility = View.GONE
                etColumnCount.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                etColumnCount.isEnabled = false
                lcColumnPaddingSub.visibility = View.GONE
                lcColumnPaddingAdd.visibility = View.GONE
                etColumnPadding.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                etColumnPadding.isEnabled = false
            } else {
                kbLabelShape.visibility = View.VISIBLE
                ivLabelShape.visibility = View.GONE
                kbLabelShape.setAdapter(object : KImageGroupNew.KImageAdapter {
                    override fun getView(position: Int): Int {
                        return when (position) {
                            0 -> R.drawable.base_svg_rectangle
                            1 -> R.drawable.base_svg_round_rectangle
                            else -> R.drawable.base_svg_ellipse
                        }
                    }

                    override fun getText(position: Int): String {
                        return when (position) {
                            0 -> "Rectangle"
                            1 -> "Round Rectangle"
                            else -> "Ellipse"
                        }
                    }

                    override fun getCount(): Int {
                        return 3
                    }
                })
                kbLabelShape.setItemPosition(shapeType)
            }
            // Registered for both label types, but it can only fire while the group is visible,
            // which means labelType is not 1.
            kbLabelShape.setOnItemClickListener { text, position ->
                shapeType = position
            }

            // Each button clamps to its range and then writes the text. That setText also runs the
            // matching TextWatcher, which re-parses the same in-range value and refreshes the
            // button states again. Example: columnCount 1 minus one gives 0, which is clamped back
            // to 1.
            lcColumnCountSub.setOnClickListener {
                columnCount--
                if (columnCount < 1) {
                    columnCount = 1
                }
                checkColumnPaddingState()
                etColumnCount.setText(columnCount.toString())
            }
            lcColumnCountAdd.setOnClickListener {
                columnCount++
                if (columnCount > 10) {
                    columnCount = 10
                }
                checkColumnPaddingState()
                etColumnCount.setText(columnCount.toString())
            }
            lcColumnPaddingSub.setOnClickListener {
                columnPadding--
                if (columnPadding < 0) {
                    columnPadding = 0
                }
                etColumnPadding.setText(columnPadding.toString())
                checkColumnPaddingState()
            }
            // Example: spacing 10 plus one gives 11, which is clamped to 10;
            // checkColumnPaddingState then disables this button at 0.5 alpha.
            lcColumnPaddingAdd.setOnClickListener {
                columnPadding++
                if (columnPadding > 10) {
                    columnPadding = 10
                }
                etColumnPadding.setText(columnPadding.toString())
                checkColumnPaddingState()
            }

            // 初始化显示值
            etColumnCount.setText(columnCount.toString())
            // Both texts are set before the watchers are attached, so these first writes do not
            // run the clamping.
            etColumnPadding.setText(columnPadding.toString())
            
            // 添加输入框文本变化监听器
            etColumnCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                
                // Empty text is skipped so the user can clear the field while typing, and
                // non-numeric text becomes 1. An out-of-range value is clamped and written back,
                // which re-enters this method once with an in-range value and stops there.
                // Example: typing 25 sets columnCount to 10 and the text to 10.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        columnCount = s.toString().toIntOrNull() ?: 1
                        // 限制范围 1-10
                        if (columnCount < 1) {
                            columnCount = 1
                            etColumnCount.setText(columnCount.toString())
                        } else if (columnCount > 10) {
                            columnCount = 10
                            etColumnCount.setText(columnCount.toString())
                        }
                        checkColumnPaddingState()
                    }
                }
                
                override fun afterTextChanged(s: Editable) {
                }
            })
            
            // 添加焦点监听器，确保在失去焦点时总是有一个有效的值
            etColumnCount.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The watcher above ignores empty text, so columnCount would keep its old
                    // value while the field shows nothing. Leaving the field empty therefore
                    // restores 1 in both places.
                    val text = etColumnCount.text
                    if (text.isNullOrEmpty()) {
                        columnCount = 1
                        etColumnCount.setText("1")
                        checkColumnPaddingState()
                    }
                }
            }
            
            etColumnPadding.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Same rules as the column count, but with range 0..10 and non-numeric text
                    // becoming 0. The message of any exception thrown inside is sent through
                    // upload in a scope coroutine.
                    if (s.isNotEmpty()) {
                        try {
                            columnPadding = s.toString().toIntOrNull() ?: 0
                            // 限制范围 0-10
                            if (columnPadding < 0) {
                                columnPadding = 0
                                etColumnPadding.setText("0")
                            } else if (columnPadding > 10) {
                                columnPadding = 10
                                etColumnPadding.setText(columnPadding.toString())
                            }
                            checkColumnPaddingState()
                        } catch (e: Exception) {
                            scope {
                                e.message?.let { upload(it) }
                            }
                        }
                    }
                }
                
                override fun afterTextChanged(s: Editable) {
                }
            })
            
            // 添加焦点监听器，确保在失去焦点时总是有一个有效的值
            etColumnPadding.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // An empty spacing field becomes 0 when it loses focus, for the same reason as
                    // the column count.
                    val text = etColumnPadding.text
                    if (text.isNullOrEmpty()) {
                        columnPadding = 0
                        etColumnPadding.setText("0")
                        checkColumnPaddingState()
                    }
                }
            }

            // 初始化加减号状态
            checkColumnPaddingState()
        }
    }

    // 检查列数和排版间距状态，更新按钮状态
    private fun checkColumnPaddingState() {
        // Derives every column control state from columnCount and columnPadding alone, so it must
        // run after each change to either value. A columnCount of 1 hides and disables the spacing
        // row; above 1 the row returns at full alpha.
        mBinding.apply {
            if (columnCount == 1) {
                lcColumnCountSub.isEnabled = false
                llColumnPadding.isEnabled = false
                llColumnPadding.visibility = View.GONE
                lcColumnPaddingSub.isEnabled = false
                lcColumnPaddingAdd.isEnabled = false
                etColumnPadding.isEnabled = false
            } else {
                lcColumnCountSub.isEnabled = true
                llColumnPadding.isEnabled = true
                llColumnPadding.alpha = 1f
                llColumnPadding.visibility = View.VISIBLE
                lcColumnPaddingSub.isEnabled = true
                lcColumnPaddingAdd.isEnabled = true
                etColumnPadding.isEnabled = true
            }
            
            // 更新列数按钮状态
            when (columnCount) {
                1 -> {
                    lcColumnCountSub.isEnabled = false
                    lcColumnCountSub.alpha = 0.5f
                    lcColumnCountAdd.isEnabled = true
                    lcColumnCountAdd.alpha = 1f
                }
                10 -> {
                    lcColumnCountAdd.isEnabled = false
                    lcColumnCountAdd.alpha = 0.5f
                    lcColumnCountSub.isEnabled = true
                    lcColumnCountSub.alpha = 1f
                }
                else -> {
                    lcColumnCountSub.isEnabled = true
                    lcColumnCountSub.alpha = 1f
                    lcColumnCountAdd.isEnabled = true
                    lcColumnCountAdd.alpha = 1f
                }
            }
            
            // 更新排版间距按钮状态（仅在columnCount > 1时）
            if (columnCount > 1) {
                when (columnPadding) {
                    0 -> {
                        lcColumnPaddingSub.isEnabled = false
                        lcColumnPaddingSub.alpha = 0.5f
                        lcColumnPaddingAdd.isEnabled = true
                        lcColumnPaddingAdd.alpha = 1f
                    }
                    10 -> {
                        lcColumnPaddingAdd.isEnabled = false
                        lcColumnPaddingAdd.alpha = 0.5f
                        lcColumnPaddingSub.isEnabled = true
                        lcColumnPaddingSub.alpha = 1f
                    }
                    else -> {
                        lcColumnPaddingSub.isEnabled = true
                        lcColumnPaddingSub.alpha = 1f
                        lcColumnPaddingAdd.isEnabled = true
                        lcColumnPaddingAdd.alpha = 1f
                    }
                }
            }
        }
    }

    /**
     * Checks the fields in order (name, width, height) and stops at the first failure with a
     * toast. On success it returns the data as RESULT_OK and closes the screen through the back
     * dispatcher. canvasUrls is the list to store: either entries that already hold http, or the
     * URLs returned by the upload.
     */
    private fun saveLabelSettings(canvasUrls: List<String>?) {
        mBinding.apply {
            val name = editEtLabelName.text.toString()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(getString(R.string.edit_label_name_is_invalid))
                return
            }
            val labelWidthText = editEtLabelWidth.text.toString()
            // canChangToFloat guards the toFloat below, so a non-numeric width shows a toast
            // instead of throwing.
            if (!StringUtils.canChangToFloat(labelWidthText)) {
                ToastUtils.showShort(getString(R.string.edit_label_width_is_invalid))
                return
            }
            var labelWidth = labelWidthText.toFloat()
            // The minimum width is 0.2 inch or 5.0 mm. A value below it only shows a toast and
            // leaves the text as typed.
            if (App.isInchUnit) {
                if (labelWidth < 0.2f) {
                    ToastUtils.showShort(
                        StringUtils.builder(
                            getString(R.string.base_min_label_width),
                            " ", "0.2", " ", getString(R.string.base_units_inch)
                        )
                    )
                    return
                }
            } else {
                if (labelWidth < 5.0f) {
                    ToastUtils.showShort(
                        StringUtils.builder(
                            getString(R.string.base_min_label_width),
                            " ", "5.0", " ", getString(R.string.base_units_mm)
                        )
                    )
                    return
                }
            }
            // Both maxima share this gate. In inch mode, anything above 8.27 resets the field to
            // 8.27. In mm mode the value only matters past 210.0. Example: 150 mm passes, while
            // 250 mm is reset to 210.0 and this tap saves nothing.
            if (labelWidth > 8.27f) {
                if (App.isInchUnit) {
                    ToastUtils.showShort(
                        StringUtils.builder(getString(R.string.base_max_label_width), " ", "8.27", " ", getString(R.string.base_units_inch))
                    )
                    editEtLabelWidth.setText("8.27")
                    return
                }
                if (labelWidth > 210.0f) {
                    ToastUtils.showShort(
                        StringUtils.builder(
                            getString(R.string.base_max_label_width),
                            " ", "210.0", " ", getString(R.string.base_units_mm)
                        )
                    )
                    editEtLabelWidth.setText("210.0")
                    return
                }
            }
            val labelHeightText = editEtLabelHeight.text.toString()
            if (!StringUtils.canChangToFloat(labelHeightText)) {
                ToastUtils.showShort(getString(R.string.edit_label_height_is_invalid))
                return
            }
            val labelHeight = labelHeightText.toFloat()
            // Height allows 0.2 to 40 inches or 5 to 5000 mm. A value above the maximum is
            // replaced in the field and this tap saves nothing; a value below the minimum only
            // shows a toast.
            if (App.isInchUnit) {
                if (labelHeight < 0.2f) {
                    ToastUtils.showShort(
                        StringUtils.builder(
                            getString(R.string.base_min_label_height),
                            " ", "0.2", " ", getString(R.string.base_units_inch)
                        )
                    )
                    return
                }
                if (labelHeight > 40f) {
                    ToastUtils.showShort(
                        StringUtils.builder(
                            getString(R.string.base_max_label_height),
                            " ", "40.0", " ", getString(R.string.base_units_inch)
                        )
                    )
                    editEtLabelHeight.setText("40.0")
                    return
                }
            } else {
                if (labelHeight < 5.0f) {
                    ToastUtils.showShort(
                        StringUtils.builder(
                            getString(R.string.base_min_label_height),
                            " ", "5.0", " ", getString(R.string.base_units_mm)
                        )
                    )
                    return
                }
                if (labelHeight > 5000f) {
                    ToastUtils.showShort(
                        StringUtils.builder(
                            getString(R.string.base_max_label_height),
                            " ", "5000.0", " ", getString(R.string.base_units_mm)
                        )
                    )
                    editEtLabelHeight.setText("5000.0")
                    return
                }
            }
            val intent = Intent()
            // Only inch values are stored; initData puts them back in the fields in place of the
            // incoming size whenever they are non-zero and match that size.
            if (App.isInchUnit) {
                SPUtils.getInstance().put("lastInchWidth", labelWidth)
                SPUtils.getInstance().put("lastInchHeight", labelHeight)
            }
            // Sizes always leave in millimetres, with inch input sent through convertInchToMm. The
            // background path is always the source variant, while the chosen type travels
            // separately as -1, 512 or 1280.
            intent.putExtra(
                "flag_label_settings_data",
                LabelSettingsData(
                    name, if (App.isInchUnit) UnitConvertUtils.convertInchToMm(labelWidth).toFloat() else labelWidth,
                    if (App.isInchUnit) UnitConvertUtils.convertInchToMm(labelHeight).toFloat() else labelHeight,
                    mLabelSettingsBackground?.sourcePath,
                    when (editKBtnGroupImageType.currentPosition) {
                        1 -> 512
                        2 -> 1280
                        else -> -1
                    },
                    editSwBackgroundPrint.isChecked,
                    canvasUrls,
                    mLabelSettingsData?.labelType ?: 0,
                    shapeType,
                    columnCount,
                    columnPadding,
                    mLabelSettingsData?.canvasRotate ?: 0
                )
            )
            // The result is set before the back dispatch so the caller receives it when the screen
            // closes.
            setResult(Activity.RESULT_OK, intent)
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Records the target first so picker results can be routed, then shows a local-or-cloud
     * choice. The choice appears only once READ_MEDIA_IMAGES is granted, either already or through
     * the request; a refusal shows a toast.
     */
    private fun selectImageFrom(clickId: Int) {
        this.selectImageType = clickId
        val action = {
            showBottomList(arrayOf(getString(R.string.edit_image_local), getString(R.string.edit_image_cloud_image))) { position, _  ->
                when (position) {
                    0 -> {
                        selectLocalImage()
                    }
                    1 -> {
                        selectCloudImage()
                    }
                }
            }
        }
        if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
            action.invoke()
        } else {
            XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(
                    PermissionInterceptor(
                        R.string.base_permission_description_storage
                    )
                )
                .request { _, all ->
                    if (all) {
                        action.invoke()
                    } else {
                        ToastUtils.showShort(getString(R.string.provider_text_permission_denied))
                    }
                }
        }
    }

    /**
     * Missing data shows a dialog whose button leaves the screen, and no field is filled.
     */
    override fun initData() {
        if (mLabelSettingsData == null) {
            mTipDialog.tipMsg(R.string.base_no_data).operation(R.string.base_i_know) {
                onBackPressedDispatcher.onBackPressed()
            }.show()
            return
        }
        mBinding.apply {
            editEtLabelName.setText(mLabelSettingsData?.name)
            // Incoming sizes are millimetres, so inch mode shows them through convertMmToInch3.
            if (App.isInchUnit) {
                editEtLabelWidth.setText(
                    UnitConvertUtils.convertMmToInch3(
                        mLabelSettingsData?.width ?: 0f
                    )
                )
                editEtLabelHeight.setText(
                    UnitConvertUtils.convertMmToInch3(
                        mLabelSettingsData?.height ?: 0f
                    )
                )
                // A saved non-zero inch width replaces the converted width only when it matches
                // the size of the label being edited.
                var lastWidth = SPUtils.getInstance().getFloat("lastInchWidth", 0f)
                // The match sends the saved inch value through convertInchToMm and then
                // convertMmToInch3, and compares it with the incoming width sent through
                // convertMmToInch3, so both sides carry the same rounding. On a match the user's
                // own typed value is shown instead of the converted text.
                if (lastWidth != 0f && UnitConvertUtils.convertMmToInch3(UnitConvertUtils.convertInchToMm(lastWidth).toFloat()) == UnitConvertUtils.convertMmToInch3(mLabelSettingsData?.width ?: 0f)) {
                    editEtLabelWidth.setText(lastWidth.toString())
                }
                var lastHeight = SPUtils.getInstance().getFloat("lastInchHeight", 0f)
                if (lastHeight != 0f && UnitConvertUtils.convertMmToInch3(UnitConvertUtils.convertInchToMm(lastHeight).toFloat()) == UnitConvertUtils.convertMmToInch3(mLabelSettingsData?.height ?: 0f)) {
                    editEtLabelHeight.setText(lastHeight.toString())
                }
                editTvUnitWidth.text = getString(R.string.base_units_inch)
                editTvUnitHeight.text = getString(R.string.base_units_inch)
            } else {
                editEtLabelWidth.setText(mLabelSettingsData?.width.toString())
                editEtLabelHeight.setText(mLabelSettingsData?.height.toString())
                editTvUnitWidth.text = getString(R.string.base_units_mm)
                editTvUnitHeight.text = getString(R.string.base_units_mm)
            }
            // labelType 1 locks both size fields, in line with the read-only shape and column
            // controls set in initView.
            editEtLabelWidth.isEnabled = mLabelSettingsData?.labelType != 1
            editEtLabelHeight.isEnabled = mLabelSettingsData?.labelType != 1
            // Restores the saved print switch state, or false when it is absent.
            editSwBackgroundPrint.setCheckedNoEvent(mLabelSettingsData?.printBackground ?: false)
            // Reverse of the save mapping: 512 becomes gray and 1280 becomes black. Anything else,
            // including -1 or null, becomes original.
            val imgType = when (mLabelSettingsData?.imageType) {
                512 -> 1
                1280 -> 2
                else -> 0
            }
            editKBtnGroupImageType.setItemPosition(imgType)
            // 如果有本地地址,则加载图片
            mLabelSettingsData?.backgroundPath?.let {
                // loadImage answers through uiState, which stores the variants and previews the
                // one for the current type. changeShowState is still false here, so the print
                // switch keeps its saved state.
                mLabelSettingsVM.loadImage(it)
            } ?: kotlin.run {
                dispatchBackgroundImage(null)
            }
            mLabelSettingsData?.canvasUrls?.let {
                // The cast keeps the same list object, so later additions and deletions also
                // change the list held by mLabelSettingsData. Each entry gets a thumbnail inserted
                // before the last child.
                selectCanvasList = it as MutableList<String>
                for (item in selectCanvasList) {
                    addItemToFloatLayout(editFlBackgroundCanvasGroup, item)
                }
            }
        }
    }

    override fun startObserve() {
        mBinding.apply {
            // Switching the image type only swaps the preview among the stored variants; with no
            // background loaded it does nothing.
            editKBtnGroupImageType.setOnItemClickListener { text, position ->
                mLabelSettingsBackground?.also {
                    val path = when (position) {
                        1 -> {
                            it.grayPath
                        }

                        2 -> {
                            it.binaryPath
                        }

                        else -> {
                            it.sourcePath
                        }
                    }
                    dispatchBackgroundImage(path)
                }
            }
            // Each state update is applied field by field. A non-null loadMsg shows the progress
            // dialog and null hides it. errorMsg opens a tip dialog. labelSettingsBackground
            // replaces the stored variants and previews the one for the current type. canvasUrls
            // finishes a save started by the save button.
            mLabelSettingsVM.uiState.observe(this@LabelSettingsActivity) { state ->
                state.loadMsg?.let {
                    mProgressDialog.showLoading()
                } ?: kotlin.run {
                    mProgressDialog.hideLoading()
                }
                state.errorMsg?.let {
                    mTipDialog.tipMsg(it).operation(R.string.base_i_know).show()
                }
                state.labelSettingsBackground?.let {
                    this@LabelSettingsActivity.mLabelSettingsBackground = it
                    val position = editKBtnGroupImageType.currentPosition
                    val path = when (position) {
                        1 -> {
                            it.grayPath
                        }

                        2 -> {
                            it.binaryPath
                        }

                        else -> {
                            it.sourcePath
                        }
                    }
                    dispatchBackgroundImage(path)
                }
                state.canvasUrls?.let {
                    // Uploaded URLs go straight into saveLabelSettings, so field validation only
                    // runs now, after the upload has finished.
                    saveLabelSettings(it)
                }
            }
        }
    }

    // 使用Glide加载图片,有就显示没有就隐藏
    private fun dispatchBackgroundImage(backgroundPath: String?) {
        // A null path hides the type and print rows and the delete button and shows the add icon.
        // The print switch only follows the image after a user pick, because changeShowState is
        // false until then.
        mBinding.apply {
            editLlBackgroundImageType.isVisible(backgroundPath != null)
            editLlBackgroundPrint.isVisible(backgroundPath != null)
            if (changeShowState) {
                editSwBackgroundPrint.setCheckedNoEvent(backgroundPath != null)
            }
            backgroundPath?.also {
                Glide.with(this@LabelSettingsActivity).load(it).into(editIvBackgroundShow)
                editIvBackgroundDelete.isVisible2(true)
            } ?: kotlin.run {
                Glide.with(this@LabelSettingsActivity)
                    .load(R.mipmap.edit_label_settings_background_add_ic).into(editIvBackgroundShow)
                editIvBackgroundDelete.isVisible2(false)
            }
        }
    }

    private fun selectLocalImage() {
        // Canvas picks allow many images, each appended to the list and to the layout in result
        // order. Background picks allow only one.
        if (selectImageType == SELECT_IMAGE_TYPE_CANVAS) {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.getMimeType(""))
                .setImageEngine(BackGroundGlideEngine.createEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setCropEngine(ImageFileCropEngine(true, 0, 0))
                .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
                .setImageSpanCount(3)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        result.forEach { item ->
                            selectCanvasList.add(item.availablePath)
                            addItemToFloatLayout(mBinding.editFlBackgroundCanvasGroup, item.availablePath)
                        }
                    }

                    override fun onCancel() {

                    }
                })
        } else {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.getMimeType(""))
                .setImageEngine(BackGroundGlideEngine.createEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
                .setCropEngine(ImageFileCropEngine(true, 0, 0))
                .setImageSpanCount(3)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (selectImageType == SELECT_IMAGE_TYPE_BACKGROUND) {
                            changeShowState = true
                            // Only the first result is used. The type check repeats because
                            // selectImageType is a shared field read when the result arrives.
                            // Setting changeShowState lets the print switch follow the new image.
                            mLabelSettingsVM.loadImage(result.first().availablePath)
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    private fun selectCloudImage() {
        // Cloud images require a signed-in user. Without one, a confirm dialog offers the login
        // route and no picker opens. A picked image returns through onActivityResult with
        // REQUEST_CODE_CLOUD_IMAGE.
        if (App.userEntity.value == null) {
            showConfirm(getString(R.string.base_tip),
                getString(R.string.base_login_get_more_tip)
            ) {
                ARouter.getInstance().build("/UserModel/accountFastLogin")
                    .navigation()
            }
            return
        }
        ARouter.getInstance().build("/EditModule/CloudImageActivity")
            .withString("logoFrom", "background")
            .navigation(this, RouterPath.EditModule.REQUEST_CODE_CLOUD_IMAGE)
    }

    /**
     * Builds one canvas thumbnail: a 60dp image with a 10dp top margin and 4dp padding, plus a
     * 20dp delete icon placed 50dp from the start. The icon spans from 50dp to 70dp, so it sits
     * across the thumbnail's top edge at its end side.
     */
    private fun addItemToFloatLayout(floatlayout: QMUIFloatLayout, item: String) {
        val itemFrameLayout = FrameLayout(this)

        // 创建ImageView
        val imageView = ImageView(this)
        val params = ViewGroup.MarginLayoutParams(
            ConvertUtils.dp2px(60f), ConvertUtils.dp2px(60f)
        )
        params.setMargins(0, ConvertUtils.dp2px(10f), 0, 0) // 上边距10dp
        imageView.layoutParams = params
        imageView.setPadding(
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(4f)
        )
        imageView.setBackgroundResource(R.drawable.edit_label_settings_background_show_bg_shape)
        ImageLoader.displayImageDefault(this, imageView, item)

        // 创建删除图标
        val deleteIcon = ImageView(this)
        deleteIcon.setImageResource(R.drawable.base_icon_item_delete)
        val deleteParams = ViewGroup.MarginLayoutParams(
            ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f)
        )
        deleteParams.marginStart = ConvertUtils.dp2px(50f)
        deleteIcon.layoutParams = deleteParams

        val topMargin = (deleteIcon.getLayoutParams() as? ViewGroup.MarginLayoutParams)?.topMargin
        // 设置删除图标的点击事件
        deleteIcon.clickWithTrigger {
            // 删除当前项
            floatlayout.removeView(itemFrameLayout)
            selectCanvasList.remove(item)
        }

        // 将ImageView和删除图标添加到Frame
        itemFrameLayout.addView(imageView)
        itemFrameLayout.addView(deleteIcon)

        // Inserting at childCount - 1 keeps the add tile last, which the group's click listener
        // relies on. With an empty layout the index is -1, which ViewGroup.addView treats as
        // append.
        floatlayout.addView(itemFrameLayout, floatlayout.childCount - 1)
    }

    /**
     * Builds the add tile: the same 60dp size and top margin as a thumbnail, but with 20dp padding
     * around the add icon. The icon is loaded with Coil, and the tile is appended as the last
     * child.
     */
    private fun addItemToFloatLayout(floatlayout: QMUIFloatLayout) {
        // 创建ImageView
        val imageView = ImageView(this)
        val params = ViewGroup.MarginLayoutParams(
            ConvertUtils.dp2px(60f),
            ConvertUtils.dp2px(60f)
        )
        params.setMargins(0, ConvertUtils.dp2px(10f), 0, 0) // 上边距10dp
        imageView.layoutParams = params

        val padding = ConvertUtils.dp2px(20f)
        imageView.setPadding(padding, padding, padding, padding)
        imageView.setBackgroundResource(R.drawable.edit_label_settings_background_show_bg_shape)
        imageView.load(R.mipmap.edit_label_settings_background_add_ic)

        val itemFrameLayout = FrameLayout(this)
        itemFrameLayout.addView(imageView)

        floatlayout.addView(itemFrameLayout)
    }

    /**
     * Sends the whole list for upload, local and remote entries alike, but only when it is
     * non-empty and qiniuToken is set. The URLs come back through uiState.canvasUrls.
     */
    private fun uploadCanvasImages() {
        if (selectCanvasList.isEmpty()) {
            return
        }
        qiniuToken?.also { token ->
            mLabelSettingsVM.uploadCanvasImages(selectCanvasList, token)
        }
    }

    /**
     * Handles only the cloud picker's OK result, routed by selectImageType. A background loads its
     * flag_cloud_image path through the view model with changeShowState set. A canvas pick appends
     * the flag_cloud_image_url value to the list and the layout.
     */
    @Deprecated("废了也还要用")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (RouterPath.EditModule.REQUEST_CODE_CLOUD_IMAGE == requestCode) {
                if (selectImageType == SELECT_IMAGE_TYPE_BACKGROUND) {
                    data?.getStringExtra("flag_cloud_image")?.also {
                        changeShowState = true
                        mLabelSettingsVM.loadImage(it)
                    }
                } else if (selectImageType == SELECT_IMAGE_TYPE_CANVAS) {
                    data?.getStringExtra("flag_cloud_image_url")?.also {
                        selectCanvasList.add(it)
                        addItemToFloatLayout(mBinding.editFlBackgroundCanvasGroup, it)
                    }
                }
            }
        }
    }
}
