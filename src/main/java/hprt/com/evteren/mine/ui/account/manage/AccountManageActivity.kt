/*
 * Lets the signed-in user view and change their account profile: avatar, nickname and industry,
 * plus links to the VIP page and third-party binding. initView wires each row's click to a popup,
 * dialog or gallery picker. Each confirmed choice goes to AccountManageViewModel together with the
 * current user id from App.userEntity. startObserve draws the profile from App.userEntity and
 * reacts to the view model's uiState with a loading dialog, an error tip, an industry-list refresh
 * and success toasts. The industry list is cached in App.industryList; initData fetches it only
 * when that cache is empty, and setIndustryInfo labels the industry row from it.
 */
package hprt.com.evteren.mine.ui.account.manage

import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.utils.ImageFileCropEngine
import com.allavio.provider.widget.UInputPopup
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.provider.widget.ZTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountManageActivityBinding
import hprt.com.evteren.mine.widget.AccountManageSelectIndustryPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountManageActivity : BaseVBActivity<UserAccountManageActivityBinding>(
    layoutId = R.layout.user_account_manage_activity
) {
    /**
     * Built on first use. Its callback gets the chosen industry item and its extra text and sends
     * them to the view model with the user id, which falls back to an empty string when there is
     * no user.
     */
    private val mIndustryPopup by lazy {
        AccountManageSelectIndustryPopup(this) { item, extra ->
            mManageVM.modifyIndustry(App.userEntity.value?.userId ?: "", item.id, extra)
        }
    }

    private val mInputPopup by lazy {
        UInputPopup(this)
    }
    private val mManageVM by viewModel<AccountManageViewModel>()

    private val mProgressDialog by lazy {
        KCircleProgressDialog(this)
    }

    private val mTipDialog by lazy {
        ZTipDialog(this)
    }

    private val mOperationDialog by lazy {
        ZOperationDialog(this)
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
            init()
        }
        mBinding.apply {
            setSupportActionBar(tbTitle)
            vm = mManageVM
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            //返回
            tbTitle.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            //修改头像
            clOpeAvatar.clickWithTrigger {
                selectPicture()
            }
            //修改昵称
            llOpeNickName.clickWithTrigger {
                // Returns early only when App.isCN holds false; a null value falls through to the
                // VIP check.
                if (App.isCN.value == false) {
                    return@clickWithTrigger
                }
                // Only VIP users get the nickname input popup; everyone else gets a dialog that
                // leads to the VIP page.
                if (App.userEntity.value?.isVip == true) {
                    mInputPopup.titleMsg(R.string.user_account_manage_modify_nick_name_title)
                        .hintMsg(R.string.user_account_manage_modify_nick_name_hint)
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.base_confirm) {
                            // The confirm callback receives the entered text as it; the tracking
                            // event is recorded after the request is started.
                            mManageVM.modifyNickName(App.userEntity.value?.userId ?: "", it)
                            BuriedPointUtils.mineModifyNickname()
                        }
                        .show()
                } else {
                    mOperationDialog.operationMsg(R.string.user_fun_is_vip_right)
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.user_go_to_open) {
                            ARouter.getInstance().build("/UserModule/accountVip").navigation()
                        }
                        .show()
                }
            }
            //账号
            val info = ARouter.getInstance().navigation(IUserProvider::class.java).readUserInfo()
            // Shows the phone number, or the email when the phone is null or empty.
            tvAccount.text = if (info.telephone.isNullOrEmpty()) info.email else info.telephone
            //修改行业
            llOpeIndustry.clickWithTrigger {
                // Taps do nothing until the industry list has been loaded. The user's current
                // industryId is passed so the popup can preselect it, with 0 when there is no user
                // detail.
                if (App.industryList.isNotEmpty()) {
                    mIndustryPopup.setData(
                        App.industryList,
                        App.userEntity.value?.userDetail?.industryId ?: 0
                    ).showPopupWindow()
                }
            }
            //绑定第三方平台
            tvOpeBind.clickWithTrigger {
                ARouter.getInstance().build("/UserModel/accountBindThird").navigation()
            }
        }
    }

    override fun initData() {
        // Loads the list only when the shared cache is empty; otherwise the row is labelled from
        // the cache right away.
        if (App.industryList.isEmpty()) {
            mManageVM.getIndustryList()
        } else {
            setIndustryInfo(App.industryList)
        }
        // postValue hands the value over asynchronously, so observers of the view model's isCN see
        // it after this method returns.
        mManageVM.isCN.postValue(App.isCN.value)

    }

    override fun startObserve() {
        App.userEntity.observe(this) { user ->
            user?.userDetail?.run {
                mBinding.apply {
                    //昵称
                    tvNickName.text = nickName.ifEmpty {
                        userName
                    }
                    //头像
                    ivAvatar.load(headUrl) {
                        transformations(CircleCropTransformation())
                        placeholder(R.mipmap.user_icon_default_head)
                        error(R.mipmap.user_icon_default_head)
                    }
                }
            }
            //会员标识
            user?.let {
                // The nickname view's selected state marks VIP users, and it is set even when
                // userDetail is null.
                mBinding.tvNickName.isSelected = it.isVip
            }
        }
        // A single state can carry several results at once, so each flag is checked on its own
        // rather than in an else chain. The loading dialog is shown or hidden on every emission.
        mManageVM.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            it.errorMsg?.let { m ->
                mTipDialog
                    .tipMsg(m)
                    .operation(R.string.base_i_know)
                    .show()
            }
            // Replaces the shared cache in place, so any later reader of App.industryList sees the
            // fresh list. The row is then relabelled from it.
            it.industryList?.let { list ->
                App.industryList.clear()
                App.industryList.addAll(list)
                setIndustryInfo(list)
            }
            if (it.modifyNameSuccess) {
                ToastUtils.showShort(R.string.user_modify_success)
            }
            if (it.modifyIndustrySuccess) {
                ToastUtils.showShort(R.string.user_modify_success)
                // Relabels the row from the cache using the industryId that App.userEntity holds
                // at this moment.
                if (App.industryList.isNotEmpty()) {
                    setIndustryInfo(App.industryList)
                }
            }
            if (it.modifyAvatarUrlSuccess) {
                ToastUtils.showShort(R.string.user_modify_success)
            }
        }
    }

    /**
     * Sets the industry row text from the user's industryId and industryExtra. It does nothing
     * when there is no user detail.
     */
    private fun setIndustryInfo(industryList: List<IndustryItem>) {
        App.userEntity.value?.userDetail?.run {
            // An industryId that is not in the list shows the hint text. The return then leaves
            // setIndustryInfo itself, not just the let block.
            val item = industryList.firstOrNull { it.id == industryId } ?: let {
                mBinding.tvIndustry.setText(R.string.user_account_manage_modify_select_industry_hint)
                return
            }
            // The entry with id 0 is joined with the free-text extra. For example, name "A" with
            // extra "B" shows "A-B", and with an empty extra the hint is shown instead.
            if (item.id == 0) {
                if (industryExtra.isEmpty()) {
                    mBinding.tvIndustry.setText(R.string.user_account_manage_modify_select_industry_hint)
                } else {
                    mBinding.tvIndustry.text = "${item.name}-${industryExtra}"
                }
            } else {
                mBinding.tvIndustry.text = item.name
            }
        }
    }

    /**
     * Opens the gallery in single-select mode with the crop engine and a three-column grid; the
     * result comes back through the listener.
     */
    private fun selectPicture() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.getMimeType(""))
            .setImageEngine(GlideEngine.createEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .setImageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Takes the first selected item's availablePath and sends it with the user id,
                    // or an empty string when there is no user, to modifyAvatar.
                    mManageVM.modifyAvatar(
                        App.userEntity.value?.userId ?: "",
                        result.first().availablePath
                    )
                }

                override fun onCancel() {
                }

            })
    }

    private val mWindowAnimationStyle: PictureWindowAnimationStyle by lazy {
        val mWindowAnimationStyle = PictureWindowAnimationStyle()
        PictureWindowAnimationStyle(R.anim.right_to_center_view, R.anim.center_to_right_view)
        mWindowAnimationStyle
    }
}
