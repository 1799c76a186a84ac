/*
 * Collects a feedback report (problem or advice type, description, optional phone or email, up to
 * three screenshots) and hands it to FeedBackViewModel in three chained stages. clickCommit
 * validates the input and asks the view model to compress the chosen image paths. The problemFiles
 * observer passes the resulting files to uploadFile, and the uploadUrls observer sends the final
 * report with user and device details. uiState drives the loading dialog, error toasts and the
 * exit after success. initView must assign the view fields before loadData runs, because loadData
 * dereferences them with !!.
 */
package evteren.mine.ui.feedback.main

import android.Manifest
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.BackGroundGlideEngine
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.evbelor.lib.mvvm.widget.SpaceItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.UserConstant
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.KItemDecoration
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.UrlHolder
import com.allavio.base.utils.VerificationUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.base.utils.permission.PermissionNameConvert
import com.allavio.provider.common.App
import com.allavio.provider.utils.ActivityUtils

import evteren.mine.adapter.FeedbackProblemImageAdapter
import com.allavio.user.data.bean.ProblemImage

import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserFeedbackActivityBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : BaseVBActivity<UserFeedbackActivityBinding>(R.layout.user_feedback_activity) {

    /**
     * Shared with the adapter: real images (item type 1) come first, then the addImage placeholder
     * (type 2) while fewer than three images are chosen.
     */
    private lateinit var imageList: MutableList<ProblemImage>
    /**
     * Single placeholder instance; indexOf, contains and remove find it by this exact object, so
     * it must never be replaced by a new ProblemImage.
     */
    private lateinit var addImage: ProblemImage
    private var problemImageAdapter: FeedbackProblemImageAdapter? = null
    private var etFeedbackContent: EditText? = null
    private var etPhone: EditText? = null
    private var rvProblemImage: RecyclerView? = null
    private var rgProblem: RadioGroup? = null
    private var contentCount: TextView? = null
    private var imageCount: TextView? = null
    /**
     * Starts as ERROR; loadData may switch it from the intent, and the radio group listener keeps
     * it in sync with the checked button.
     */
    private var feedbackType = UserConstant.FeedbackType.ERROR
    /**
     * Empty until loadData finds a logged-in user; clickCommit replaces it with GUEST_ID when no
     * user entity exists.
     */
    private var userId = ""


    private val fbViewModel: FeedBackViewModel by viewModel()
    /**
     * Created on first use; showLoading and hindLoading check isShow so repeated states don't show
     * or hide it twice.
     */
    private val mCircleLoadingView by lazy {
        KCircleProgressDialog(this)
    }

    override fun startObserve() {
        // Second stage: fires after compressImage, turning the compressed files into absolute
        // paths for upload.
        fbViewModel.problemFiles.observe(this) { list ->
            val paths: MutableList<String> = ArrayList()
            for (file in list) {
                paths.add(file.absolutePath)
            }
            fbViewModel.uploadFile(paths)
        }

        fbViewModel.uploadUrls.observe(this) {
            // For guests the contact field doubles as the user name, since no profile name was
            // loaded.
            if (userId == GUEST_ID) {
                userName = etPhone?.text.toString()
            }

            // Final stage: the uploaded image URLs are combined with the form fields as read at
            // this moment, plus OS, app version and the kept printer's name, firmware and serial;
            // the printer values are null when no device is kept.
            fbViewModel.upload(
                userId,
                userName,
                etPhone?.text.toString(),
                feedbackType,
                etFeedbackContent?.text.toString(),
                it!!,
                AppUtils.getMobileInfo(),
                AppUtils.getSdkInt().toString(),
                com.blankj.utilcode.util.AppUtils.getAppVersionName(),
                DeviceHelper.getDeviceKeep()?.printerName,
                DeviceHelper.getDeviceKeep()?.firmwareVersion,
                DeviceHelper.getDeviceKeep()?.sn
            )
        }

        // Each state both sets the loading dialog and, independently, may trigger exitFeedback and
        // show an error toast.
        fbViewModel.uiState.observeSticky(this) { state ->
            if (state.showLoading) {
                showLoading()
            } else {
                hindLoading()
            }

            if (state.showSuccess) exitFeedback()
            state.error?.let { ToastUtils.showShort(it) }
        }
    }

    private fun hindLoading() {
        if (mCircleLoadingView.isShow) {
            mCircleLoadingView.hideLoading()
        }
    }

    private fun showLoading() {
        if (!mCircleLoadingView.isShow) mCircleLoadingView.showLoading()
    }

    /**
     * Filled by loadData from the user entity, or overwritten with the contact text for guests
     * just before upload.
     */
    private var userName: String? = null


    override fun initData() {
        loadData()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()

        val toolbar = findViewById<Toolbar>(R.id.tbTitle)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Opens the feedback history screen through its ARouter path.
        findViewById<View>(R.id.ivHistory).clickWithTrigger {
            ARouter.getInstance().build("/UserModule/feedbackHistoryActivity").navigation()

        }

        val tvCommit = findViewById<TextView>(R.id.user_tv_commit_feedback)
        // The button is disabled and dimmed for 1000 ms before clickCommit runs, so a quick second
        // tap cannot start a second submission in that window.
        tvCommit.clickWithTrigger {
            tvCommit.isEnabled = false
            tvCommit.alpha = 0.5f
            tvCommit.postDelayed({
                tvCommit.isEnabled = true
                tvCommit.alpha = 1f
            }, 1000)
            clickCommit()
        }

        etFeedbackContent = findViewById(R.id.user_et_feedback_content)
        etPhone = findViewById(R.id.user_et_phone)
        rvProblemImage = findViewById(R.id.user_rv_problem_image)
        rgProblem = findViewById(R.id.user_rg_problem)
        contentCount = findViewById(R.id.user_tv_feedback_content_count)
        imageCount = findViewById(R.id.user_tv_image_count)


        //在线客服
        findViewById<View>(R.id.user_ll_online_service).let {
            ClickUtils.applySingleDebouncing(it) { v: View? ->
                ARouter.getInstance()
                    .build("/WebModule/webActivity")
                    .withString("url", UrlHolder.ONLINE_SERVICE_URL)
                    .withString("url_name", getString(R.string.base_text_online_service))
                    .withBoolean("url_show_title", false)
                    .navigation()
            }
            // The online service entry appears only when the app version code exceeds this
            // threshold, and the App.isCn check below hides it regardless of version.
            if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() > 201300000)
                it.visibility = View.VISIBLE
            else
                it.visibility = View.GONE

            if (!App.isCn) it.visibility = View.GONE
        }

    }


    /**
     * Fills the user fields and contact box, builds the image grid with only the placeholder,
     * selects the feedback type, and wires the counters and listeners.
     */
    fun loadData() {
        val userEntity = App.userEntity.value
        if (userEntity != null) {
            userId = userEntity.userId.orEmpty()
            userName = userEntity.userName
            etPhone?.setText(userEntity.savedAccount)
        }

        // The list starts as just the placeholder, so the grid shows a single add tile and the
        // image count reads 0.
        imageList = ArrayList()
        addImage = ProblemImage()
        addImage.setItemType(2)
        imageList.add(addImage)
        problemImageAdapter = FeedbackProblemImageAdapter(imageList)

        rvProblemImage!!.addItemDecoration(SpaceItemDecoration(10, 0, 10, 10))
        rvProblemImage!!.adapter = problemImageAdapter
        rvProblemImage!!.addItemDecoration(KItemDecoration(this, R.drawable.user_decoration_problem_image))
        // The adapter reports add-tile taps and delete taps back here; both edit imageList
        // directly, then notify the adapter.
        problemImageAdapter!!.setOnOperationListener(object : FeedbackProblemImageAdapter.OnOperationListener {
            override fun addImage() {
                // Both branches need CAMERA and READ_MEDIA_IMAGES; on Android 13+ the request goes
                // straight out and a denial toasts the denied names, while older versions first
                // show a confirm dialog, and a denial there does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android 13 权限校验
                    if (XXPermissions.isGranted(
                            this@FeedBackActivity,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        selectPicture()
                    } else {
                        XXPermissions.with(this@FeedBackActivity)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                            .interceptor(PermissionInterceptor(R.string.base_permission_description_camera_and_storage))
                            .request { permissions, allGranted ->
                                if (allGranted) {
                                    selectPicture()
                                } else {
                                    ToastUtils.showShort(
                                        getString(
                                            R.string.base_permission_fail_request_tip,
                                            PermissionNameConvert.permissionsToNames(
                                                this@FeedBackActivity,
                                                permissions
                                            )
                                        )
                                    )
                                }
                            }
                    }
                } else {
                    if (XXPermissions.isGranted(
                            this@FeedBackActivity,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        selectPicture()
                    } else {
                        with(ActivityUtils) { this@FeedBackActivity.showConfirm(
                            getString(R.string.base_tip),
                            getString(R.string.user_request_get_pic_tip)
                        ) {
                            XXPermissions.with(this@FeedBackActivity)
                                .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                                .interceptor(PermissionInterceptor(R.string.user_text_require_permission_to_get_album))
                                .request { _, all ->
                                    if (all) {
                                        selectPicture()
                                    }
                                }
                        } }
                    }
                }
            }

            // Removing a real image always leaves fewer than three, so the placeholder is put back
            // if it had been dropped at the limit. The removal is notified, and when the
            // placeholder is re-added at the end, that insert is notified too.
            override fun deleteImage(position: Int) {
                imageList.removeAt(position)
                problemImageAdapter!!.notifyItemRemoved(position)
                if (!imageList.contains(addImage)) {
                    imageList.add(addImage)
                    problemImageAdapter!!.notifyItemInserted(imageList.size - 1)
                }
                // The placeholder is always present here, so size minus one is the image count,
                // for example two images plus placeholder shows (2/3).
                imageCount!!.text = "(" + (imageList.size - 1) + "/3)"
            }
        })
        feedbackType = UserConstant.FeedbackType.ERROR
        // The caller passes "0" as the type extra for advice; any other value, or none, selects
        // error.
        if ("0" == intent.getStringExtra("type")) {
            feedbackType = UserConstant.FeedbackType.ADVICE
            rgProblem!!.check(R.id.user_rb_advice)
        } else {
            rgProblem!!.check(R.id.user_rb_error)
        }
        rgProblem!!.setOnCheckedChangeListener { _, checkedId ->
            if (R.id.user_rb_error == checkedId) {
                feedbackType = UserConstant.FeedbackType.ERROR
            } else if (R.id.user_rb_advice == checkedId) {
                feedbackType = UserConstant.FeedbackType.ADVICE
            }
        }
        etFeedbackContent!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length against 150, for example (42/150).
                contentCount!!.text = "(" + s.length + "/150)"
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * 点击提交反馈
     */

    private fun clickCommit() {
        // With no logged-in user the report is sent under GUEST_ID, which the uploadUrls observer
        // also checks.
        if (App.userEntity.value == null) userId = GUEST_ID
        val feedbackContent = etFeedbackContent!!.text.toString()
        val phone = etPhone!!.text.toString()
        // The description is required and must reach MIN_PROBLEM_OR_ADVICE_LENGTH; the contact
        // field may stay empty, but if filled it must pass the mobile or email check.
        if (!TextUtils.isEmpty(feedbackContent) && feedbackContent.length >= UserConstant.MIN_PROBLEM_OR_ADVICE_LENGTH) {
            if (!TextUtils.isEmpty(phone)) {
                if (!VerificationUtils.isMobile(phone) && !VerificationUtils.isEmail(phone)) {
                    onError(R.string.user_feedback_contract_method_commit_warm)
                    return
                }
            }

            val uriList: MutableList<Uri> = ArrayList()
            val imagePathList: MutableList<String> = ArrayList()
            // Only type 1 items are real images, so the placeholder is skipped; with no images an
            // empty path list goes to compressImage.
            for (pi in imageList) {
                if (1 == pi.itemType) {
                    uriList.add(pi.imageUri)
                    imagePathList.add(pi.imagePath)
                }
            }
            fbViewModel.compressImage(imagePathList)
        } else {
            val format = getString(R.string.user_feedback_problem_or_advice_commit_warm, "5")
            onError(format)
        }
    }


    /**
     * Adds the picked images to the grid in front of the placeholder and removes the placeholder
     * once three images are reached.
     */
    fun onSelectImages(selectList: ArrayList<LocalMedia>) {
        val uriList: MutableList<Uri> = ArrayList()
        val imgPathList: MutableList<String> = ArrayList()
        selectList.forEach {
            // Null entries are skipped; each entry's realPath is kept both as a Uri and as a plain
            // path, paired by index.
            it?.let { media ->
                val path = media.realPath

                val uri = Uri.parse(path)
                uriList.add(uri)
                imgPathList.add(path)
            }

        }
        // If every entry was null nothing is added and an error is shown.
        if (uriList.size == 0) {
            onError(R.string.user_feedback_problem_occurred_error)
            return
        }
        // Each new item is inserted at the placeholder's old index, pushing earlier inserts back,
        // so picks A then B end up as B, A, placeholder.
        val addIndex = imageList.indexOf(addImage)
        uriList.forEachIndexed { index, uri ->
            val pi2 = ProblemImage()
            pi2.setItemType(1)
            pi2.imageUri = uri
            pi2.imagePath = imgPathList[index]
            imageList.add(addIndex, pi2)
        }
        // Counted before the placeholder can be removed, so size minus one is the image count: one
        // old image plus two new gives size 4 and shows (3/3).
        imageCount!!.text = "(" + (imageList.size - 1) + "/3)"
        // Size 4 means three images plus the placeholder, so the add tile is dropped; deleteImage
        // puts it back.
        if (4 == imageList.size) {
            imageList.remove(addImage)
        }
        problemImageAdapter?.notifyDataSetChanged()
    }


    private fun selectPicture() {
        // The maximum pick is 4 minus the list size, which counts the placeholder: with one image
        // the list has 2 items, so up to 2 more may be picked.
        PictureSelector.create(this@FeedBackActivity) // 主体
            .openGallery(
                PictureMimeType.getMimeType(
                    ""
                )
            ) // 图片加载引擎
            .setImageEngine(BackGroundGlideEngine.createEngine()) // 多选MULTIPLE  单选SINGLE
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 最大选择多少张（只限类型是图片的）
            .setMaxSelectNum(4 - imageList.size) // 图片列表每行展示多少个
            .setImageSpanCount(3)
            // 设置自定义相册ui风格（颜色，标题，列表风格等）
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // A result whose first entry is null is treated as a failure and only toasts;
                    // onSelectImages is not called.
                    if (result.size > 0 && result[0] != null) {
                        onSelectImages(result)
                    } else {
                        ToastUtils.showShort(getString(R.string.edit_get_img_error))
                    }
                }

                // Cancelling the picker leaves the list unchanged.
                override fun onCancel() {}
            })
    }

    /**
     * Resets the form and grid to their initial state, opens the success screen, then leaves this
     * screen through the back dispatcher.
     */
    private fun exitFeedback() {
        etFeedbackContent!!.setText(R.string.base_empty_text)
        etPhone!!.setText(R.string.base_empty_text)
        imageList.clear()
        imageList.add(addImage)
        problemImageAdapter?.notifyDataSetChanged()
        ARouter.getInstance().build("/UserModule/feedbackSuccessActivity").navigation()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * After any system permission result, the two media permissions are checked again: if either
     * is missing a denial tip is shown, otherwise the picker opens.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)) {
            with(ActivityUtils) { showTip(getString(R.string.provider_text_permission_denied), null) }
        } else {
            selectPicture()
        }
    }

    // 显示错误信息
    fun onError(errorMsg: String) {
        // One exact message text is swapped for the localized contact-required string; every other
        // message is shown as given.
        if ("contactsPhone不能为空" == errorMsg) {
            ToastUtils.showShort(R.string.mine_contact_can_not_be_empty)
        } else {
            ToastUtils.showShort(errorMsg)
        }
    }

    // 显示字符串资源对应的错误信息
    fun onError(res: Int) {
        ToastUtils.showShort(res)
    }


    /**
     * GUEST_ID is sent as the user ID when no user is logged in, and the upload step compares
     * against it to decide whether the contact text becomes the user name.
     */
    companion object {

        //游客ID
        private const val GUEST_ID = "511d7b6e-b383-11e9-b5aa-506b4bfdb014"
    }
}
