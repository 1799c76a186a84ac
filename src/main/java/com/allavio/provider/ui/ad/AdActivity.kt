package com.allavio.provider.ui.ad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.AdData
import com.allavio.provider.router.RouterPath
import com.allavio.provider.utils.AdDispatchHelper
import hprt.com.evteren.databinding.AdActivityBinding

/**
 * The home ad (HomeActivity, AdDispatchHelper.adHomeEntity): the image [AdData.AdItem] "adItem" for
 * "countdown" seconds; a tap on it opens its target (AdDispatchHelper.dispatch, which counts the
 * click), the close button or the end of the time closes it.
 */
@Route(path = RouterPath.Provider.PATH_AD)
class AdActivity : AppCompatActivity() {

    private lateinit var mBinding: AdActivityBinding

    private val close = Runnable { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = AdActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val adItem: AdData.AdItem? = intent.getParcelableExtra("adItem")
        if (adItem == null) {
            finish()
            return
        }
        // The image was downloaded before the ad was posted; without the file, the url is loaded.
        Glide.with(this).load(adItem.cachePath ?: adItem.file).into(mBinding.ivPreview)
        mBinding.ivPreview.setOnClickListener {
            AdDispatchHelper.dispatch(App.userEntity.value?.userId ?: "", adItem)
            finish()
        }
        mBinding.ivOff.setOnClickListener { finish() }
        val countdown = intent.getIntExtra("countdown", 0)
        if (countdown > 0) mBinding.root.postDelayed(close, countdown * 1000L)
    }

    override fun onDestroy() {
        if (::mBinding.isInitialized) mBinding.root.removeCallbacks(close)
        super.onDestroy()
    }
}
