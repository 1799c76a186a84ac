/*
 * Shows a tip screen with an image banner and two lists, printers and papers, and sends the user
 * to a purchase target for the chosen item. The view model supplies bannerList, printerList and
 * paperList as LiveData. startObserve feeds the banner and keeps one selected row per list,
 * recording its position in indexPrinterSelect or indexPaperSelect. onResume rebuilds the banner
 * adapter, wires the two buy buttons, clears both selections and asks the view model for the lists
 * again. toJump opens an item's url according to its urlType: as a view intent, a WeChat mini
 * program or an in-app web page route.
 */
package com.allavio.edit.ui.activity.edit

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.edit.data.bean.TwoColorItem
import com.allavio.edit.ui.adapter.TwoPrintAdapter
import com.allavio.edit.ui.viewmodel.DoubleColorPrintViewModel
import com.allavio.provider.common.App
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditActivityDoubleColorPrintTipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoubleColorPrintTipActivity : BaseActivity() {

    private val dbVM: DoubleColorPrintViewModel by viewModel()

    /**
     * Position of the chosen row in printerList, or -1 when none is chosen. It is read by the
     * buy-printer button and reset to -1 on every onResume.
     */
    private var indexPrinterSelect = -1
    /**
     * Same rule as indexPrinterSelect, for paperList and the buy-paper button.
     */
    private var indexPaperSelect = -1

    /**
     * Both adapters are created in getDataBindingConfig. startObserve registers click listeners on
     * them, so getDataBindingConfig must run first or the lateinit access throws.
     */
    private lateinit var printerAdapter: TwoPrintAdapter
    private lateinit var paperAdapter: TwoPrintAdapter

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
    }

    override fun startObserve() {
        dbVM.bannerList.observe(this@DoubleColorPrintTipActivity) {
            (binding as EditActivityDoubleColorPrintTipBinding).bnTwoColorPrintBanner.setDatas(
                it
            )
            // The description under the banner starts as the first image's illustrate text. An
            // empty list shows a fallback message instead.
            if (it.isNotEmpty()) {
                dbVM.bannerContent.postValue(it[0].illustrate)
            } else {
                dbVM.bannerContent.postValue(getString(R.string.base_not_compare_msg))
            }
        }

        printerAdapter.setOnItemClickListener { adapter, view, position ->
            dbVM.printerList.value?.run {
                // Single choice: every flag is cleared, then the tapped row is marked. If the list
                // is not loaded yet, the index keeps its old value.
                forEach {
                    it.select = false
                }
                this[position].select = true
                indexPrinterSelect = position
            }
            // The whole list is redrawn because the previously selected row, wherever it is,
            // changed too.
            printerAdapter.notifyDataSetChanged()
        }

        paperAdapter.setOnItemClickListener { adapter, view, position ->
            dbVM.paperList.value?.run {
                forEach {
                    it.select = false
                }
                this[position].select = true
                indexPaperSelect = position
            }
            paperAdapter.notifyDataSetChanged()
        }
    }

    override fun initViewModel() {
        ViewFindUtils.find<ConstraintLayout>(window.decorView, R.id.cl_double_color_print_tip)?.run {
            // When App.isCn() returns false, the tip layout is hidden. If the view is not found,
            // nothing changes.
            if (!App.isCn()) {
                visibility = View.GONE
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        printerAdapter = TwoPrintAdapter(this)
        paperAdapter = TwoPrintAdapter(this)
        // Binding variable ids for the view model, printer adapter and paper adapter
        return DataBindingConfig(
            R.layout.edit_activity_double_color_print_tip,
            19,
            dbVM
        ).addBindingParam(13, printerAdapter)
            .addBindingParam(12, paperAdapter)
    }

    override fun onResume() {
        super.onResume()
        val binding = this.binding as EditActivityDoubleColorPrintTipBinding
        // The banner's corner radius is 5 dp converted to pixels for the current screen density.
        binding.bnTwoColorPrintBanner.setBannerRound(ConvertUtils.dp2px(5f).toFloat())
            .setIndicator(CircleIndicator(this), false)
        // The adapter starts empty. Images arrive later, when the bannerList observer calls
        // setDatas.
        val data = emptyList<TwoColorItem>()
        val mAdapter = object : BannerImageAdapter<TwoColorItem>(data) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: TwoColorItem,
                position: Int,
                size: Int
            ) {
                Glide.with(this@DoubleColorPrintTipActivity)
                    .load(data.img)
                    .into(holder.imageView)
            }
        }
        // Tapping an image makes its illustrate text the banner description.
        mAdapter.setOnBannerListener { data, position ->
            dbVM.bannerContent.postValue(data.illustrate)
        }
        binding.bnTwoColorPrintBanner
            .setAdapter(mAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))

        // With no paper chosen, a list of exactly one item is bought directly. An empty or larger
        // list shows a prompt instead. Before the list is loaded, a tap does nothing.
        binding.editTwoColorBuyPaper.clickWithTrigger {
            dbVM.paperList.value?.run {
                if (indexPaperSelect == -1) {
                    if (this.size == 1) {
                        toJump(this[0])
                    } else {
                        ToastUtils.showShort(
                            getString(
                                R.string.base_please_select_one,
                                getString(R.string.base_two_color_paper)
                            )
                        )
                    }
                } else {
                    toJump(this[indexPaperSelect])
                }
            }
        }
        binding.editTwoColorBuyPrinter.clickWithTrigger {
            dbVM.printerList.value?.run {
                if (indexPrinterSelect == -1) {
                    if (this.size == 1) {
                        toJump(this[0])
                    } else {
                        ToastUtils.showShort(
                            getString(
                                R.string.base_please_select_one,
                                getString(R.string.base_two_color_printer)
                            )
                        )
                    }
                } else {
                    toJump(this[indexPrinterSelect])
                }
            }
        }

        // Both selections are cleared before the lists are requested again. This keeps an old
        // index from pointing into a newly loaded list of a different size.
        indexPrinterSelect = -1
        indexPaperSelect = -1
        dbVM.getTwoColorList(3)
        dbVM.getTwoColorList(1)
        dbVM.getTwoColorList(2)
    }

    private fun toJump(item: TwoColorItem) {
        // TextUtils.isEmpty is true for both null and empty strings. Either case stops here with
        // an error toast, so no branch below opens an empty target.
        if (TextUtils.isEmpty(item.url)) {
            ToastUtils.showShort(getString(R.string.base_url_error))
            return
        }
        // A urlType other than 1, 2 or 4 falls through and does nothing.
        when (item.urlType) {
            1 -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                // The new-task flag lets the view intent start its handler outside this activity's
                // task.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            }
            2 -> {
                val api: IWXAPI =
                    WXAPIFactory.createWXAPI(App.CONTEXT, "WX_APP_ID_PLACEHOLDER")
                val req = WXLaunchMiniProgram.Req()
                // url is "<mini program user name>-<path>"
                req.userName = item.url.substringBefore("-")
                // Only the first "-" separates the parts. For "a-b-c", userName is "a" and path is
                // "b-c". A url with no "-" gets an empty path.
                req.path = item.url.substringAfter("-", "")
                // The release build of the mini program is the one launched.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
            // Opens the web page route with the item's url and name passed as string extras under
            // the keys "url" and "url_name".
            4 -> ARouter.getInstance()
                .build("/WebModule/webActivity")
                .withString("url", item.url)
                .withString("url_name", item.name)
                .navigation()
        }
    }
}
