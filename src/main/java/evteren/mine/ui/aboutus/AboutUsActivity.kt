/*
 * Lists about-us entries in a RecyclerView and acts on taps according to each entry's type. It
 * starts with one placeholder model and asks MineViewModel for the list in initData. The observer
 * in startObserve then swaps in one model per entry, or hides the list when it is empty. Each tap
 * reads selectItem.inputType: 1 opens the routed web page, 2 dials skipUrl, and 3 and 4 copy
 * skipUrl to the clipboard.
 */
package evteren.mine.ui.aboutus

import android.content.Intent
import android.net.Uri

import androidx.core.view.isGone

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.evbelor.lib.mvvm.base.BaseVBActivity

import evteren.ui.fragment.MineViewModel

import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityAboutUsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *@des: 关于我们
 */
class AboutUsActivity : BaseVBActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    /**
     * 获取mMineVM
     */
    private val mMineVM by viewModel<MineViewModel>()

    override fun initView() {
        immersive(-1, true)
        // The placeholder has a null selectItem, so a tap on it matches no branch of the when
        // below.
        mBinding.rvAboutUs.linear().setup {
            addType<AboutUsModel>(R.layout.mine_item_base)
            onClick(R.id.item) {
                val item = getModel<AboutUsModel>()
                when (item.selectItem?.inputType) {
                    1 -> {
                        ARouter.getInstance().build("/WebModule/webActivity")
                            .withString("url", item.selectItem!!.skipUrl)
                            .withString("url_name", item.selectItem!!.title).navigation()
                    }
                    // 电话
                    2 -> {
                        // A failing dial is reported with a toast instead of crashing the screen.
                        try {
                            PhoneUtils.dial(item.selectItem!!.skipUrl)
                        } catch (exception: Exception) {
                            ToastUtils.showShort(getString(R.string.base_dail_fail))
                        }
                    }
                    3 -> {
                        ClipboardUtils.copyText(item.selectItem!!.skipUrl)
                        ToastUtils.showShort(getString(R.string.base_copy_success))
                    }
                    // 复制
                    4 -> {
                        ClipboardUtils.copyText(item.selectItem!!.skipUrl)
                        ToastUtils.showShort(getString(R.string.base_copy_success))
                    }
                }
            }

        }.models = mutableListOf(AboutUsModel())
    }

    override fun initData() {
        mMineVM.getAboutUsList()
    }

    override fun startObserve() {
        mMineVM.aboutUsState.observe(this) {
            // A null list leaves the current models untouched and an empty one hides the list;
            // otherwise each entry is wrapped in an AboutUsModel.
            it.aboutUsList?.let { infoList ->
                if (infoList.isNotEmpty()) {
                    mBinding.rvAboutUs.models = infoList.map {
                        AboutUsModel(it)
                    }
                } else {
                    mBinding.rvAboutUs.isGone = true
                }
            }
        }
    }

    /**
     * 邮箱
     */
    private fun shareEmail(email: String) {
        // ACTION_SENDTO with a bare mailto: limits handlers to mail apps, and the resolveActivity
        // check skips starting it when none is installed.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, "邮件主题")
            putExtra(Intent.EXTRA_TEXT, "邮件正文")
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

}
