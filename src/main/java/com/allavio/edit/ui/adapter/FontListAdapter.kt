/*
 * Shows Font entries in a BaseQuickAdapter list and downloads a font's file when its tile is
 * tapped. Each Font carries its own fontState, progress and isSelect. The code treats fontState 0
 * as not downloaded, 1 as downloading and 2 as downloaded. convert draws the row from these
 * fields, while the click handler changes them and calls notifyItemChanged so convert runs again.
 * The file is written into the app's font directory, and a finally block rolls an unfinished
 * download back to state 0.
 */
package com.allavio.edit.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.runMain
import com.drake.net.utils.scopeNetLife
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.AppUtils
import com.allavio.template.data.bean.Font
import evteren.ui.widget.MixTextProgressBar
import hprt.com.evteren.R
import java.io.File

class FontListAdapter(private val fontList: List<Font>) :
    BaseQuickAdapter<Font, BaseViewHolder>(R.layout.item_font, fontList as MutableList<Font>) {
      override fun convert(holder: BaseViewHolder, item: Font) {
        holder.setText(R.id.tv_font_name,item.fontName)
        // The name text is shown only when fontUrl is empty; entries with a URL show just the
        // preview image.
        holder.setVisible(R.id.tv_font_name,TextUtils.isEmpty(item.fontUrl))
        holder.setVisible(R.id.edit_iv_insert_flag,(item.vipRight==1))

        //渲染UI
        holder.setVisible(R.id.mixTextProgressBar,(item.fontState==1))
        val imageView = holder.getView<ImageView>(R.id.iv_font)
        item.imgUrl?.let { Glide.with(context).load(it).into(imageView) }
        // Only a downloaded font (state 2) is drawn fully opaque; states 0 and 1 are drawn at half
        // alpha.
        if (item.fontState==2){
            imageView.alpha = 1f
        }else{
            imageView.alpha = 0.5f
        }
        val progressBar = holder.getView<MixTextProgressBar>(R.id.mixTextProgressBar)
        progressBar.setDynamicProgress(item.progress)
        val clFont = holder.getView<ConstraintLayout>(R.id.cl_item_font)
        clFont.isSelected = item.isSelect
        clFont.clickWithTrigger {
            // A tap does nothing when there is no URL, or when the state is already 1 or 2. This
            // allows only one download per font.
            if (TextUtils.isEmpty(item.fontUrl)) return@clickWithTrigger
            if (item.fontState == 0){
                // The state is set to 1 before the request starts, so a repeated tap during the
                // download fails the state-0 check above.
                item.fontState = 1
                val mixTextProgressBar = holder.getView<MixTextProgressBar>(R.id.mixTextProgressBar)
                mixTextProgressBar.visibility=View.VISIBLE
                //显示进度条。并且开始加载
                mixTextProgressBar.scopeNetLife {
                    //下载字体
                    item.fontUrl?.let {
                        Get<File>(it) {
                            setDownloadFileName(item.fontName!!)
                            setDownloadDir(AppUtils.getRootFilesDir("font").absolutePath)
                            setDownloadMd5Verify()
                            addDownloadListener(object : ProgressListener() {
                                override fun onProgress(p: Progress) {
                                    LogUtils.d("download->${p.progress()}")
                                    item.progress = p.progress()
                                    progressBar.setDynamicProgress(item.progress)
                                    // Reaching 100 marks the font as downloaded and selected. The
                                    // row is then refreshed on the main thread through runMain,
                                    // and convert redraws it at full alpha without the progress
                                    // bar.
                                    if (item.progress == 100) {
                                        //设置为下载成功
                                        item.fontState=2
                                        item.isSelect = true
                                        runMain {
                                            notifyItemChanged(fontList.indexOf(item))
                                        }
                                    }
                                }
                            })
                        }.await()
                    }
                }.finally {
                    // If the state is still 1 here, the request ended before reaching 100, for
                    // example through failure or cancellation. The entry returns to 0 and is
                    // redrawn, so a later tap tries the download again.
                    if (item.fontState == 1) {
                        item.fontState = 0
                        notifyItemChanged(fontList.indexOf(item))
                    }
                }
            }

        }



    }
}
