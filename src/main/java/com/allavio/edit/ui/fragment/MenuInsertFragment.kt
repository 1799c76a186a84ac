/*
 * Shows the editor's insert menu as a grid of InsertItem tiles and turns each tap into a call on
 * the hosting context, which must implement OnFragmentInteractionListener. initView picks a layout
 * by App.isCN: ten tiles in five columns, three of them with the VIP flag, or eight tiles in four
 * columns with none flagged. A tap goes through clickItem, which matches the tile's text against
 * string resources. The image tile opens a bottom list that leads to the local gallery picker, a
 * routed logo screen or a routed cloud image screen. Logo results come back as LogoEvent over
 * EventBus, which the fragment registers for in onAttach and unregisters from in onDetach.
 */
package com.allavio.edit.ui.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.util.BackGroundGlideEngine
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.allavio.base.utils.GuideUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.data.bean.InsertItem
import com.allavio.edit.utils.BarcodeTypePrefs
import com.allavio.edit.utils.EditorPrefs
import com.allavio.edit.utils.QrCodeTypePrefs
import com.allavio.provider.common.App
import com.allavio.provider.event.LogoEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.ImageFileCropEngine
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentMenuInsertBinding
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.allavio.provider.utils.ActivityUtils.showBottomList
import com.allavio.provider.utils.ActivityUtils.showConfirm

