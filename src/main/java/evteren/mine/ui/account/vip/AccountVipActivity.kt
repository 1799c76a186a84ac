/*
 * Shows the VIP purchase screen: a selectable grid of service packages, a paged grid of VIP rights
 * with a dot indicator, and a WeChat payment button. The view model's getService, getConfigIns and
 * queryConfig requests feed results back through uiState, uiInsState and config, which the
 * observers in startObserve turn into view changes. Paying takes two steps: wechatPay asks the
 * view model to create an order, and the prepared order that comes back in uiState starts the
 * WeChat payment. The outcome arrives through mPayResultWatcher, which on success asks the server
 * for the order's result using the stored mPreparePayInfo.
 */
package evteren.mine.ui.account.vip

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.binding.scrollListener
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.pay.HprtPayHelper
import com.evbelor.pay.PayResult
import com.evbelor.pay.PayResultWatcher
import com.evbelor.pay.ResultCode
import com.evbelor.pay.weixin.WxPayRequest
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.page.PagerGridLayoutManager
import com.allavio.base.ui.widget.page.PagerGridSnapHelper
import com.allavio.base.utils.UrlHolder
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.adapter.AccountVipRightRvAdapter
import evteren.mine.utils.LinkClickSpan
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountVipAcitivityBinding
import hprt.com.evteren.databinding.UserAccountVipServiceItemBinding
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc 普通用户购买Vip 界面
 */
