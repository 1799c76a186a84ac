/*
 * Shows a list of fonts, lets the user delete a downloaded font, and steers users toward login or
 * VIP when they tap a VIP-only item. Dagger injection supplies the presenter. initView prepares
 * the state view, and loadData builds the adapter around a shared mutable list and enters the
 * loading state. The presenter then calls showFontList or onMsvError. Deleting a font blanks its
 * database path, removes the file, rescans typefaces and refreshes that row.
 */
package com.allavio.template.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.ImmersionBar
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.KLogger
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.data.bean.FontItem
import com.allavio.template.injection.component.DaggerFontComponent
import com.allavio.template.injection.module.FontModule
import com.allavio.template.preseneter.FontPresenter
import com.allavio.template.preseneter.view.IFontView
import com.allavio.template.ui.adapter.FontAdapter
import hprt.com.evteren.R
import kotlinx.coroutines.Dispatchers
import org.litepal.LitePal
import java.io.File

class FontActivity : MvpActivity<FontPresenter>(), IFontView {

    private var multiStateHelper: MultiStateHelper? = null

    private var rvFont: RecyclerView? = null

    private var fontAdapter: FontAdapter? = null

    /**
     * Created in loadData and handed to FontAdapter as the same instance, so updates must mutate
     * it in place; reassigning it would leave the adapter showing the old list.
     */
    private lateinit var fontItemList: MutableList<FontItem>

    private var vipTipDialog: VipTipDialog? = null

    override fun setContentView(): Int = R.layout.template_activity_font

    override fun initInjection() {
        DaggerFontComponent.builder()
            .activityComponent(mActivityComponent)
            .fontModule(FontModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        rvFont = findViewById(R.id.template_rv_font)

        // The lambda is the retry action and requests the font list again through the presenter.
        multiStateHelper = MultiStateHelper(findViewById(R.id.template_msv_state)) {
            getPresenter()!!.getNetFontList()
        }
    }

    override fun loadData() {
        fontItemList = mutableListOf()

        fontAdapter = FontAdapter(fontItemList).apply {
            // Users without a login get a login prompt and return early; logged-in users get the
            // VIP dialog instead.
            setVipTipListener {
                //未登录
                if (App.userEntity.value == null) {
                    ActivityUtils.showConfirm(
                        activity = this@FontActivity,
                        title = getString(R.string.base_tip),
                        content = getString(R.string.base_login_get_more_vip_tip)
                    ) {
                        ARouter.getInstance()
                            .build("/UserModel/accountFastLogin")
                            .navigation()
                    }

                    return@setVipTipListener
                }

                (vipTipDialog ?: VipTipDialog(this@FontActivity).apply {
                    vipTipDialog = this
                }).tipMsg(R.string.template_font_vip_tip_content)
                    .operation {
                        ARouter.getInstance()
                            .build("/UserModule/accountVip")
                            .navigation()
                    }.showDialog()
            }

            // Only items already downloaded react here; a tap on any other item does nothing in
            // this listener.
            setOnItemClickListener { _, _, position ->
                val fontItem = fontItemList[position]
                //若已下载字体，则删除
                if (fontItem.isHasDownloaded) {
                    ActivityUtils.showConfirm(
                        activity = this@FontActivity,
                        title = getString(R.string.base_tip),
                        content = getString(R.string.template_confirm_delete_font)
                    ) {
                        val file = File(fontItem.fontPath)

                        // The database write runs on an IO coroutine, while the file delete, flag
                        // change and row refresh below run right away without waiting for it.
                        scopeLife(dispatcher = Dispatchers.IO) {
                            LitePal.where("fontName = ?", fontItem.fontName)
                                .findFirst(DbFont::class.java)
                                .apply {
                                    // The record is kept and only its path is blanked, matched by
                                    // fontName.
                                    fontPath = ""
                                    saveOrUpdate("fontName = ?", fontItem.fontName)
                                }
                        }

                        file.delete()

                        fontItem.isHasDownloaded = false

                        // Called after the file is deleted and the item flagged, so the rescan
                        // runs once the font file is gone.
                        TextTypefaceHolder.getSingleHolder().scanTypeface()

                        // Only the tapped row is redrawn, using the position captured when the
                        // click happened.
                        fontAdapter!!.notifyItemChanged(position)

                        BuriedPointUtils.mineFont(fontItem.fontName, 1)
                    }
                }
            }
        }

        rvFont!!.layoutManager = LinearLayoutManager(this)
        rvFont!!.adapter = fontAdapter

        // Called after the adapter is attached, so the list view is already in place when the
        // presenter delivers data.
        multiStateHelper!!.startLoading()
    }

    override fun showFontList(fontItemList: List<FontItem>) {
        multiStateHelper!!.content()

        KLogger.d(fontItemList.toString())

        // Clear and addAll keep the adapter's list reference; notifyDataSetChanged then redraws
        // every row.
        this.fontItemList.clear()
        this.fontItemList.addAll(fontItemList)

        fontAdapter?.notifyDataSetChanged()
    }

    override fun onMsvError(message: String) {
        // Shows the error state; retrying goes through the lambda set in initView.
        multiStateHelper!!.error(message)
    }

    override fun onDestroy() {
        // Relies on loadData having run, because fontAdapter is null until then.
        fontAdapter!!.onDestroy()

        super.onDestroy()
    }
}