class MenuInsertFragment : BaseVBFragment<EditFragmentMenuInsertBinding>(R.layout.edit_fragment_menu_insert) {
    /**
     * Set in onAttach from the context and cleared in onDetach, so every forwarding call uses ?.
     * and does nothing while the fragment is detached.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null

    companion object {
        private const val CODE_REQUEST_EXTERNAL_STORAGE_FOR_INSERT = 9991
    }

    override fun initView() {
        // The grid shape depends on this flag; a null value counts as false and takes the
        // four-column branch.
        if (App.isCN.value == true) {
            val spanCount = 5
            // Leftover horizontal width after the columns at their fixed dimension width. For
            // example, on a 1080px screen where normal_120dp resolves to 200px, 1080 - 5 * 200 =
            // 80px remain. Dividing by 6 (columns + 1) gives about 13px each for the two outer
            // margins and the four gaps.
            val marginLeft =
                ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.normal_120dp) * spanCount
            // Applies the same share of leftover width on both sides, so the outer gaps match the
            // vertical dividers set below.
            mBinding.editRvInsertMenu.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = marginLeft / 6
                marginEnd = marginLeft / 6
            }
            // The horizontal divider spaces the rows by a fixed dimension, and the vertical
            // divider spaces the columns by the leftover-width share.
            mBinding.editRvInsertMenu.grid(spanCount)
                .divider {
                    setDivider(resources.getDimensionPixelSize(R.dimen.normal_56dp))
                    orientation = DividerOrientation.HORIZONTAL
                }
                .divider {
                    setDivider(marginLeft / 6)
                    orientation = DividerOrientation.VERTICAL
                }
                .setup {
                    addType<InsertItem>(R.layout.edit_fragment_menu_insert_item)
                    // getModel returns the InsertItem bound to the tapped row, so every tile uses
                    // the one dispatcher, clickItem.
                    onClick(R.id.item) {
                        clickItem(getModel<InsertItem>())
                    }
                }.models = listOf(
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_text_pressed
                    text = getString(R.string.edit_menu_text)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_barcode_pressed
                    text = getString(R.string.edit_menu_barcode)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_qr_code_pressed
                    text = getString(R.string.edit_menu_qr_code)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_image_pressed
                    text = getString(R.string.edit_menu_image)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_date_time_pressed
                    text = getString(R.string.edit_menu_date_time)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_line_pressed
                    text = getString(R.string.edit_menu_line)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_shape_pressed
                    text = getString(R.string.edit_menu_shape)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_table_pressed
                    text = getString(R.string.edit_menu_table)
                    showVipFlag = true
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_ocr_pressed
                    text = getString(R.string.edit_insert_ocr)
                    showVipFlag = true
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_voice_pressed
                    text = getString(R.string.edit_insert_voice)
                    showVipFlag = true
                },
            )
        } else {
            // Same layout math with four columns. For example, 1080 - 4 * 200 = 280px left,
            // divided by 5 gives 56px per margin and gap.
            val spanCount = 4
            val marginLeft =
                ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.normal_120dp) * spanCount
            mBinding.editRvInsertMenu.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = marginLeft / (spanCount + 1)
                marginEnd = marginLeft / (spanCount + 1)
            }
            mBinding.editRvInsertMenu.grid(spanCount)
                .divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(resources.getDimensionPixelSize(R.dimen.normal_56dp))
                }
                .divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(marginLeft / (spanCount + 1))
                    // Limits the column divider to tiles of the one registered item layout.
                    onEnabled { itemViewType == R.layout.edit_fragment_menu_insert_item }
                }
                .setup {
                    addType<InsertItem>(R.layout.edit_fragment_menu_insert_item)
                    onClick(R.id.item) {
                        clickItem(getModel<InsertItem>())
                    }
                }.models = listOf(
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_text_pressed
                    text = getString(R.string.edit_menu_text)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_barcode_pressed
                    text = getString(R.string.edit_menu_barcode)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_qr_code_pressed
                    text = getString(R.string.edit_menu_qr_code)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_image_pressed
                    text = getString(R.string.edit_menu_image)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_date_time_pressed
                    text = getString(R.string.edit_menu_date_time)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_line_pressed
                    text = getString(R.string.edit_menu_line)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_shape_pressed
                    text = getString(R.string.edit_menu_shape)
                    showVipFlag = false
                },
                InsertItem().apply {
                    imageRes = R.drawable.edit_selector_table_pressed
                    text = getString(R.string.edit_menu_table)
                    showVipFlag = false
                },
            )
        }

    }

    /**
     * Offers three image sources in a fixed order: index 0 is the local gallery, 1 is the logo
     * screen and 2 is cloud images. The callback branches on that index, so reordering the array
     * changes which action each entry starts.
     */
    private fun showList() {
        // A null activity, for example after detaching, shows nothing.
        activity?.let {
            it.showBottomList(arrayOf(
                    getString(R.string.edit_image_local),
                    getString(R.string.base_normal_icon),
                    getString(R.string.edit_image_cloud_image)
                )
            ) { position, _ ->
                if (position > 1) {//云端图片需要登陆
                    if (App.userEntity.value == null) {
                        activity?.let {
                            it.showConfirm(getString(R.string.base_tip),
                                getString(R.string.base_login_get_more_tip)
                            ) {
                                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                            }
                        }
                        // Leaves the callback so the cloud image screen is not opened for a user
                        // who is not logged in.
                        return@showBottomList
                    }
                }
                if (position == 0) {
                    // The picker is opened only when both media-read and camera permissions are
                    // held. If not, both are requested together, and the picker opens only if all
                    // of them are granted.
                    if (XXPermissions.isGranted(
                            requireContext(),
                            Permission.READ_MEDIA_IMAGES,
                            Permission.CAMERA
                        )
                    ) {
                        selectPicture()
                    } else {
                        XXPermissions.with(requireContext())
                            .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                            .interceptor(PermissionInterceptor(R.string.base_permission_description_storage))
                            .request { _, allGranted ->
                                if (allGranted) {
                                    selectPicture()
                                } else {
                                    // Any denied permission ends the flow with a toast, and
                                    // nothing is inserted.
                                    ToastUtils.showShort(getString(R.string.provider_text_permission_denied))
                                }
                            }
                    }
                } else if (1 == position) {
                    // The "insert" value passed as logoFrom is the same literal that
                    // onLogoAttributeReceive checks on a returning LogoEvent.
                    ARouter.getInstance().build("/TemplateModule/logoActivity").withString(
                        "logoFrom", "insert"
                    ).navigation()
                } else if (2 == position) {
                    ARouter.getInstance().build("/EditModule/CloudImageActivity").withString(
                        "logoFrom", "insert"
                    ).navigation()
                }
            }
        }
    }

    /**
     * Delegates to loadData.
     */
    override fun initData() {
        loadData()
    }