class AccountVipActivity :
    BaseVBActivity<UserAccountVipAcitivityBinding>(R.layout.user_account_vip_acitivity) {

    /**
     * Created in initView and given a circle count in the uiInsState observer only when the rights
     * list needs more than one page.
     */
    private lateinit var circleNavigator: CircleNavigator

    companion object {
        /**
         * The platform value is appended from LanguageHelper when the rights item click opens this
         * page.
         */
        const val URL = "https://members.example/app/memberBenefits.html?platform="
    }

    val mVipVM: AccountVipViewModel by viewModel()

    /**
     * The package the user has chosen; null means nothing is chosen, and then the open button
     * shows a tip instead of paying.
     */
    private var mServiceItem: VipServiceItem? = null
    private var serviceList: List<VipServiceItem>? = null
    /**
     * Holds the last prepared order; it is set before wxPay is called so the success branch can
     * read its orderSN.
     */
    var mPreparePayInfo: PrepareOrderPayInfo? = null
    private val mProgressDialog: KCircleProgressDialog by lazy {
        KCircleProgressDialog(this)
    }

    private var bindingAdapter: BindingAdapter? = null

    val mTipDialog: ZTipDialog by lazy {
        ZTipDialog(this)
    }
    val mOperationDialog: ZOperationDialog by lazy {
        ZOperationDialog(this)
    }

    /**
     * The watcher is built lazily, so the instance added in startObserve is the same one removed
     * in onDestroy.
     */
    private val mPayResultWatcher: PayResultWatcher by lazy {
        object : PayResultWatcher {
            override fun onPayResult(payResult: PayResult) {
                // The result may arrive while the payment app is in front, so this block waits
                // until the screen is resumed before showing any dialog.
                lifecycleScope.launchWhenResumed {
                    when (payResult.statusCode) {
                        ResultCode.PAY_RESULT_CANCEL -> {
                            mOperationDialog.operationMsg(R.string.user_account_vip_canceled_wechat_pay)
                                .operationL(R.string.base_cancel)
                                .operationR(R.string.user_account_vip_re_pay) {
                                    // Retrying goes through the install check and creates a new
                                    // order rather than reusing the cancelled one.
                                    wechatPay()
                                }.show()
                        }
                        // Success is not shown here; queryPayResult is asked to confirm it, and
                        // the success dialog appears only when uiState later reports paySuccess.
                        ResultCode.PAY_RESULT_SUCCESS -> {
                            // 查询自身是否改变了Vip 状态
                            mPreparePayInfo?.orderSN?.let { orderSN ->
                                mVipVM.queryPayResult((App.userEntity.value?.userId ?: ""), orderSN)
                            }

                            // 带有tag-vip 标记时通知Uni App
                            intent.getStringExtra("tag-vip")?.let {
                                // Runs only when the starting intent carried a tag-vip extra; its
                                // value is ignored.
                                App.sendMsgToUniApp("tag-vip")
                            }

                            // 带有uni-vip 标记时通知Uni App
                            intent.getStringExtra("uni-vip")?.let {
                                App.sendMsgToUniApp("uni-vip")
                            }
                        }
                        ResultCode.PAY_RESULT_FAILED -> {
                            mTipDialog.tipMsg(R.string.user_account_vip_pay_failed)
                                .operation(R.string.base_i_know).show()
                        }
                        ResultCode.PAY_RESULT_WX_NOT_INSTALLED -> {
                            mTipDialog.tipMsg(R.string.user_account_vip_without_wechat)
                                .operation(R.string.base_i_know).show()
                        }
                        else -> {
                            mTipDialog.tipMsg(R.string.user_account_vip_pay_failed_with_un_know_error)
                                .operation(R.string.base_i_know).show()
                        }
                    }
                }
            }
        }
    }

    private val mRightAdapter: AccountVipRightRvAdapter by lazy {
        AccountVipRightRvAdapter()
    }

    /**
     * Wires the toolbar, the paged rights grid with its indicator, the policy link, the buttons
     * and the package grid; data arrives later through the observers.
     */
    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        circleNavigator = CircleNavigator(this)
        mBinding.apply {
            setSupportActionBar(tbTitle)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }

            tbTitle.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // 设置分页网格布局
            val pagerLayoutManager = PagerGridLayoutManager(
                3, 4,
                1
            )
            // Keeps the indicator in step with swipes: each selected page is passed to miRight and
            // then reported as idle so the indicator settles on it.
            pagerLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                override fun onPageSizeChanged(pageSize: Int) {

                }

                override fun onPageSelect(pageIndex: Int) {
                    mBinding.miRight.onPageSelected(pageIndex)
                    mBinding.miRight.onPageScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
                }
            })

            circleNavigator.setCircleColor(Color.parseColor("#E8B65C"))
            circleNavigator.setFollowTouch(false)
            // A tapped dot's index is used as the target page for both the list and the pager
            // layout.
            circleNavigator.circleClickListener = CircleNavigator.OnCircleClickListener {
                mBinding.rvRights.smoothScrollToPosition(it)
                pagerLayoutManager.smoothScrollToPage(it)
            }

            rvRights.layoutManager = pagerLayoutManager

            // 依附于RecyclerView进行分页滑动
            val pagerSnapHelper = PagerGridSnapHelper()
            // The snap helper makes a fling stop on page boundaries instead of part way through a
            // page.
            pagerSnapHelper.attachToRecyclerView(rvRights)

            rvRights.adapter = mRightAdapter

            val policyText = getString(R.string.user_account_vip_policy)
            val tip3Sequence = getString(R.string.user_account_vip_tip3, policyText)

            // The tip is formatted with policyText, so start is the first place that text appears;
            // the link span covers exactly its length.
            val start = tip3Sequence.indexOf(policyText)

            tvTip3.movementMethod = LinkMovementMethod.getInstance()
            tvTip3.text = SpannableStringBuilder().append(tip3Sequence).apply {
                setSpan(
                    LinkClickSpan {
                        toWebActivity(UrlHolder.VIP_POLICY, policyText)
                    },
                    start, start + policyText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }


            // 充值
            tvOpen.clickWithTrigger {
                // Payment needs a selected package; one is normally preselected when the service
                // list arrives.
                if (mServiceItem != null) {
                    wechatPay()
                } else {
                    mTipDialog.tipMsg(R.string.user_account_vip_select_service_tis)
                        .operation(R.string.base_i_know).show()
                }
            }

            // 兑换跳转
            tvExchange.clickWithTrigger {
                // Request code 100 is checked again in onActivityResult, which reloads data after
                // the exchange screen returns.
                ARouter.getInstance()
                    .build("/UserModule/accountVipExchange")
                    .navigation(this@AccountVipActivity, 100, null)
            }

            // The second value is treated as the app bar's vertical offset: 0 means fully expanded
            // and gives the rounded shape, reaching totalScrollRange means fully collapsed and
            // gives a flat background, and anything between keeps the shape.
            appBarLayout.scrollListener { layout, i ->
                if (i == 0) {
                    nsvContent.background = ContextCompat.getDrawable(
                        this@AccountVipActivity,
                        R.drawable.user_account_vip_content_shape
                    )
                } else if (abs(i) >= layout.totalScrollRange) {
                    nsvContent.setBackgroundColor(
                        ContextCompat.getColor(
                            this@AccountVipActivity,
                            R.color.BaseBackgroundColor
                        )
                    )
                } else {
                    nsvContent.background = ContextCompat.getDrawable(
                        this@AccountVipActivity,
                        R.drawable.user_account_vip_content_shape
                    )
                }
            }
        }


        // Vip 服务项目
        bindingAdapter = mBinding.rvVipPackage.grid(3).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<VipServiceItem> {
                R.layout.user_account_vip_service_item
            }

            // Keeps one package selected: a tap on the selected one does nothing; otherwise every
            // flag is cleared, the old row is redrawn, and then the new one is flagged and
            // redrawn.
            onClick(R.id.vipItem) {
                val model = getModel<VipServiceItem>()
                if (model.isSelected) return@onClick

                serviceList?.forEach {
                    it.isSelected = false
                }
                // Must run before mServiceItem is replaced, because it finds the old row by the
                // previous selection.
                serviceList?.let { notifyItemChanged(it.indexOf(mServiceItem)) }

                mServiceItem = model
                mServiceItem?.isSelected = true
                serviceList?.let { notifyItemChanged(it.indexOf(model)) }
            }

            // A selected package moves its recommend label 2dp down and 2dp to the end; an
            // unselected one resets both margins to 0, so reused rows do not keep old offsets.
            onBind {
                val model = getModel<VipServiceItem>()
                val recommendLayoutParams = getBinding<UserAccountVipServiceItemBinding>()
                recommendLayoutParams.tvRecommend.layoutParams =
                    recommendLayoutParams.tvRecommend.layoutParams.apply {
                        (this as ViewGroup.MarginLayoutParams).apply {
                            topMargin = if (model.isSelected) {
                                resources.getDimensionPixelSize(R.dimen.normal_2dp)
                            } else {
                                0
                            }
                            marginStart = if (model.isSelected) {
                                resources.getDimensionPixelSize(R.dimen.normal_2dp)
                            } else {
                                0
                            }
                        }
                    }



                recommendLayoutParams.tvTime.text =
                    context.getString(R.string.user_account_vip_time, model.time)
            }
        }
    }

    /**
     * Starts three loads; their results are handled by the uiState, uiInsState and config
     * observers in startObserve.
     */
    override fun initData() {
        mVipVM.getService()
        mVipVM.getConfigIns()
        mVipVM.queryConfig()
    }

    override fun startObserve() {

        mBinding.apply {
            // 界面数据填充
            App.userEntity.observeSticky(this@AccountVipActivity) {
                it?.userDetail?.let {
                    // An empty nickname falls back to the user name.
                    tvName.text = if (it.nickName.isEmpty()) {
                        it.userName
                    } else {
                        it.nickName
                    }

                    ivAvatar.load(it.headUrl) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.base_svg_default_head)
                        error(R.drawable.base_svg_default_head)
                    }
                }

                // Being VIP switches the button to the pay-again text and marks the name as
                // selected.
                it?.vipInfo?.let {
                    mBinding.tvName.isSelected = it.isVip
                    tvOpen.text = getString(
                        if (it.isVip) {
                            R.string.user_account_vip_pay_again
                        } else {
                            R.string.user_account_vip_pay_now
                        }
                    )

                    if (it.isVip) {
                        // expireTime is multiplied by 1000 to turn seconds into the milliseconds
                        // Date expects, then shown as year.month.day; for a non-VIP user the
                        // statement text is left unchanged.
                        tvStatement.text = getString(
                            R.string.user_account_vip_expire,
                            TimeUtils.date2String(
                                java.util.Date(it.expireTime * 1000L), "yyyy.MM.dd"
                            )
                        )
                    }
                }
            }

            // Registered here and removed in onDestroy, so results reach this screen for as long
            // as it exists.
            HprtPayHelper.addResultWatcher(mPayResultWatcher)

        }

        // Every emission sets the loading dialog from showLoad, so a state without showLoad hides
        // any spinner left by an earlier one.
        mVipVM.uiState.observe(this) { state ->
            if (state.showLoad) mProgressDialog.showLoading() else mProgressDialog.hideLoading()
            if (state.errorMsg != null) {
                mTipDialog.tipMsg(state.errorMsg).operation(R.string.base_i_know).show()
            }

            state.serviceList?.let {
                serviceList = it
                // The first package is preselected and becomes mServiceItem, so the open button
                // can pay without a tap; an empty list leaves mServiceItem null.
                serviceList?.firstOrNull()?.isSelected = true
                mServiceItem = serviceList?.firstOrNull()
                bindingAdapter?.models = serviceList
            }

            // Any emission with a non-null prepareOrderPayInfo starts a WeChat payment with the
            // fields from the server, and the result comes back through mPayResultWatcher.
            state.prepareOrderPayInfo?.let {
                mPreparePayInfo = it
                // 微信支付
                HprtPayHelper.wxPay(
                    this@AccountVipActivity,
                    WxPayRequest(
                        it.appId,
                        it.mchId,
                        it.prepayId,
                        it.nonceStr,
                        it.timeStamp,
                        it.paySign
                    )
                )
            }
            if (state.paySuccess) {
                mTipDialog.tipMsg(R.string.user_account_vip_pay_success)
                    .operation(R.string.base_i_know).show()
            }

            state.rightList?.let {
                // The adapter's list is replaced with a copy.
                mRightAdapter.setNewInstance(it.toMutableList())
            }
        }

        // Handles the rights list loaded by getConfigIns and decides whether the page dots are
        // needed.
        mVipVM.uiInsState.observe(this) {
            if (it.showLoad) mProgressDialog.showLoading() else mProgressDialog.hideLoading()
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(it.errorMsg).operation(R.string.base_i_know).show()
            }
            it.rightList?.let {
                mRightAdapter.setNewInstance(it.toMutableList())

                // 每页12项
                val pageCount =
                    if (it.size > 12) (it.size + 11) / 12 else 1
                // With one page the indicator is hidden; with more, the navigator gets the count
                // before it is attached and shown.
                if (pageCount > 1) {
                    circleNavigator.circleCount = pageCount
                    mBinding.miRight.navigator = circleNavigator
                    mBinding.miRight.visibility = View.VISIBLE
                } else {
                    mBinding.miRight.visibility = View.GONE
                }
            }
        }

        mVipVM.config.observeSticky(this) {
            if (it != null) {
                // The exchange entry is shown only when the flag equals 1; a null config leaves
                // its visibility as it was.
                if (it.is_exchange_android == 1) {
                    mBinding.tvExchange.visibility = View.VISIBLE
                } else {
                    mBinding.tvExchange.visibility = View.GONE
                }
            }
        }

        // Vip 权益点击跳转
        mRightAdapter.setOnItemClickListener { _, _, _ ->
            // 跳转Vip 权益说明页
            ARouter.getInstance()
                .build("/WebModule/webActivity")
                .withString(
                    "url",
                    "$URL${LanguageHelper.getLanguageHeaderNew()}"
                )
                .withString("url_name", getString(R.string.user_account_vip_rights))
                .navigation()
        }
    }

    /**
     * Called from the open button and from the retry in the cancel dialog; it stops with a tip
     * when WeChat is missing, before any order is created.
     */
    fun wechatPay() {
        // 判断是否安装了微信
        if (!HprtPayHelper.isWXAppInstalled(App.CONTEXT)) {
            mTipDialog.tipMsg(R.string.user_account_vip_without_wechat)
                .operation(R.string.base_i_know).show()
            return
        }
        mServiceItem?.let {
            // A missing user id is sent as an empty string; the prepared order comes back through
            // uiState.prepareOrderPayInfo.
            mVipVM.createOrder(
                App.userEntity.value?.userId ?: "",
                mServiceItem!!.id
            )
            // Records the chosen package's time for the open-VIP event.
            BuriedPointUtils.mineOpenVip(mServiceItem!!.time)
        }
    }


    /**
     * 跳转到内部的WebActivity
     *
     * @param url 加载Url
     * @param title 标题
     */
    private fun toWebActivity(url: String, title: String) {
        // Used by the policy link span; it opens the same web route as the rights click, with the
        // given url and title.
        ARouter.getInstance().build("/WebModule/webActivity")
            .withString("url", url)
            .withString("url_name", title)
            .navigation()
    }

    override fun onDestroy() {
        // Removes the watcher before the activity is torn down, so later payment results are not
        // delivered to a destroyed screen.
        HprtPayHelper.removeResultWatcher(mPayResultWatcher)
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts to any result code from the exchange screen, because redeeming there can change
        // VIP status; nothing reloads while no user is stored.
        if (requestCode == 100) {
            App.userEntity.value?.let {
                mVipVM.getService()
                // Reloads both the package list and VIP info for the current user.
                mVipVM.queryVipInfo(it.userId ?: "", false)
            }

        }
    }
}
