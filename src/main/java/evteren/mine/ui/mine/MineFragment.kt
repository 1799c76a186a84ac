/*
 * Builds the account screen: a banner carousel whose loading, error and success views are switched
 * by LoadSir from MineViewModel's banner state, plus rows that route through ARouter to login,
 * cloud, template, industry, help, feedback, settings and VIP pages. The view model is shared with
 * the host activity, and LiveData held on App (user, cloud-space notices, device, region) is
 * observed and copied into it or straight onto the views. initView wires clicks and registers the
 * banner with LoadSir, initData starts the banner and user-info requests, and startObserve turns
 * the resulting state into text, avatar, storage bar and visibility changes. Several destinations
 * check App.userEntity first and offer a login prompt when it is null.
 */
package evteren.mine.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.actionWithTrigger
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.extendDefaultCallbacks
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.allavio.base.utils.UrlHolder
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.widget.BannerErrorCallback
import com.allavio.provider.widget.BannerLoadingCallback
import com.allavio.provider.widget.UInputPopup
import com.youth.banner.indicator.CircleIndicator
import coil.load
import coil.transform.CircleCropTransformation
import evteren.mine.adapter.BannerAdapter
import evteren.mine.utils.CheckPswPrefs
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserMineFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date
import evteren.ui.fragment.MineViewModel

class MineFragment : BaseVBFragment<UserMineFragmentBinding>(R.layout.user_mine_fragment) {

    /**
     * Koin's sharedViewModel takes the instance from the host activity's scope, so it outlives
     * this fragment's view and is shared with other fragments of that activity.
     */
    private val mMineVM by sharedViewModel<MineViewModel>()

    /**
     * 进度条-蓝
     */
    private val mBlueProgressColor: Int by lazy { Color.parseColor("#003591") }

    /**
     * 进度条-红
     */
    private val mRedProgressColor: Int by lazy { Color.parseColor("#F31A00") }

    /**
     * 轮播加载页面管理
     */
    private var mBannerLoadService: LoadService<*>? = null

    /**
     * 进入行业应用防护的弹窗
     */
    private val mInputDialog by lazy { UInputPopup(requireActivity()) }

    /**
     * Builder for the banner's placeholder views; register() in initView turns it into
     * mBannerLoadService.
     */
    private val mBannerLoadSir by lazy {
        LoadSir.beginBuilder().extendDefaultCallbacks()
            .addCallback(BannerLoadingCallback())  // 加载中的占位
            .addCallback(BannerErrorCallback())    // 错误页面
            .build()
    }

    /**
     * Adapter whose click handler first records a buried-point event with the tapped position,
     * then hands the item to BannerDispatchHelper with the current user id, or an empty string
     * when no user is logged in.
     */
    private val mBannerAdapter by lazy {
        BannerAdapter().apply {
            setOnBannerListener { data, position ->
                mBinding.banner.actionWithTrigger {
                    BuriedPointUtils.mineBanner(
                        "MINE_BANNER",
                        position
                    )
                    BannerDispatchHelper.dispatch(
                        App.userEntity.value?.userId.orEmpty(),
                        data,
                        ""
                    )
                }
            }
        }
    }

