/*
 * Shows the user's cloud-space purchase records in a one-column list, or an empty view when there
 * are none. initData asks the AccountVipViewModel to query records for the current user.
 * startObserve reacts to each uiState that carries spacePurchaseRecord by labelling the records
 * and binding them to the list.
 */
package evteren.mine.ui.account.expansion.record

import android.view.View
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.allavio.provider.common.App

import evteren.mine.data.bean.PurchaseRecord
import evteren.mine.ui.account.vip.AccountVipViewModel

import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityCloudSpacePurchaseRecordBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * @Description: 云空间购买记录界面
 */
class CloudSpacePurchaseRecordActivity :
    BaseVBActivity<ActivityCloudSpacePurchaseRecordBinding>(R.layout.activity_cloud_space_purchase_record) {

    private val mVipVM by viewModel<AccountVipViewModel>()

    override fun startObserve() {
        mVipVM.uiState.observe(this) {
            //云空间扩容记录
            it.spacePurchaseRecord?.let { records ->
                val filterData = mutableListOf<PurchaseRecord>().apply {
                    // The copy holds the same record objects as records, so the label fields set
                    // below are written onto the state's own items.
                    addAll(records)
                }.onEach { data ->
                    data.purchaseName = getString(R.string.base_purchase_space) + ": " + "${data.spaceSize}M"
                    data.purchaseDate = getString(R.string.base_purchase_date) + ": " + "${data.purchaseTime}"
                    data.purchaseValidityPeriod =
                        getString(R.string.base_validity_period) + ": " + "${data.expireTime}"
                }
                mBinding.rvPurchaseRecord.grid(1).divider {
                    setDrawable(R.drawable.divider_grid)
                    orientation = DividerOrientation.GRID
                    includeVisible = true
                }.setup {
                    addType<SpacePurchaseModel>(R.layout.item_cloud_space_purchase_record)
                }.models = filterData.map { purchase -> SpacePurchaseModel(purchase) }

                // An empty list still goes through setup above, and then the empty layout replaces
                // the list. A null spacePurchaseRecord skips this whole block and leaves
                // visibility unchanged.
                if (records.isEmpty()) {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                    mBinding.rvPurchaseRecord.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.GONE
                    mBinding.rvPurchaseRecord.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        // With no logged-in user, the query is still sent, with an empty user id.
        val userId = App.userEntity.value?.userId ?: ""
        mVipVM.queryCloudSpacePurchaseRecord(userId)
    }
}
