/*
 * Shows one group of fonts as a two-column grid and lets the user download and choose a font. A
 * click on an item first checks VIP rights. It then either downloads the font file, with progress
 * shown on the item, or marks an already downloaded font as selected. Selection spans all groups
 * passed in: resetSelect clears every group and reports the chosen name to the callback set by
 * addSelectFontListener. Group 0 holds downloaded fonts and is reloaded on each resume, while
 * other groups are loaded once in initView.
 */
package com.allavio.edit.ui.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.allavio.base.utils.AppUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.data.bean.Font
import com.allavio.template.data.bean.FontGroup
import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentFontListBinding
import hprt.com.evteren.databinding.ItemFontBinding
import java.io.File
import org.litepal.LitePal

/**
 * fontGroups is indexed by position, and position 0 is treated as the group that downloaded fonts
 * are added to.
 */
class FontListFragment(private val fontGroups: List<FontGroup>, val position: Int) : BaseVBFragment<FragmentFontListBinding>(R.layout.fragment_font_list) {

    override fun initData() {}
    override fun startObserve() {}
    override fun initView() {
        // Shared by every item's click handler on this page, so while one download runs, clicks on
        // all items are ignored.
        var isDownloading = false

        mBinding.rvFontList.grid(2).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<Font> { R.layout.item_font }
            onClick(R.id.cl_item_font) {
                if (isDownloading) {
                    return@onClick
                }
                val model = getModel<Font>()
                // A null user entity counts as non-VIP, so VIP fonts then show the dialog and no
                // item state changes.
                if (model.vipRight == 1 && App.userEntity.value?.isVip != true) {
                    VipTipDialog(this@FontListFragment.requireContext())
                        .tipMsg(R.string.template_font_vip_tip_content)
                        .operation {
                            ARouter.getInstance()
                                .build("/UserModule/accountVip")
                                .navigation()
                        }
                        .showDialog()
                    return@onClick
                }
                val binding = getBinding<ItemFontBinding>()
                // 0: 未下载, 1: 下载中, 2: 已下载
                when (model.fontState) {
                    0 -> {
                        // Set before the request starts, so a repeated click on this item lands in
                        // case 1 and does nothing.
                        model.fontState = 1
                        model.notifyChange()
                        isDownloading = true
                        binding.mixTextProgressBar.scopeNetLife() {
                            // A null URL ends the block early, and the finally step below returns
                            // the item to state 0.
                            val fontUrl = model.fontUrl ?: return@scopeNetLife
                            val fontFile = Get<File>(fontUrl) {
                                // The file is named after the font and saved in the "font" root
                                // directory, so fontName must be non-null here.
                                setDownloadFileName(model.fontName!!)
                                setDownloadDir(AppUtils.getRootFilesDir("font").absolutePath)
                                //开启md5校验
                                setDownloadMd5Verify()
                                addDownloadListener(object : ProgressListener() {
                                    override fun onProgress(p: Progress) {
                                        try {
                                            LogUtils.d("download->" + p.progress())
                                            model.progress = p.progress()
                                            model.notifyChange()
                                            // At 100 the typefaces are rescanned and the font is
                                            // marked downloaded and added to group 0. The first
                                            // two entries get a later time than the new font, so
                                            // after the descending sort, stable on ties, they stay
                                            // ahead of it. For example, new font 1000, list[1]
                                            // 1001 and list[0] 1002 gives the order list[0],
                                            // list[1], new font.
                                            if (p.progress() == 100) {
                                                TextTypefaceHolder.getSingleHolder().scanTypeface()
                                                model.fontState = 2
                                                model.createTime = System.currentTimeMillis()
                                                model.notifyChange()
                                                isDownloading = false
                                                fontGroups[0].list[1].let {
                                                    it.createTime = System.currentTimeMillis()
                                                }
                                                fontGroups[0].list[0].let {
                                                    it.createTime = System.currentTimeMillis()
                                                }
                                                fontGroups[0].list.add(model)
                                                fontGroups[0].list.takeIf { it.size > 1 }?.sortByDescending { it.createTime }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                })
                            }.await()
                            // Only an existing database row with the same font name is updated.
                            // With no row, nothing is saved, but the font is still selected.
                            if (fontFile.exists()) {
                                LitePal.where("fontName = ?", model.fontName).findFirst(DbFont::class.java)?.let {
                                    it.fontPath = fontFile.absolutePath
                                    it.createTime = System.currentTimeMillis()
                                    it.saveOrUpdate("fontName = ?", model.fontName)
                                }

                                resetSelect(model)
                            }
                        }.finally {
                            // Runs after success, failure or cancel. Only a font still in state 1
                            // goes back to 0, so it can be tried again.
                            if (model.fontState == 1) {
                                model.fontState = 0
                                model.notifyChange()
                            }
                            isDownloading = false
                        }
                    }
                    1 -> {
                        return@onClick
                    }
                    2 -> {
                        // Clicking the font that is already selected does nothing and does not
                        // call the listener again.
                        if (model.isSelect) {
                            return@onClick
                        }
                        resetSelect(model)
                    }
                }
            }
        }
        // Group 0 is loaded in onResume instead, so fonts downloaded meanwhile appear when the
        // page returns.
        if (position != 0) {
            mBinding.rvFontList.setModels(fontGroups[position].list)
        }
    }

    private var listener: ((String) -> Unit)? = null

    /**
     * Clears isSelect in every group, not only this page's, so the given font is the only one left
     * marked. Its name, which must be non-null, then goes to the listener.
     */
    private fun resetSelect(font: Font) {
        //重置所有选中状态
        fontGroups.forEach {
            it.list.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                    it.notifyChange()
                }
            }
        }
        font.isSelect = true
        font.notifyChange()
        //改变选中的字体
        listener?.invoke(font.fontName!!)
    }

    override fun onResume() {
        super.onResume()
        if (position == 0) {
            mBinding.rvFontList.setModels(fontGroups[position].list)
        }
    }

    /**
     * Returns the fragment for chaining. A later call replaces the earlier callback, and without
     * any call, selections change the items but are reported to no one.
     */
    fun addSelectFontListener(callback: (String) -> Unit): Fragment {
        listener = callback
        return this
    }
}
