/*
 * Runs the editor's attribute panel for an image element: the user can replace the picture, pick
 * black-and-white or greyscale display, set the threshold, and toggle proportional scaling and
 * double colour. Each control passes its change to the host activity through
 * OnFragmentInteractionListener. onAttach requires the host to implement it, and onDetach clears
 * it. A new picture arrives either through the picture-selector callback (local pictures) or as an
 * EventBus LogoEvent tagged "modify" (icon and cloud pages). When the shared EditViewModel reports
 * a selected graphical, fresh copies its settings back into the controls.
 */
package com.allavio.edit.ui.fragment

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.loadBitmap
import com.evbelor.lib.mvvm.ktx.loadRoundImageRadius10
import com.evbelor.lib.mvvm.util.BackGroundGlideEngine
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.kyleduo.switchbutton.SwitchButton
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalImage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.impl.BottomListPopupView
import com.allavio.base.ui.widget.KButtonGroupNew
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.event.LogoEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.ImageFileCropEngine
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentAttributeImageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.allavio.provider.utils.ActivityUtils.showBottomList
import com.allavio.provider.utils.ActivityUtils.showConfirm

class AttributeImageFragment() : BaseVBFragment<EditFragmentAttributeImageBinding>(
    R.layout.edit_fragment_attribute_image
) {

    companion object {
        private const val CODE_REQUEST_EXTERNAL_STORAGE_FOR_INSERT = 9993
    }

    /**
     * Holds the host activity between onAttach and onDetach. Every forwarding call uses ?. so
     * events that arrive after detach are dropped silently.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null
    /**
     * Mirrors which colour icon is selected. Only changeDoubleColorState writes it, so the flag
     * and the two icons' selected states always change together.
     */
    private var doubleColor = false
    private var imageMode = -1//图片的显示模式,黑白或者灰度

    private lateinit var ivDefaultColor: ImageView
    private lateinit var ivDoubleColor: ImageView
    private lateinit var ivDoubleColorMapping: TextView
    private lateinit var imageType: KButtonGroupNew
    private lateinit var swProportionalScaling: SwitchButton
    private lateinit var isbDefinition: IndicatorSeekBar

    private lateinit var tvDefinition: TextView
    private lateinit var llDefinition: LinearLayout

    /**
     * The last bottom list shown is kept so that showSelectList can tell whether it is still open.
     */
    private var bottomPopup: BottomListPopupView? = null

    private val editViewModel by sharedViewModel<EditViewModel>()

    /**
     * Receives the single picture chosen in selectPicture and forwards it as the replacement
     * image, together with the current imageMode.
     */
    private val mLogoResultCallback: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Guards against an empty result list; an empty or null first entry shows the
                // error toast instead.
                if (result.size > 0 && result[0] != null) {
                    // 图片路径
                    if (null != onFragmentInteractionListener) {
                        val media = result[0]
                        media?.let { mediaF ->
                            onFragmentInteractionListener?.modifyImage(mediaF.cutPath ?: mediaF.realPath,false,imageMode)
                            mBinding.editIvChangeImage.loadRoundImageRadius10(mediaF.cutPath ?: mediaF.realPath)
                        }
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.edit_get_img_error))
                }
            }

            override fun onCancel() {}
        }

    override fun initData() {
        loadData()
    }

    /**
     * Looks up the views that are not reached through mBinding directly, then wires each control
     * to its listener callback. These lateinit fields must be set here before loadData or fresh
     * touch them.
     */
    override fun initView() {
        with(mBinding.root) {
            ivDoubleColorMapping = findViewById(R.id.edit_tv_double_color_mapping)
            ivDefaultColor = findViewById(R.id.edit_iv_default_color)
            ivDoubleColor = findViewById(R.id.edit_iv_double_color)
            imageType = findViewById(R.id.edit_k_btn_group_image_type)
            swProportionalScaling = findViewById(R.id.edit_sw_proportional_scaling)
            isbDefinition = findViewById(R.id.isb_definition)
            tvDefinition = findViewById(R.id.tv_definition_value)
            llDefinition = findViewById(R.id.edit_ll_image_definition)
        }

        //更改图片
        mBinding.editIvChangeImage.clickWithTrigger {

            showSelectList()
        }

        //显示模式,
        imageType.setAdapter(object : KButtonGroupNew.KButtonAdapter {
            override fun getViewText(position: Int): String {
                return when (position) {
                    0 -> getString(R.string.base_text_image_black)
                    1 -> getString(R.string.base_text_image_gray)
                    else -> ""
                }
            }

            override fun getCount() = 2

        })
        // The mode is chosen by comparing the button text with the two label strings, not by
        // position. Black sets mode 0 and shows the threshold row, grey sets mode 1 and hides it,
        // and any other text gives -1.
        imageType.setOnItemClickListener { v, position ->
            // 0 黑白
            // 1 灰度
            if (v == getString(R.string.base_text_image_black)) {
                imageMode = 0
                llDefinition.visibility = View.VISIBLE
            } else if (v == getString(R.string.base_text_image_gray)) {
                imageMode = 1
                llDefinition.visibility = View.GONE
            } else {
                imageMode = -1
                llDefinition.visibility = View.GONE
            }
            onFragmentInteractionListener?.modifyDisplayMode(imageMode)
        }
        // Selects black as the starting button.
        imageType.setItemPosition(0)

        //等比例缩放
        swProportionalScaling.setOnCheckedChangeListener { checkboxView, isChecked ->
            onFragmentInteractionListener?.modifyScaleType(if (isChecked) 1 else 0)
        }

        //清晰度
        isbDefinition.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                seekParams.run {
                    // The label and the threshold are updated on every seek step, so the element
                    // changes live while dragging, not only on release.
                    tvDefinition.text = progress.toString()
                    onFragmentInteractionListener?.run {
                        modifyThreshold(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })

        mBinding.editTvCurrentImage.clickWithTrigger {
        }
    }

    /**
     * Offers three sources: local picture (0), common icons (1) and cloud images (2).
     */
    fun showSelectList() {
        // Returns early so repeated taps cannot stack a second list on top of an open one.
        if (bottomPopup?.isShow == true) {
            return
        }
        bottomPopup = activity?.let {
            it.showBottomList(arrayOf(
                    getString(R.string.edit_image_local),
                    getString(R.string.base_normal_icon),
                    getString(R.string.edit_image_cloud_image),
                )
            ) { position: Int, data: String ->
                run {
                    // Only the cloud option needs a logged-in user. With no user, a confirm dialog
                    // offers the fast-login route, and the return skips both navigation and the
                    // analytics call.
                    if (position > 1) {
                        if (App.userEntity.value == null) {
                            activity?.let { mactivity ->
                                mactivity.showConfirm(getString(R.string.base_tip),
                                    getString(R.string.base_login_get_more_tip)
                                ) {
                                    ARouter.getInstance().build("/UserModel/accountFastLogin")
                                        .navigation()
                                }
                            }
                            return@showBottomList
                        }
                    }

                    if (position == 0) {

                        // Both the media-image and camera permissions must be granted. The request
                        // path opens the gallery only when all of them are granted and otherwise
                        // shows a denial toast.
                        if (XXPermissions.isGranted(requireContext(), Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.CAMERA)) {
                            selectPicture()
                        } else {
                            XXPermissions.with(requireContext())
                                .permission(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.CAMERA)
                                .interceptor(PermissionInterceptor(R.string.base_permission_description_storage))
                                .request { _, all ->
                                    if (all) {
                                        selectPicture()
                                    } else {
                                        ToastUtils.showShort(getString(R.string.provider_text_permission_denied))
                                    }
                                }
                        }
                    } else if (1 == position) {
                        // Both the icon page and the cloud page get logoFrom = "modify", the same
                        // operation string that onLogoAttributeReceive accepts.
                        ARouter.getInstance()
                            .build("/TemplateModule/logoActivity").withString(
                                "logoFrom",
                                "modify"
                            ).navigation()
                    } else if (2 == position) {
                        ARouter.getInstance()
                            .build("/EditModule/CloudImageActivity").withString(
                                "logoFrom",
                                "modify"
                            ).navigation()
                    }
                    // Maps the chosen position to the label sent with the analytics event, with a
                    // fallback for any other position.
                    val itemValue = when (position) {
                        0 -> "本地图标"
                        1 -> "常用图标"
                        2 -> "云端图标"
                        else -> "未知"

                    }
                    BuriedPointUtils.editItemOperation(3, "image_type", itemValue)

                }
            }
        }
    }

    override fun startObserve() {
        // The sticky observation also delivers the selection that already exists when the panel
        // starts observing. Only graphicals of type 3 refresh the panel.
        editViewModel.selectBaseGraphical.observeSticky(this) {
            it?.run {
                if (graphicalType == 3) {
                    fresh(this)
                }
            }
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // Sets up the colour controls and starts in the default-colour state; initData calls it
        // once.
        ivDoubleColorMapping.clickWithTrigger {
            ARouter.getInstance().build("/EditModule/DoubleColorPrintTipActivity")
                .navigation()
        }
        ivDefaultColor.clickWithTrigger {
            // The default colour icon always switches double colour off.
            changeDoubleColorState(false)

            // changeDoubleColorState(false) has just cleared the flag, so this call always sends
            // null.
            onFragmentInteractionListener?.apply {
                modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        }
        // Toggles double colour: the listener gets the colour string when the flag turns on and
        // null when it turns off.
        ivDoubleColor.clickWithTrigger {
            changeDoubleColorState(!doubleColor)
            onFragmentInteractionListener?.apply {
                modifyDoubleColor(if (doubleColor) "#FF0000" else null)
            }
        }

        changeDoubleColorState(false)

    }

    /**
     * Keeps exactly one of the two colour icons selected, matching the flag.
     */
    private fun changeDoubleColorState(dbColor: Boolean) {
        doubleColor = dbColor
        if (doubleColor) {
            ivDefaultColor.isSelected = false
            ivDoubleColor.isSelected = true
        } else {
            ivDefaultColor.isSelected = true
            ivDoubleColor.isSelected = false
        }
    }


    /**
     * Opens the gallery in single-selection mode with cropping enabled; the chosen file comes back
     * through mLogoResultCallback.
     */
    private fun selectPicture() {
        PictureSelector.create(context)
            .openGallery(PictureMimeType.getMimeType(""))
            .setImageEngine(BackGroundGlideEngine.createEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(ImageFileCropEngine(true, 0, 0))
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .setImageSpanCount(3)
            .forResult(mLogoResultCallback)
    }

    /**
     * Echoes the selected image's stored attributes into the controls; any graphical that is not a
     * GraphicalImage is ignored.
     */
    private fun fresh(baseGraphical: BaseGraphical) {
        if (baseGraphical !is GraphicalImage) {
            return
        }
        baseGraphical.run {
            // Inside run, doubleColor is the GraphicalImage's own property, which is closer than
            // the fragment field. A non-null value turns the double-colour icon on.
            changeDoubleColorState(doubleColor != null)

            // Only the high byte of displayMode chooses the button: masked 1280 selects black,
            // masked 512 selects grey, and anything else falls back to black.
            when (displayMode and 0xFF00) {
                1280 -> {
                    imageType.setItemPosition(0)
                }
                512 -> {
                    imageType.setItemPosition(1)
                }
                else -> {
                    imageType.setItemPosition(0)
                }
            }
            // The threshold row is shown only when displayMode is exactly 1280; the masked check
            // above does not control it.
            if (displayMode == 1280) {
                llDefinition.visibility = View.VISIBLE
            } else {
                llDefinition.visibility = View.GONE
            }//（0黑白，1灰度）
            // The no-event setter restores the switch without sending modifyScaleType back to the
            // host.
            swProportionalScaling.setCheckedNoEvent(scaleType == 1)
            tvDefinition.text = threshold.toString()
            isbDefinition.setProgressNotNoticeChange(threshold.toFloat())//回显清晰度值
            mBinding.editIvChangeImage.loadBitmap(originImage)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails immediately with a RuntimeException
        // instead of failing later.
        onFragmentInteractionListener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement AttributeImageFragment.OnFragmentInteractionListener")
        }
        // EventBus throws if the same subscriber registers twice, so it registers only when it is
        // not already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Callbacks the host activity implements to apply each panel change to the selected image
     * element.
     */
    interface OnFragmentInteractionListener {
        fun modifyImage(imgPath: String, isLogo: Boolean, imageMode: Int)
        fun modifyScaleType(scaleType: Int)
        fun modifyDisplayMode(displayMode: Int)
        fun modifyThreshold(progress: Int)
        fun modifyDoubleColor(doubleColor: String?)
    }


    /**
     * 接收修改图片的logo事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoAttributeReceive(logoEvent: LogoEvent) {
        // Only events tagged "modify" are handled; other operations on the shared LogoEvent are
        // ignored.
        if ("modify" == logoEvent.operation) {
            val imageUri = logoEvent.imageUri

            // A non-null URI replaces the image with the current imageMode and updates the
            // preview. A null URI shows an error, and if only the listener is missing, nothing
            // happens.
            if (null != onFragmentInteractionListener && imageUri != null) {
                onFragmentInteractionListener?.modifyImage(imageUri,false,imageMode)
                mBinding.editIvChangeImage.loadRoundImageRadius10(imageUri)
            } else if (imageUri == null) {
                ToastUtils.showShort(getString(R.string.edit_get_logo_error))
            }
        }
    }

}
