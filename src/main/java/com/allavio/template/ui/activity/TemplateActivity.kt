/*
 * Hosts a three-page template screen: a ViewPager2 that cannot be swiped holds cloud, local and
 * history fragments fetched through ARouter. A MagicIndicator tab strip is kept in step with the
 * pager through a page callback, and one shared manager button toggles manage mode on whichever
 * page is current. initView must run before startObserve, because it fills fragmentList,
 * menuTitlesHolder and tvManager, which startObserve and loadData read. startObserve then picks
 * the starting page, watches ScanCodeViewModel for loading and banner state, and calls loadData to
 * attach the adapter and tabs.
 */
package com.allavio.template.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scopeLife
import com.drake.statusbar.immersive
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.ui.widget.ScaleTransitionPagerTitleView
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.template.ui.fragment.TemplateCloudNewFragment
import com.allavio.template.ui.fragment.TemplateHistoryFragment
import com.allavio.template.ui.fragment.TemplateLocalFragment
import com.allavio.template.ui.viewmodel.TemplateViewModel
import evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateActivityHistoryTemplateBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemplateActivity : BaseActivity() {
    private val viewModel by viewModel<TemplateViewModel>()

    /**
     * Used here only to drive the loading overlay and banner dispatch; no calls are made on it.
     */
    private val scanCodeVM: ScanCodeViewModel by viewModel()

    private lateinit var mBinding: TemplateActivityHistoryTemplateBinding

    /**
     * Filled from the layout in initView; every use goes through a safe call, so indicator updates
     * are skipped if the view is absent.
     */
    private var viewPagerIndicator: MagicIndicator? = null
    /**
     * Order is fixed: index 0 cloud, 1 local, 2 history. Every position check in this class (the
     * when blocks, the card visibility, the card click) relies on it.
     */
    lateinit var fragmentList: MutableList<Fragment>
    private lateinit var menuTitlesHolder: MutableList<String>

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.template_activity_history_template, 19, viewModel)
    }

    override fun initView() {
        // The cast holds only because getDataBindingConfig inflates the matching layout.
        mBinding = getBinding() as TemplateActivityHistoryTemplateBinding
        initView(mBinding.root)
    }

    override fun startObserve() {
        // the page its callers ask for (route extra "pageNow")
        pageNow = intent.getIntExtra("pageNow", pageNow)
        // Labels are read once here; a non-empty result both allows the jump to the local page and
        // lets the card visibility be set.
        val list = DatabaseHelper.getAllLabelFromDB()
        // Example: pageNow 0, labels present and showHistoryGuide false gives page 1 with the card
        // hidden. pageNow 2 gives page 2 with the card shown if labels exist.
        if (pageNow == 2){
            // The post runs after loadData at the end of this method has attached the adapter, so
            // the page change is not dropped by an empty pager.
            mBinding.vpTemplate.postDelayed({
                mBinding.vpTemplate.currentItem = 2
            },100)
        }else if (list.isNotEmpty()){
            mBinding.vpTemplate.postDelayed({
                // The preference is read when the post runs, not when it is queued.
                if (!SPUtils.getInstance().getBoolean("showHistoryGuide", false)){
                    mBinding.vpTemplate.currentItem = 1
                }
            },100)
        }
        // With no labels the card keeps whatever visibility the layout gives it.
        if (list.isNotEmpty()){
            mBinding.cardView.visibility = if (pageNow == 2) View.VISIBLE else View.GONE
        }
        scanCodeVM.uiState.observeSticky(this,{ uiState->
            if (uiState.showLoad) {
                ActivityUtils.showHmLoading(this)
            } else {
                ActivityUtils.hideHmLoading(this)
            }
            // Only the first banner is dispatched; a missing user or banner name is passed as an
            // empty string.
            if (!uiState.banners.isNullOrEmpty()){
                val uid = App.userEntity.value as UserInfo?
                val userId = uid?.userId ?: ""
                val bannerDd = uiState.bannerName ?: ""
                val banner = uiState.banners!![0]
                BannerDispatchHelper.dispatch(userId, banner, bannerDd)
            }
        })
        loadData()
    }

    override fun initViewModel() {
    }

    /**
     * Kept as plain Fragment references; every manager call checks the concrete type first, so a
     * route returning another type silently disables manager mode for that page.
     */
    private var historyFragment: Fragment? = null
    private var localHistoryFragment: Fragment? = null
    private var cloudDataFragment: Fragment? = null
    private lateinit var tvManager: TextView

    fun initView(itemView: View) {
        immersive(-1, true)
        mBinding.ivBack.clickWithTrigger {
            finish()
        }
        tvManager = itemView.findViewById(R.id.template_tv_manager)
        // Swiping is off, so pages change only through tab clicks, the card, or the delayed jumps
        // in startObserve.
        mBinding.vpTemplate.isUserInputEnabled = false
        // With three pages, a limit of 3 keeps every page attached once laid out, so manager state
        // survives tab switches.
        mBinding.vpTemplate.offscreenPageLimit = 3

        fragmentList = ArrayList(3)
        menuTitlesHolder = ArrayList(3)
        historyFragment = ARouter.getInstance().build("/TemplateModule/historyFragment")
            .navigation() as Fragment
        localHistoryFragment = ARouter.getInstance().build("/TemplateModule/localTemplateFragment")
            .navigation() as Fragment
        cloudDataFragment = ARouter.getInstance().build("/TemplateModule/cloudTemplateNewFragment")
            .navigation() as Fragment
        // Added in page order, not in the order they were built above.
        fragmentList.add(cloudDataFragment!!)
        fragmentList.add(localHistoryFragment!!)
        fragmentList.add(historyFragment!!)
        menuTitlesHolder.add(getString(R.string.template_cloud_template))
        menuTitlesHolder.add(getString(R.string.template_local_template))
        menuTitlesHolder.add(getString(R.string.user_account_vip_right_9))
        viewPagerIndicator = itemView.findViewById(R.id.template_indicator_view)
        // Example: if the current page is not in manage mode, isSelected becomes true and
        // showManager(true) is sent. changeManagerTextState then re-reads the fragment's isManager
        // to pick the label and colour.
        tvManager.clickWithTrigger {
            tvManager.isSelected = !getFragmentManagerState()
            when (mBinding.vpTemplate.currentItem) {
                0 ->{
                    if (cloudDataFragment is TemplateCloudNewFragment){
                        (cloudDataFragment as TemplateCloudNewFragment).showManager(tvManager.isSelected)
                    }
                }
                1 ->{
                    if (localHistoryFragment is TemplateLocalFragment){
                        (localHistoryFragment as TemplateLocalFragment).showManager(tvManager.isSelected)
                    }
                }

                2 ->{
                    if (historyFragment is TemplateHistoryFragment){
                        (historyFragment as TemplateHistoryFragment).showManager(tvManager.isSelected)
                    }
                }
            }
            changeManagerTextState()
        }
    }

    /**
     * Label and colour follow the fragment's own isManager rather than tvManager.isSelected, so
     * the two resync on every page change.
     */
    private fun changeManagerTextState() {
        val managerState = getFragmentManagerState()
        tvManager.text = if (managerState)
            getString(R.string.base_complete)
        else
            getString(R.string.base_manager)
        tvManager.setTextColor(ContextCompat.getColor(
            this, if (managerState)
                R.color.BaseColorNew
            else
                R.color.BaseColorNewDefault))
    }


    /**
     * Returns false when the fragment is not of the expected type or the position is outside 0 to
     * 2.
     */
    private fun getFragmentManagerState(): Boolean {
        when (mBinding.vpTemplate.currentItem) {
            0 ->{
                return (cloudDataFragment is TemplateCloudNewFragment && (cloudDataFragment as TemplateCloudNewFragment).isManager)
            }
            1 ->{
                return (localHistoryFragment is TemplateLocalFragment&& (localHistoryFragment as TemplateLocalFragment).isManager)
            }
            2 ->{
                return (historyFragment is TemplateHistoryFragment&&(historyFragment as TemplateHistoryFragment).isManager)
            }
        }
        return false
    }
    /**
     * Defaults to the cloud page; startObserve overwrites it from the intent.
     */
    var pageNow = 0

    /**
     * Called once from startObserve. It builds the pager adapter, the tab navigator and the page
     * callback, then wires the card click.
     */
    fun loadData() {
        mBinding.vpTemplate.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            // Hands back the prebuilt instances from fragmentList instead of creating new ones per
            // position.
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    context,
                    R.color.BaseColorNewDefault
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    context,
                    R.color.BaseColorNew
                )
                simplePagerTitleView.text = menuTitlesHolder[index]
                // The size is given in pixels taken from a dimension resource, so no further
                // scaling is applied.
                simplePagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelSize(R.dimen.normal_32sp).toFloat()
                )
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                // Setting currentItem fires onPageSelected below, which updates the indicator,
                // view model and manager label.
                simplePagerTitleView.clickWithTrigger {
                    mBinding.vpTemplate.currentItem = index
                }
                return simplePagerTitleView
            }

            @SuppressLint("WrongConstant")
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The underline width follows the title text; the two interpolators make its
                // leading edge speed up and its trailing edge slow down.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(
                    context,
                    R.color.BaseColorNew
                ))
                indicator.lineHeight = resources.getDimension(R.dimen.normal_4dp)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }
        }
        viewPagerIndicator?.navigator = commonNavigator
        // Forwards the pager's scroll events to the MagicIndicator, which does not observe the
        // pager on its own.
        mBinding.vpTemplate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                viewPagerIndicator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                viewPagerIndicator?.onPageSelected(position)
                // postValue delivers the new position to observers asynchronously on the main
                // thread.
                viewModel.currentSelectType.postValue(position)
                changeManagerTextState()
                // Label existence is checked again on every selection, unlike the list read once
                // in startObserve; without labels the card visibility is left unchanged.
                val exist = DatabaseHelper.isExistLabel()
                if (exist){
                    mBinding.cardView.visibility = if (position == 2) View.VISIBLE else View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                viewPagerIndicator?.onPageScrollStateChanged(state)
            }
        })
        // The card click is wired only if labels exist at this moment; labels added later leave
        // the card without a listener.
        val exist = DatabaseHelper.isExistLabel()
        if (exist){
            mBinding.cardView.clickWithTrigger {
                // Jumps to the local page, then in a lifecycle-bound scope turns its manage mode
                // off and refreshes the manager label.
                mBinding.vpTemplate.currentItem = 1
                val fragment = localHistoryFragment
                if (fragment!=null) {
                    scopeLife {
                        (fragment as? TemplateLocalFragment)?.showManager(false)
                        changeManagerTextState()
                    }

                }
            }
        }

    }
}
