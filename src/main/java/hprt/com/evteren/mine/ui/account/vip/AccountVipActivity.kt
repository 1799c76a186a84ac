/*
 * Runs the VIP purchase screen: it shows the user's profile and VIP status, a paged grid of VIP
 * benefits, a selectable list of service plans, a policy link and an optional exchange entry.
 * initData asks the view model for services, benefits and config, and startObserve turns the
 * resulting LiveData states into adapter contents, dialogs and visibility changes. Buying runs in
 * a loop: the Open button picks the selected plan, wechatPay asks the view model to create an
 * order, the prepared order from uiState launches WeChat pay, and the registered PayResultWatcher
 * receives the outcome and queries the order by its serial number. The watcher is added in
 * startObserve and removed in onDestroy.
 */
package hprt.com.evteren.mine.ui.account.vip

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.actionWithTrigger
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
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.provider.widget.ZTipDialog
import coil.load
import coil.transform.CircleCropTransformation
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountVipAcitivityBinding
import hprt.com.evteren.mine.adapter.AccountVipRightRvAdapter
import hprt.com.evteren.mine.adapter.AccountVipServiceRvAdapter
import hprt.com.evteren.mine.utils.LinkClickSpan
import java.util.Date
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountVipActivity :
    BaseVBActivity<UserAccountVipAcitivityBinding>(R.layout.user_account_vip_acitivity) {

    /**
     * Stored when uiState delivers a prepared order and read only on a successful pay result,
     * where its orderSN is used to query the server; if it or its orderSN is null, no query is
     * made.
     */
    private var mPreparePayInfo: PrepareOrderPayInfo? = null
    private val mVipVM by viewModel<AccountVipViewModel>()
    private val mProgressDialog by lazy {
        KCircleProgressDialog(this)
    }
    private val mTipDialog by lazy {
        ZTipDialog(this)
    }
    private val mOperationDialog by lazy {
        ZOperationDialog(this)
    }

    /**
     * Results are handled inside launchWhenResumed, so a result that arrives while the payment app
     * is in front waits until this screen is resumed before a dialog is shown.
     */
    private val mPayResultWatcher by lazy {
        object : PayResultWatcher {
            override fun onPayResult(payResult: PayResult) {
                lifecycleScope.launchWhenResumed {
                    when (payResult.statusCode) {
                        //交易取消
                        ResultCode.PAY_RESULT_CANCEL -> {
                            mOperationDialog
                                .operationMsg(R.string.user_account_vip_canceled_wechat_pay)
                                .operationL(R.string.base_cancel)
                                .operationR(R.string.user_account_vip_re_pay) {
                                    // Retry reuses mServiceItem from the last Open tap, so the
                                    // same plan is ordered again.
                                    wechatPay()
                                }
                                .show()
                        }
                        //交易成功
                        ResultCode.PAY_RESULT_SUCCESS -> {
                            mPreparePayInfo?.orderSN?.let {
                                // A missing user falls back to an empty userId rather than
                                // skipping the query.
                                mVipVM.queryPayResult(App.userEntity.value?.userId ?: "", it)
                            }
                            //带有tag-vip时，交易成功通知uniapp
                            if (tagVip != null) {
                                App.sendMsgToUniApp("tag-vip")
                            }
                        }
                        //交易失败
                        ResultCode.PAY_RESULT_FAILED -> {
                            mTipDialog
                                .tipMsg(R.string.user_account_vip_pay_failed)
                                .operation(R.string.base_i_know)
                                .show()
                        }
                        //未安装微信客户端
                        ResultCode.PAY_RESULT_WX_NOT_INSTALLED -> {
                            mTipDialog
                                .tipMsg(R.string.user_account_vip_without_wechat)
                                .operation(R.string.base_i_know)
                                .show()
                        }
                        //其他
                        else -> {
                            mTipDialog
                                .tipMsg(R.string.user_account_vip_pay_failed_with_un_know_error)
                                .operation(R.string.base_i_know)
                                .show()
                        }
                    }
                }
            }
        }
    }

    private val mRightAdapter by lazy {
        AccountVipRightRvAdapter()
    }
    /**
     * Clicking a plan makes it the only selected one: every item is rewritten so that just the
     * clicked index is true. notifyDataSetChanged is used because at least two rows change, the
     * old and the new selection.
     */
    private val mServiceAdapter by lazy {
        AccountVipServiceRvAdapter().apply {
            setOnItemClickListener { _, view, position ->
                view.actionWithTrigger {
                    data.forEachIndexed { index, vipServiceItem ->
                        vipServiceItem.isSelected = index == position
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Set on each Open tap to the first selected plan; wechatPay does nothing when it is null.
     */
    private var mServiceItem: VipServiceItem? = null

    private var tagVip: String? = null
    private lateinit var circleNavigator: CircleNavigator
    override fun initView() {
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
            init()
        }

        // Read before any pay result can arrive, since the watcher checks it on success.
        tagVip = intent?.getStringExtra("tag-vip")
        circleNavigator = CircleNavigator(this@AccountVipActivity)



        mBinding.run {

            //toolbar
            setSupportActionBar(tbTitle)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }

            tbTitle.setNavigationOnClickListener {
                this@AccountVipActivity.onBackPressedDispatcher.onBackPressed()
            }

            this.rightAdapter = this@AccountVipActivity.mRightAdapter
            this.serviceAdapter = this@AccountVipActivity.mServiceAdapter

            // The page listener forwards the current page to the miRight indicator so its dots
            // follow swipes; the indicator only appears when uiInsState reports more than one
            // page.
            val pageLayoutManager = PagerGridLayoutManager(3, 4, 1)
            pageLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                override fun onPageSelect(pageIndex: Int) {

                    miRight.onPageSelected(pageIndex)
                    miRight.onPageScrollStateChanged(pageIndex)
                }

                override fun onPageSizeChanged(pageSize: Int) {
                }

            })

            circleNavigator.run {
                circleColor = Color.parseColor("#E8B65C")
                isFollowTouch = false
                // Tapping a dot scrolls both the RecyclerView and the pager layout manager to that
                // page index.
                setCircleClickListener {
                    rvRights.smoothScrollToPosition(it)
                    pageLayoutManager.smoothScrollToPage(it)
                }

            }

            rvRights.layoutManager = pageLayoutManager
            PagerGridSnapHelper().attachToRecyclerView(rvRights)
            rvRights.adapter = this@AccountVipActivity.mRightAdapter

            val policyName = getString(R.string.user_account_vip_policy)
            val tip3Text = getString(R.string.user_account_vip_tip3, policyName)
            // The span starts at the first occurrence of policyName in the formatted text and
            // covers exactly its length, so only the policy name is clickable; LinkMovementMethod
            // above is what lets the TextView pass touches to the span.
            val index = tip3Text.indexOf(policyName)
            tvTip3.movementMethod = LinkMovementMethod.getInstance()
            tvTip3.text = SpannableStringBuilder()
                .append(tip3Text).apply {
                    setSpan(
                        LinkClickSpan {
                            toWebActivity(
                                UrlHolder.VIP_POLICY,
                                policyName
                            )
                        },
                        index,
                        index + policyName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            tvOpen.clickWithTrigger {
                // Normally non-null because the service list observer preselects the first plan;
                // it is null only when no plan exists or none is selected.
                mServiceItem = this@AccountVipActivity.mServiceAdapter.data.firstOrNull { item ->
                    item.isSelected
                }
                if (null != mServiceItem) {
                    wechatPay()

                } else {
                    mTipDialog
                        .tipMsg(R.string.user_account_vip_select_service_tis)
                        .operation(R.string.base_i_know)
                        .show()
                }
            }
            tvExchange.clickWithTrigger {
                // Request code 100 is matched in onActivityResult to refresh data after returning
                // from the exchange screen.
                ARouter.getInstance().build("/UserModule/accountVipExchange")
                    .navigation(this@AccountVipActivity, 100, null)
            }
        }
    }


    /**
     * These three requests start loading; their results come back through uiState, uiInsState and
     * config, which startObserve watches.
     */
    override fun initData() {
        mVipVM.getService()
        mVipVM.getConfigIns()
        mVipVM.queryConfig()
    }

    override fun startObserve() {

        mBinding.run {
            App.userEntity.observe(this@AccountVipActivity) {
                //用户信息
                it?.userDetail?.let { userDetail ->
                    tvName.text = userDetail.nickName.ifEmpty { userDetail.userName }
                    ivAvatar.load(userDetail.headUrl) {
                        transformations(CircleCropTransformation())
                        placeholder(R.mipmap.user_icon_default_head)
                        error(R.mipmap.user_icon_default_head)
                    }
                }
                //VIP信息
                it?.vipInfo?.let { vipInfo ->
                    tvName.isSelected = vipInfo.isVip
                    // VIP users see the renew label and non-VIP users the buy-now label; the
                    // expiry line is only written for VIP users and is otherwise left unchanged.
                    tvOpen.text = if (vipInfo.isVip)
                        getString(R.string.user_account_vip_pay_again)
                    else
                        getString(R.string.user_account_vip_pay_now)
                    if (vipInfo.isVip) {
                        tvStatement.text = getString(
                            R.string.user_account_vip_expire, TimeUtils.date2String(
                                Date(vipInfo.expireTime * 1000),
                                "yyyy.MM.dd"
                            )
                        )
                    }

                }
            }

            // Registered here and removed in onDestroy; without the removal the helper would keep
            // a reference to this activity.
            HprtPayHelper.addResultWatcher(mPayResultWatcher)

            // Each field of the state is handled on its own, so one emission can toggle loading,
            // show an error and refill lists together.
            mVipVM.uiState.observe(this@AccountVipActivity) {

                if (it.showLoad)
                    mProgressDialog.showLoading()
                else
                    mProgressDialog.hideLoading()

                it.errorMsg?.let { msg ->
                    mTipDialog.tipMsg(msg).operation(
                        R.string.base_i_know
                    ).show()
                }

                it.serviceList?.let { list ->
                    //默认选中第一项
                    list.firstOrNull()?.isSelected = true
                    mServiceAdapter.setNewInstance(list.toMutableList())
                }

                // A prepared order is kept for the later result query and immediately passed to
                // WeChat pay; the outcome returns through mPayResultWatcher, not through this
                // observer.
                it.prepareOrderPayInfo?.let {
                    mPreparePayInfo = it
                    HprtPayHelper.wxPay(
                        this@AccountVipActivity, WxPayRequest(
                            it.appId, it.mchId,
                            it.prepayId, it.nonceStr,
                            it.timeStamp, it.paySign,
                        )
                    )
                }
                // Shows the confirmation dialog whenever the state carries paySuccess as true.
                if (it.paySuccess) {
                    mTipDialog.tipMsg(R.string.user_account_vip_pay_success)
                        .operation(R.string.base_i_know)
                        .show()
                }
                it.rightList?.let { list ->
                    mRightAdapter.setNewInstance(list.toMutableList())
                }
            }

            // Benefits from this state also decide the page indicator, while uiState only refills
            // the adapter.
            mVipVM.uiInsState.observe(this@AccountVipActivity) {
                if (it.showLoad)
                    mProgressDialog.showLoading()
                else
                    mProgressDialog.hideLoading()

                it.errorMsg?.let { msg ->
                    mTipDialog.tipMsg(msg).operation(
                        R.string.base_i_know
                    ).show()
                }

                it.rightList?.let { list ->
                    mRightAdapter.setNewInstance(list.toMutableList())

                    // Pages hold twelve items and the count rounds up: 25 items give (25 + 11) /
                    // 12 = 3 pages, 13 give 2, and 12 or fewer give 1, which hides the indicator.
                    val pageSize = if (list.size > 12) {
                        (list.size + 11) / 12
                    } else {
                        1
                    }
                    if (pageSize > 1) {
                        circleNavigator.circleCount = pageSize
                        miRight.navigator = circleNavigator
                        miRight.visibility = View.VISIBLE
                    } else {
                        miRight.visibility = View.GONE
                    }
                }
            }

            // The exchange entry is shown only when is_exchange_android() returns 1; a null config
            // leaves its visibility as it was.
            mVipVM.config.observeSticky(this@AccountVipActivity) {
                it?.let {
                    if (it.is_exchange_android() == 1) {
                        tvExchange.visibility = View.VISIBLE
                    } else {
                        tvExchange.visibility = View.GONE
                    }
                }

            }

            // Every benefit opens the same benefits page, with the current language header
            // appended as the platform parameter.
            mRightAdapter.setOnItemClickListener { _, _, _ ->
                ARouter.getInstance().build("/WebModule/webActivity")
                    .withString("url", "https://members.example/memberBenefits.html" + "?platform=" + LanguageHelper.getLanguageHeaderNew())
                    .withString("url_name", getString(R.string.user_account_vip_rights))
                    .navigation()
            }
        }

    }

    /**
     * Checks that WeChat is installed before any order is created, so no server order is made for
     * a device that cannot pay. With a plan chosen it requests an order, whose prepared data
     * arrives via uiState, and logs the plan's time value for analytics.
     */
    private fun wechatPay() {

        if (HprtPayHelper.isWXAppInstalled(App.CONTEXT)) {
            mServiceItem?.let {
                mVipVM.createOrder(App.userEntity.value?.userId ?: "", it.id)
                BuriedPointUtils.mineOpenVip(it.time)
            }

        } else {
            mTipDialog
                .tipMsg(R.string.user_account_vip_without_wechat)
                .operation(R.string.base_i_know)
                .show()
        }
    }

    private fun toWebActivity(url: String, name: String) {
        ARouter.getInstance().build("/WebModule/webActivity")
            .withString("url", url)
            .withString("url_name", name)
            .navigation()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pay helper stops calling into this destroyed
        // activity.
        HprtPayHelper.removeResultWatcher(mPayResultWatcher)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from the exchange screen reloads the plans and the VIP info when a user is
            // logged in, whatever resultCode was returned.
            100 -> {
                if (App.userEntity.value != null) {
                    mVipVM.getService()
                    mVipVM.queryVipInfo(App.userEntity.value?.userId ?: "", false)
                }
            }
        }
    }

    companion object {
        /**
         * Ends with the platform parameter name, so a platform value is meant to be appended.
         */
        const val URL = "https://members.example/memberBenefits.html?platform="
    }

}