    override fun initView() {
        mBinding.run {
            // 19 is the layout's view-model variable (BR.vm), as the Impl reads it.
            setVariable(19, mMineVM)
            //轮播布局
            banner.run {
                // Corner radius of 5 dp converted to pixels for the current screen density.
                setBannerRound2(ConvertUtils.dp2px(5f).toFloat())
                setAdapter(mBannerAdapter)
                // Ties the carousel to this fragment's lifecycle through the library's observer.
                addBannerLifecycleObserver(this@MineFragment)
                setIndicator(CircleIndicator(requireContext()))
            }

            // 云空间扩容  ->  跳转到扩容页面
            tvCloudSpaceExp.clickWithTrigger {
                ARouter.getInstance().build("/UserModule/CloudExpansionActivity")
                    .navigation()
            }

            // 打开个人中心
            ivAvatar.clickWithTrigger {
                // Logged-out taps go to fast login, logged-in taps go to account management.
                if (App.userEntity.value == null) {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                } else {
                    ARouter.getInstance().build("/UserModule/accountManage").navigation()
                }
            }

            // 连接打印机  ->  跳转到连接页面
            llConnectPrinter.clickWithTrigger {
                ARouter.getInstance().build("/PrintModule/connectActivity").navigation()
            }

            // 我的云空间  ->  跳转到我的云空间页面
            tvOpeCloudData.clickWithTrigger {
                if (App.userEntity.value == null) {
                    // When logged out, a confirm dialog is shown whose confirm button opens fast
                    // login and whose cancel does nothing; isDestroyOnDismiss means a new dialog
                    // is built on each tap. The same guard protects product info, templates and
                    // industry apps below.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            getString(R.string.base_tip),
                            getString(R.string.base_login_get_more_tip),
                            getString(R.string.base_cancel),
                            getString(R.string.base_confirm),
                            {
                                ARouter.getInstance().build("/UserModel/accountFastLogin")
                                    .navigation()
                            },
                            {},
                            false
                        )
                        .show()
                } else {
                    ARouter.getInstance().build("/UserModule/CloudActivity").navigation()
                }
            }

            // 产品信息  ->  跳转到产品信息页面
            tvProductInfo.clickWithTrigger {
                if (App.userEntity.value == null) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            getString(R.string.base_tip),
                            getString(R.string.base_login_get_more_tip),
                            getString(R.string.base_cancel),
                            getString(R.string.base_confirm),
                            {
                                ARouter.getInstance().build("/UserModel/accountFastLogin")
                                    .navigation()
                            },
                            {},
                            false
                        )
                        .show()
                } else {
                    // 产品信息  ->  跳转到产品信息页面
                    ARouter.getInstance().build("/UserModule/ProductInfoActivity").navigation()
                }
            }

            // 打印模板  ->  跳转到模板页面列表
            tvProductTemplate.clickWithTrigger {
                if (App.userEntity.value == null) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            getString(R.string.base_tip),
                            getString(R.string.base_login_get_more_tip),
                            getString(R.string.base_cancel),
                            getString(R.string.base_confirm),
                            {
                                ARouter.getInstance().build("/UserModel/accountFastLogin")
                                    .navigation()
                            },
                            {},
                            false
                        )
                        .show()
                } else {
                    // 模板管理  ->  跳转到模板管理页面
                    ARouter.getInstance().build("/UserModule/ProductTemplateActivity").navigation()
                }
            }

            // 行业应用  ->  跳转到应用页面
            tvOpeIndustry.clickWithTrigger {
                if (App.userEntity.value == null) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            getString(R.string.base_tip),
                            getString(R.string.base_login_get_more_tip),
                            getString(R.string.base_cancel),
                            getString(R.string.base_confirm),
                            {
                                ARouter.getInstance().build("/UserModel/accountFastLogin")
                                    .navigation()
                            },
                            {},
                            false
                        )
                        .show()
                } else {
                    // 行业应用  ->  跳转到行业应用页面
                    sIndustry = CheckPswPrefs.readPsw() == "xmhy"
                    // sIndustry is recomputed from the stored value on every tap, so the popup is
                    // skipped only when CheckPswPrefs already holds the accepted entry.
                    if (sIndustry) {
                        goIndustry()
                    } else {
                        // Otherwise the popup asks for a password and compares the entry with a
                        // fixed string; on a match it is saved through CheckPswPrefs so later taps
                        // skip the popup, and any other entry only shows an error toast.
                        mInputDialog.titleMsg(R.string.user_mine_ope_industry)
                            .hintMsg(R.string.user_mine_industry_require_input_password)
                            .titleMsgCenter(false)
                            .hideHelpIcon(false)
                            .hidePhone(false)
                            .hideContent(false)
                            .operationL(R.string.base_cancel)
                            .operationR(R.string.base_confirm) {
                                if ("xmhy" == it) {
                                    sIndustry = true
                                    CheckPswPrefs.savePsw(it)
                                    goIndustry()
                                } else {
                                    ToastUtils.showShort(getString(R.string.user_mine_industry_password_error))
                                }
                            }.show()
                    }
                }
            }

            // 帮助使用  ->  跳转到帮助使用页面 【Q:web应用】
            tvOpeGuide.clickWithTrigger {
                // 帮助使用  ->  跳转到帮助使用页面
                ARouter.getInstance().build("/WebModule/webActivity")
                    .withString("url", UrlHolder.MINE_GUIDE)
                    .withString("url_name", getString(R.string.user_mine_ope_guide))
                    .navigation()
                // The buried-point event is recorded after the navigation request.
                BuriedPointUtils.mineUseIntroduce()
            }

            // 使用反馈  ->  跳转到反馈页面
            llOpeFeedback.clickWithTrigger {
                // 使用反馈  ->  跳转到反馈页面
                ARouter.getInstance().build("/UserModule/feedbackActivity").navigation()
            }

            //设置  ->  跳转到设置页面
            tvOpeSettings.clickWithTrigger {
                ARouter.getInstance().build("/UserModule/appSettingActivity").navigation()
            }

            // VIP中心  ->  跳转到VIP中心页面
            areaVip.clickWithTrigger {
                // Same login guard as the rows above, but the dialog uses the VIP-specific
                // message.
                if (App.userEntity.value == null) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            getString(R.string.base_tip),
                            getString(R.string.base_login_get_more_vip_tip),
                            getString(R.string.base_cancel),
                            getString(R.string.base_confirm),
                            {
                                ARouter.getInstance().build("/UserModel/accountFastLogin")
                                    .navigation()
                            },
                            {},
                            false
                        )
                        .show()
                } else {
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }
            }

            // 轮播加载状态
            mBannerLoadService = mBannerLoadSir.register(banner) {
                // LoadSir reload callback: a tap on the loading or error placeholder requests the
                // banner again, and the result returns through uiMineBannerState.
                mMineVM.getBanner()
            }

            // Acts only while logged out; once a user is set, the tap does nothing.
            llMineLogin.clickWithTrigger {
                if (App.userEntity.value == null) {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                }
            }

            tvName.clickWithTrigger {
                ARouter.getInstance().build("/UserModule/accountManage").navigation()
            }
        }
    }

    override fun initData() {
        // The banner request always runs, but user info is fetched only when a user is already
        // set; later user changes arrive through the userEntity observer.
        mMineVM.getBanner()
        App.userEntity.value?.let { mMineVM.getUserInfo(it) }
        // postValue delivers on the main thread later, so isCN is not yet updated when this call
        // returns.
        mMineVM.isCN.postValue(App.isCn())
        // Hides the expiry text early for logged-out users; the userEntity observer repeats this
        // on every change.
        if (App.userEntity.value == null) {
            mBinding.tvDuration.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun startObserve() {
        mBinding.run {
            // The three checks are independent, so a state carrying both an error and data ends on
            // the success view because that check runs last; a state with all three null changes
            // nothing.
            mMineVM.uiMineBannerState.observe(this@MineFragment) { ui ->
                if (ui.loadMsg != null) { // 加载中
                    showBannerLoadingStatus()
                }
                if (ui.errorMsg != null) { // 轮播错误视图
                    showBannerErrorStatus()
                }
                if (ui.mineBannerData != null) {
                    showBannerSuccessStatus()
                    mBinding.banner.setDatas(ui.mineBannerData)
                }
            }

            // Refreshes user info only when the event returns true; a null or false result, or no
            // logged-in user, leaves the screen unchanged.
            App.cloudSpaceUpdateNotify.observe(this@MineFragment) { event ->
                if (event.getContentIfNotHandledOrReturnNull() == true) {
                    App.userEntity.value?.let { userInfo ->
                        mMineVM.getUserInfo(userInfo)
                    }
                }
            }

            //登陆用户设置
            App.userEntity.observe(this@MineFragment) { loginInfo ->
                mMineVM.user.postValue(loginInfo)
                // Logged out: default avatar and no expiry line. Logged in while App.isCn() is
                // false: the expiry line is also hidden. The name, avatar and VIP blocks below run
                // only when their parts are present.
                if (loginInfo == null) {       //未登陆
                    ivAvatar.load(R.mipmap.user_icon_default_head)
                    tvDuration.visibility = View.GONE
                } else if (!App.isCn()) {
                    tvDuration.visibility = View.GONE
                }
                if (loginInfo?.userDetail != null) {
                    loginInfo.userDetail!!.let {
                        //用户名设置
                        val name = it.nickName
                        // An empty nickname falls back to userName, e.g. nickName "" with userName
                        // "abc" shows "abc".
                        tvName.text = if (name.isEmpty()) it.userName else name
                        //用户头像设置
                        ivAvatar.load(it.headUrl) {
                            transformations(CircleCropTransformation())
                            placeholder(R.mipmap.user_icon_default_head)
                            error(R.mipmap.user_icon_default_head)
                        }
                    }
                }
                // Usage below 1 is multiplied by 1024 and shown in KB, e.g. 0.5 becomes "512.0KB";
                // other usage stays in MB with one decimal, e.g. 2.34 becomes "2.3MB". The total
                // is always in MB, and the default locale's decimal mark is used.
                if (loginInfo?.vipInfo != null) {
                    loginInfo.vipInfo!!.let {
                        // 判断是否为vip
                        tvName.isSelected = it.isVip
                        // 区分空间显示
                        tvCloudSpaceUsed.text = if (it.cloudUseSpace < 1.0f) "${String.format("%.1f", it.cloudUseSpace * 1024)}KB" else "${
                            String.format("%.1f", it.cloudUseSpace)
                        }MB"
                        tvCloudSpaceTotal.text = "${String.format("%.1f", it.cloudTotalSpace)}MB"
                        mMineVM.vipStatus.postValue(it.isVip)
                        // The bar's max is the total and its progress is the used amount, so the
                        // fill shows their ratio. A ratio of 0.8 or more turns the track red: 8/10
                        // gives red, 7.9/10 gives blue.
                        sbProgress.max = it.cloudTotalSpace
                        sbProgress.setProgress(it.cloudUseSpace)
                        // 设置进度条颜色
                        setColor(if (it.cloudUseSpace / it.cloudTotalSpace >= 0.8f) mRedProgressColor else mBlueProgressColor)
                        // 会员到期时间显示
                        if (it.isVip && App.isCn()) {
                            // expireTime is multiplied by 1000 because Date takes milliseconds,
                            // then formatted as yyyy.MM.dd; the line appears only for VIPs while
                            // App.isCn() is true and is hidden otherwise.
                            tvDuration.text = getString(
                                R.string.user_account_vip_expire, TimeUtils.date2String(
                                    Date(it.expireTime * 1000),
                                    "yyyy.MM.dd"
                                )
                            )
                            tvDuration.visibility = View.VISIBLE
                        } else {
                            tvDuration.visibility = View.GONE
                        }
                    }
                }
            }

            // 设备信息显示
            App.deviceInfo.observe(this@MineFragment) {
                // Forwards only the device name, and posts null when there is no device info.
                if (it == null) {
                    mMineVM.deviceName.postValue(null)
                } else {
                    mMineVM.deviceName.postValue(it.name)
                }
            }
            // 判断国内外
            App.isCN().observe(this@MineFragment) {
                // VIP with isCN true: upgrade hidden, renewal shown. Non-VIP with isCN true:
                // upgrade shown, renewal hidden. isCN false or null: both hidden, along with the
                // expiry text. vipStatus is read only when isCN emits, so this block does not
                // rerun when vipStatus alone changes.
                llUpgradeVip.visibility =
                    if (mMineVM.vipStatus.value == true) {
                        View.GONE
                    } else {
                        if (it == true) View.VISIBLE else View.GONE
                    }
                tvRenewalUser.visibility =
                    if (mMineVM.vipStatus.value == true) {
                        if (it == true) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
                if (it != true) {
                    tvDuration.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 加载中视图
     */
    private fun showBannerLoadingStatus() {
        // Replaces the banner area with the loading placeholder.
        mBannerLoadService?.showCallback(BannerLoadingCallback::class.java)
    }

    /**
     * 加载失败视图
     */
    private fun showBannerErrorStatus() {
        // Replaces the banner area with the error placeholder, whose tap triggers the reload
        // callback registered in initView.
        mBannerLoadService?.showCallback(BannerErrorCallback::class.java)
    }

    /**
     * 加载成功视图
     */
    private fun showBannerSuccessStatus() {
        // Shows the registered banner again in place of any placeholder.
        mBannerLoadService?.showSuccess()
    }

    // 通过反射修改进度条轨道颜色
    private fun setColor(color: Int) {
        try {
            mBinding.run {
                // getDeclaredField searches only the runtime class of sbProgress, not its
                // superclasses; if the field is absent or can't be set, the exception is printed
                // and the track keeps its previous colour. invalidate forces a redraw so the new
                // colour appears.
                val field = sbProgress.javaClass.getDeclaredField("mProgressTrackColor")
                field.setAccessible(true)
                field[sbProgress] = color
                sbProgress.invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the features manager page and records the industry-app buried-point event; it runs
     * both when the stored entry already passes and right after a correct entry.
     */
    fun goIndustry() {
        ARouter.getInstance().build("/UserModule/featuresManagerActivity").navigation()
        BuriedPointUtils.mineIndustryApplication()
    }

    companion object {
        /**
         * Process-wide flag shared by every instance; it is set from CheckPswPrefs on each
         * industry tap and set to true after a correct entry.
         */
        var sIndustry = false
    }
}
