/*
 * Shows the user's cloud storage usage and a grid of paid space plans, and buys the selected plan
 * through WeChat Pay. initData draws the cached user profile and asks the view model for the plan
 * list. startObserve turns each uiState into the plan grid, error or success tips, or a payment
 * launch. The buy button calls wechatPay, which asks the view model to create an order. The
 * returned PrepareOrderPayInfo is stored and handed to HprtPayHelper, and the watcher registered
 * in startObserve (and removed in onDestroy) handles the result, querying the order on success.
 */
package evteren.mine.ui.account.expansion

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.launcher.ARouter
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
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.ZOperationDialog
import evteren.mine.ui.account.vip.AccountVipViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityVipExpansionBinding
import hprt.com.evteren.databinding.UserAccountVipExpansionItemBinding
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloudExpansionActivity : BaseVBActivity<ActivityVipExpansionBinding>(R.layout.activity_vip_expansion) {
    /**
     * The plan the user has picked. It stays null until a non-empty service list arrives. The buy
     * button and wechatPay do nothing with the plan while it is null.
     */
    private var mServiceItem: VipServiceItem? = null
    internal val mVipVM: AccountVipViewModel by viewModel()
    /**
     * The most recent order returned by the view model. The success branch of the watcher reads
     * its orderSN, so it must be set before the payment is launched.
     */
    internal var mPreparePayInfo : PrepareOrderPayInfo? = null
    internal val mOperationDialog by lazy { ZOperationDialog(this@CloudExpansionActivity) }
    private val mPayResultWatcher by lazy {
        object : PayResultWatcher {
            override fun onPayResult(payResult: PayResult) {
                // The result handling is deferred until the activity is resumed, so the dialogs
                // and queries run only once the user is back on this screen.
                lifecycleScope.launchWhenResumed {
                    when (payResult.statusCode) {
                        ResultCode.PAY_RESULT_CANCEL -> {
                            mOperationDialog.operationMsg(R.string.user_account_vip_canceled_wechat_pay)
                                .operationL(R.string.base_cancel)
                                .operationR(R.string.user_account_vip_re_pay) {
                                    wechatPay()
                                }.show()
                        }

                        ResultCode.PAY_RESULT_SUCCESS -> {
                            val orderSN = mPreparePayInfo?.orderSN
                            // The result is queried only when an order was stored. A missing user
                            // id is sent as an empty string.
                            orderSN?.let { mVipVM.queryPayResult(App.userEntity.value?.userId ?: "", it) }
                        }

                        ResultCode.PAY_RESULT_FAILED -> {
                            showTip(getString(R.string.user_account_vip_pay_failed))
                        }

                        ResultCode.PAY_RESULT_WX_NOT_INSTALLED -> {
                            showTip(getString(R.string.user_account_vip_without_wechat))
                        }

                        else -> {
                            showTip(getString(R.string.user_account_vip_pay_failed_with_un_know_error))
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
        }.init()
        mBinding.tbTitle.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.ivRight.clickWithTrigger {
            ARouter.getInstance().build("/UserModule/CloudSpacePurchaseRecordActivity").navigation()
        }

        // The VIP flag is set once from the cached user entity and is not refreshed by the
        // observers below.
        mBinding.ivVipFlag.isSelected = App.userEntity.value?.vipInfo?.isVip ?: false

        mBinding.tvBuy.clickWithTrigger {
            mServiceItem?.let {
                wechatPay()
            }?: kotlin.run {
                showTip(getString(R.string.user_account_vip_select_service_tis))
            }
        }

        // An expanded or partly collapsed app bar keeps the shaped content background; only full
        // collapse switches to a flat colour. With totalScrollRange 300, an offset of -150 keeps
        // the shape and -300 gives the colour.
        mBinding.appBarLayout.scrollListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                mBinding.nestedScrollView.background = ContextCompat.getDrawable(this@CloudExpansionActivity, R.drawable.user_account_vip_content_shape)
            } else {
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    mBinding.nestedScrollView.setBackgroundColor(ContextCompat.getColor(this@CloudExpansionActivity, R.color.BaseBackgroundColor))
                } else {
                    mBinding.nestedScrollView.background = ContextCompat.getDrawable(this@CloudExpansionActivity, R.drawable.user_account_vip_content_shape)
                }
            }

        }
    }

    override fun initData() {
        // changeVipShow reads only the cached user entity. getSpaceService is what later fills
        // uiState.serviceList.
        changeVipShow()

        mVipVM.getSpaceService()
    }

    override fun startObserve() {
        // One emission may carry several fields, and each is handled independently in this order.
        mVipVM.uiState.observe(this) { uiState ->
            uiState.errorMsg?.let {
                showTip(it)
            }

            uiState.prepareOrderPayInfo?.let {
                // The order is stored before wxPay so the watcher can find orderSN when the result
                // comes back.
                mPreparePayInfo = it
                HprtPayHelper.wxPay(
                    this@CloudExpansionActivity,
                    WxPayRequest(it.appId, it.mchId, it.prepayId, it.nonceStr, it.timeStamp, it.paySign)
                )
            }

            if (uiState.paySuccess) {
                showTip(getString(R.string.user_account_vip_pay_success))
            }

            uiState.serviceList?.let {
                // Items whose currentPrice does not parse get a null key, which sortedBy places
                // first, so they come before all priced items. An empty list leaves nothing selected.
                val finalList = it.sortedBy { item -> item.currentPrice.toDoubleOrNull() }
                // The first item after sorting becomes the default selection. The same object is
                // flagged and stored, so the grid and mServiceItem agree.
                finalList.firstOrNull()?.isSelected = true
                mServiceItem = finalList.firstOrNull()
                // The grid's dividers and adapter are set up again on every emission that carries
                // a service list.
                mBinding.rvExpansionList.grid(3)
                    .divider {
                        setDrawable(R.drawable.divider_grid_32dp)
                        orientation = DividerOrientation.HORIZONTAL
                        includeVisible = true
                    }.divider {
                        setDrawable(R.drawable.divider_grid)
                        orientation = DividerOrientation.VERTICAL
                        includeVisible = true
                    }.setup {
                        addType<ExpansionModel> { R.layout.user_account_vip_expansion_item }
                        onClick(R.id.flBottomArea) {
                            val clickModel = getModel<ExpansionModel>()
                            // Tapping the plan that is already selected changes nothing.
                            if (clickModel.item.isSelected) return@onClick
                            // All flags are cleared before one is set, so exactly one plan stays
                            // selected. notifyDataSetChanged then rebinds every cell so onBind can
                            // move the margins.
                            finalList.forEach { mSubItem ->
                                mSubItem.isSelected = false
                            }
                            mServiceItem = clickModel.item
                            clickModel.item.isSelected = true
                            mBinding.rvExpansionList.adapter?.notifyDataSetChanged()
                        }

                        onBind {
                            val bindingItem = getBinding<UserAccountVipExpansionItemBinding>()
                            val recommendLayoutParams = bindingItem.tvRecommend.layoutParams as ViewGroup.MarginLayoutParams
                            // A selected cell gets a 2dp top and start margin on tvRecommend.
                            // Other cells get 0 explicitly, because recycled views would otherwise
                            // keep the margin of their previous item.
                            recommendLayoutParams.topMargin = if(getModel<ExpansionModel>().item.isSelected) resources.getDimensionPixelSize(R.dimen.normal_2dp) else 0
                            recommendLayoutParams.marginStart = if(getModel<ExpansionModel>().item.isSelected) resources.getDimensionPixelSize(R.dimen.normal_2dp) else 0
                            bindingItem.tvRecommend.layoutParams = recommendLayoutParams
                        }

                    }.models = finalList.map { sub -> ExpansionModel(sub) }
            }
        }

        // The sticky observer gets the current user value at once and again on every update, such
        // as after queryVipInfo. It repeats the usage rendering of changeVipShow.
        App.userEntity.observeSticky(this) { info ->
            info?.vipInfo?.let {
                // The sizes are scaled by 100 so hundredths of a MB survive the Int conversion: a
                // total of 50.0 gives max 5000, and 12.345 used gives progress 1234.
                mBinding.sbProgress.max = (it.cloudTotalSpace * 100).toInt()
                mBinding.sbProgress.progress = (it.cloudUseSpace * 100).toInt()
                // Usage under 1 MB is shown in KB: 0.5 becomes "512.0KB", and 2.5 becomes "2.5MB".
                // String.format uses the default locale, so the decimal separator can differ.
                val useSpace = if (it.cloudUseSpace < 1) String.format("%.1f", (it.cloudUseSpace * 1024)) + "KB" else String.format("%.1f", (it.cloudUseSpace)) + "MB"
                mBinding.tvUseSpace.text = useSpace
                val totalSpace = String.format("%.1f", (it.cloudTotalSpace)) + "MB"
                mBinding.tvTotalSpace.text = totalSpace
            }
        }

        // This registration is paired with the removal in onDestroy.
        HprtPayHelper.addResultWatcher(mPayResultWatcher)
    }


    override fun onResume() {
        super.onResume()
        // The VIP info is refreshed on every resume, which includes returning from the WeChat app,
        // so usage updates after a purchase.
        mVipVM.queryVipInfo(App.userEntity.value?.userId ?: "", false)
    }

    /**
     * 更改View显示状态
     */
    private fun changeVipShow() {
        // The display name falls back to userName when nickName is empty. The avatar is
        // circle-cropped, with the default head shown while loading and on error.
        App.userEntity.value?.let {
            it.userDetail?.let { detail ->
                mBinding.tvName.text = if (detail.nickName.isEmpty()) detail.userName else detail.nickName
                mBinding.ivAvatar.apply {
                    val data = detail.headUrl
                    this.context.imageLoader.enqueue(ImageRequest.Builder(this.context)
                        .data(data).target(this)
                        .apply(block = {
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.base_svg_default_head)
                            error(R.drawable.base_svg_default_head)
                        }).build())
                }
            }
        }


        App.userEntity.value?.vipInfo?.let { vipInfo ->
            mBinding.sbProgress.max = (vipInfo.cloudTotalSpace * 100).toInt()
            mBinding.sbProgress.progress = (vipInfo.cloudUseSpace * 100).toInt()
            val useSpace = if (vipInfo.cloudUseSpace < 1) String.format("%.1f", (vipInfo.cloudUseSpace * 1024)) + "KB" else String.format("%.1f", (vipInfo.cloudUseSpace)) + "MB"
            mBinding.tvUseSpace.text = useSpace
            val totalSpace = String.format("%.1f", (vipInfo.cloudTotalSpace)) + "MB"
            mBinding.tvTotalSpace.text = totalSpace
        }
    }

    internal fun wechatPay() {
        // The installation check comes before any order is created, so no order is made without
        // WeChat. With no plan selected, nothing happens and no tip is shown.
        if (HprtPayHelper.isWXAppInstalled(App.CONTEXT)) {
            mServiceItem?.let {
                mVipVM.createSpaceOrder(App.userEntity.value?.userId ?: "", serviceId = it.spaceFormId)
            }
        } else {
            showTip(getString(R.string.user_account_vip_without_wechat))
        }
    }

    override fun onDestroy() {
        // The watcher is unregistered before super.onDestroy so no result reaches a destroyed
        // activity.
        HprtPayHelper.removeResultWatcher(mPayResultWatcher)
        super.onDestroy()
    }

    fun showTip(content: String) {
        // Each call builds a new dialog with a single confirm button that dismisses it.
        GTipDialog(this@CloudExpansionActivity).tipTitle(R.string.base_tip).tipMsg(content).confirmText(R.string.base_i_know)
            .confirmClick {
                it.dismiss()
            }.hideCancel().show()
    }
}
