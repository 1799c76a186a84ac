/*
 * Builds the connection screen as a ViewPager of three fragments, Bluetooth, Wi-Fi and cloud
 * print, with a tab strip above it. A CommonNavigator adapter makes one title view per fragment
 * plus a line indicator, and tapping a title changes the pager's current item. A page-change
 * listener sends every pager callback on to the indicator, so the tabs follow swipes as well as
 * taps. The fragments and titles lists are read by the same index, so their order and length must
 * match.
 */
package com.allavio.print.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.base.adapter.FragmentPagerAdapter
import com.allavio.base.ui.widget.ScaleTransitionPagerTitleView
import com.allavio.base.utils.FormatUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentConnectBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 连接界面
 */
class ConnectFragment : BaseVBFragment<FragmentConnectBinding>(R.layout.fragment_connect) {

    override fun initView() {
        // getCount uses fragments.size while getTitleView reads titles[index], so a titles list
        // shorter than fragments would throw.
        val fragments = listOf(BluetoothFragment(), WifiFragment(), CloudPrintFragment())
        val titles = listOf(
            getString(R.string.print_bluetooth_device),
            getString(R.string.print_wifi_device),
            getString(R.string.print_cloud_print)
        )
        val commonNavigator = CommonNavigator(requireContext())
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // The width is the screen width minus 25dp on each side, split evenly among the
                // pages. For example, with a 1080px screen and 25dp equal to 75px: (1080 - 150) /
                // 3 = 310px per title. The float is cast to Int before the integer division.
                simplePagerTitleView.width =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimension(
                        R.dimen.normal_25dp
                    ) * 2).toInt() / fragments.size)

                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.BaseColorNewDefault)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.BaseColorNew)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.typeface = Typeface.DEFAULT
                // The dimension is read in pixels, but textSize expects sp, so the value is
                // converted before it is set.
                simplePagerTitleView.textSize = FormatUtils.px2sp(
                    context,
                    context.resources.getDimension(R.dimen.normal_34sp)
                )
                simplePagerTitleView.setOnClickListener {
                    // Setting currentItem makes the pager fire its page-change listener, which
                    // then updates the indicator and the bold title.
                    mBinding.printVpConnection.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In wrap-content mode the line matches the width of the title's text, not the
                // whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context, R.color.BaseColorNew))
                indicator.lineHeight =
                    context.resources.getDimension(R.dimen.normal_5dp)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }

        }
        commonNavigator.adapter = commonNavigatorAdapter

        mBinding.run {
            printVpConnection.adapter = FragmentPagerAdapter(this@ConnectFragment, fragments, titles)
            val dimensionPixelSize =
                printVpConnection.resources.getDimensionPixelSize(R.dimen.normal_20dp)
            printVpConnection.pageMargin = dimensionPixelSize

            // The pager does not update the indicator by itself, so each of the three callbacks is
            // passed on by hand.
            printVpConnection.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    printIndicatorConnectionMethod.
                    onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    printIndicatorConnectionMethod.onPageSelected(position)
                    // Every title is reset on each selection, so only the selected one stays bold;
                    // titles that are not SimplePagerTitleView are left as they are.
                    for (i in 0 until fragments.size){
                        val titleView = commonNavigator.getPagerTitleView(i)
                        if (titleView is SimplePagerTitleView){
                            if (i == position){
                                titleView.typeface = Typeface.DEFAULT_BOLD
                            }else{
                                titleView.typeface = Typeface.DEFAULT
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    printIndicatorConnectionMethod.onPageScrollStateChanged(state)
                }
            })
            // Once the navigator is attached, the indicator builds its titles and line from
            // commonNavigatorAdapter.
            printIndicatorConnectionMethod.navigator = commonNavigator
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

}