    override fun startObserve() {

        // The insert guide appears until either guide callback saves the flag as true, so it shows
        // once per stored preference.
        if (!EditorPrefs.getEditInsertGuideStatus()) {
            // Posting defers the guide until the RecyclerView has been laid out, so the guide can
            // anchor to its measured position. The activity check skips the guide if the fragment
            // has lost its host by then.
            mBinding.editRvInsertMenu.post {
                activity?.let {
                    GuideUtils.showEditInsertGuide(
                        requireActivity(),
                        mBinding.editRvInsertMenu,
                        R.layout.guide_edit_opt_tip,
                        object : GuideUtils.OnGuideListener {
                            override fun onClickGuideOutSide() {
                                // A tap outside or inside the guide has the same effect: the guide
                                // is marked as seen.
                                EditorPrefs.saveEditInsertGuideStatus(true)
                            }

                            override fun onClickGuideInside() {
                                EditorPrefs.saveEditInsertGuideStatus(true)
                            }

                        })
                }
            }
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement the listener, so later
     * insert calls can assume it is present.
     */
    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        if (requireContext() !is OnFragmentInteractionListener) {
            throw RuntimeException("${requireContext()} must implement MenuInsertFragment.OnFragmentInteractionListener")
        }
        onFragmentInteractionListener = requireContext() as OnFragmentInteractionListener
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice, and onAttach can run again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Mirrors onAttach: the listener is dropped and the EventBus subscription removed, so no
     * LogoEvent reaches a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Routes a tile by comparing its text with each string resource in turn; the first equal
     * branch wins, and text matching no branch is ignored. Barcode and QR tiles pass the code type
     * currently stored in their prefs, and the image tile opens the source list instead of
     * inserting directly.
     */
    private fun clickItem(item: InsertItem) {
        when (item.text) {
            getString(R.string.edit_menu_text) -> {
                onFragmentInteractionListener?.insertText()
            }

            getString(R.string.edit_menu_barcode) -> {
                onFragmentInteractionListener?.insertBarCode(BarcodeTypePrefs.readCodeType())
            }

            getString(R.string.edit_menu_qr_code) -> {
                onFragmentInteractionListener?.insertQrCode(QrCodeTypePrefs.readCodeType())
            }

            getString(R.string.edit_menu_image) -> {
                showList()
            }

            getString(R.string.edit_menu_line) -> {
                onFragmentInteractionListener?.insertLine()
            }

            getString(R.string.edit_menu_shape) -> {
                onFragmentInteractionListener?.insertShape()
            }


            getString(R.string.edit_menu_table) -> {
                onFragmentInteractionListener?.insertTable()
            }

            getString(R.string.edit_menu_date_time) -> {
                onFragmentInteractionListener?.insertDateTime()
            }

            getString(R.string.edit_insert_ocr) -> {
                onFragmentInteractionListener?.insertOcrText()
            }

            getString(R.string.edit_insert_voice) -> {
                onFragmentInteractionListener?.insertVoiceOcrText()
            }

        }
    }

    /**
     * Opens the gallery in single-selection mode with a crop engine and a three-column grid.
     * Nothing opens when there is no context.
     */
    private fun selectPicture() {
        context?.let {
            PictureSelector.create(it)
                .openGallery(PictureMimeType.getMimeType(""))
                .setImageEngine(BackGroundGlideEngine.createEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(ImageFileCropEngine(true, 0, 0))
                .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
                .setImageSpanCount(3)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first result is used. An empty list or a null first entry shows
                        // an error toast instead.
                        if (result.size > 0 && result[0] != null) {
                            onFragmentInteractionListener?.let {
                                // availablePath is handed to insertImage together with the fixed
                                // value 1280 as imageMode.
                                onFragmentInteractionListener?.insertImage(
                                    result[0].availablePath,
                                    1280
                                )
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.edit_get_img_error))
                        }
                    }

                    // Cancelling the picker inserts nothing and shows no message.
                    override fun onCancel() {//取消
                    }
                })
        }
    }


    /**
     * Delivered on the main thread because it may show a toast or call into the host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoAttributeReceive(logoEvent: LogoEvent) {
        // Events with any other operation are ignored.
        if ("insert" == logoEvent.operation) {
            var logoFileUri = logoEvent.imageUri
            if (onFragmentInteractionListener != null && logoFileUri != null) {
                onFragmentInteractionListener?.insertLogo(logoFileUri)
            } else if (logoFileUri != null) {
                ToastUtils.showShort(getString(R.string.edit_get_logo_error))
            }
        }
    }


    /**
     * Has an empty body, so initData does no work beyond calling it.
     */
    fun loadData() {
    }


    //通过监听事件中的参数信息返回相关内容进行展示
    interface OnFragmentInteractionListener {
        /**
         * Called by selectPicture with the chosen file's available path and the imageMode value it
         * passes.
         */
        fun insertImage(imgPath: String, imageMode: Int)

        /**
         * Called by onLogoAttributeReceive with the image URI string from a LogoEvent.
         */
        fun insertLogo(imgPath: String)

        /**
         * 插入二维码
         *
         * @param codeType 二维码类型
         */
        fun insertQrCode(codeType: Int)

        /**
         * 插入条形码
         *
         * @param codeType 条形码类型
         */
        fun insertBarCode(codeType: Int)


        //插入文本
        fun insertText()

        //插入日期
        fun insertDateTime()

        //插入线条
        fun insertLine()

        //插入形状
        fun insertShape()

        //插入表格
        fun insertTable()


        //插入ocr扫描
        fun insertOcrText()


        //插入语音转文字
        fun insertVoiceOcrText()
    }

}
