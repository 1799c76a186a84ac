/*
 * Shows a bottom sheet of fonts split into tabbed groups, with one ViewPager2 page per group.
 * onCreate builds the shared fontList once. Its first group is a recently used group holding two
 * built-in fonts plus every font downloaded on this device, and after it comes one group per group
 * name found in the stored font rows. setDefaultFont records a name that beforeShow marks as
 * selected before the pager and tab strip are built from fontList. A pick made inside a page's
 * fragment reaches the callback given to setOnSelectFontListener through PAdapter.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.ui.widget.BoldSimplePagerTitleView
import com.allavio.edit.ui.fragment.FontListFragment
import com.allavio.provider.common.App
import com.allavio.provider.data.database.DbFont
import com.allavio.template.data.bean.Font
import com.allavio.template.data.bean.FontGroup
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogFontListBinding
import java.io.File
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import org.litepal.LitePal

/**
 * mContext must be a FragmentActivity, because initMagicIndicator casts it to one for the pager
 * adapter and for resources; any other Context fails with a ClassCastException there.
 */
class FontListDialog(private val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Index 0 is the recently used group. A downloaded font is the same Font object in that group
     * and in its named group, so flags set on it show on both pages.
     */
    private val fontList: MutableList<FontGroup> = ArrayList()
    /**
     * Name of the font to mark as selected; it stays empty until setDefaultFont is called and is
     * read only when the popup is about to show.
     */
    private var selectFont = ""
    private lateinit var mBinding: DialogFontListBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.ivClose.clickWithTrigger {
            dismiss()
        }
        // Clearing first keeps the groups from doubling if onCreate runs again on this instance.
        fontList.clear()
        val recentlyName = mContext.getString(R.string.base_recently_use)
        val defaultList: MutableList<Font> = ArrayList()
        val nowTime = System.currentTimeMillis()
        val defaultAlbb = Font()
        defaultAlbb.fontName = mContext.getString(R.string.provide_font_default_albb_pht)
        // The built-in fonts count as downloaded (state 2). This one gets a createTime 1000 ms
        // later than the system font, so the final descending sort puts it first: for now = T it
        // gets T + 1000 and the system font gets T.
        defaultAlbb.fontState = 2
        defaultAlbb.createTime = nowTime + 1 * 1000
        val defaultSystem = Font()
        defaultSystem.fontName = context.getString(R.string.base_system_font)
        defaultSystem.fontState = 2
        defaultSystem.createTime = nowTime
        defaultList.add(defaultAlbb)
        defaultList.add(defaultSystem)
        val defaultFontGroup = FontGroup(-1, recentlyName, defaultList)
        fontList.add(defaultFontGroup)
        // Reads every stored font row synchronously on the calling thread, here during popup
        // creation.
        val allFont = LitePal.findAll(
            DbFont::class.java
        )
        val groupNames: MutableList<String> = ArrayList()
        for (dbFont in allFont) {
            val font = Font()
            font.fontName = dbFont.fontName
            font.fontUrl = dbFont.fontUrl
            // 2 = downloaded locally, 0 = not downloaded
            font.fontState =
                if (TextUtils.isEmpty(dbFont.fontPath) || !File(dbFont.fontPath).exists()) 0 else 2
            font.createTime = dbFont.createTime
            font.md5 = dbFont.md5
            font.imgUrl = dbFont.imgUrl
            // The VIP flag counts only when App.isCn() is true; otherwise the font gets vipRight
            // 0.
            if (App.isCn() && dbFont.isVipRight) {
                font.vipRight = 1
            } else {
                font.vipRight = 0
            }
            // groupNames holds the names already turned into groups, so a row with a known name is
            // appended to the matching group instead of opening a new tab.
            if (groupNames.contains(dbFont.groupName)) {
                for (group in fontList) {
                    if (group.name == dbFont.groupName) {
                        group.list.add(font)
                    }
                }
            } else {
                // A row with a null group name gets no named tab, but it still reaches the
                // recently used group below if it is downloaded.
                if (dbFont.groupName != null) {
                    groupNames.add(dbFont.groupName)
                    val fontGroup = FontGroup(-1, dbFont.groupName, ArrayList())
                    val fonts = mutableListOf(font)
                    fontGroup.list = fonts
                    fontList.add(fontGroup)
                }
            }
            if (font.fontState == 2) {
                defaultFontGroup.list.add(font)
            }
        }
        // Newest createTime comes first. Example: built-in fonts at T + 1000 and T, plus a
        // downloaded font stored at T + 5000, end up ordered as downloaded font, Albb default,
        // system font.
        if (fontList[0].list.size > 1) {
            val list: MutableList<Font> = fontList[0].list
            list.sortByDescending { it.createTime }
        }
    }

    /**
     * Gives XPopup the class name of the fragments this popup places inside itself.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        val names = ArrayList<String>()
        names.add("FontListFragment")
        return names
    }

    /**
     * Runs before each show, so the selection marks and the pager reflect the latest
     * setDefaultFont value.
     */
    override fun beforeShow() {
        super.beforeShow()
        initMagicIndicator()
    }

    /**
     * View mode keeps the popup in the activity's view tree, where the pager's fragments can be
     * hosted. Drag is turned off so that swipes go to the pager and do not move the sheet.
     */
    fun showDialog() {
        XPopup.Builder(mContext)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(this)
            .show()
    }

    /**
     * Must be called before showDialog to take effect, since the name is applied only in
     * beforeShow.
     */
    fun setDefaultFont(fontName: String) {
        selectFont = fontName
    }

    /**
     * Supplies one tab for each fontList entry, in the same order as the pager pages, so a tab
     * index equals a page position.
     */
    private val commonNavigatorAdapter: CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fontList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = BoldSimplePagerTitleView(context)
                commonPagerTitleView.text = fontList[index].name

                val xPadding = UIUtil.dip2px(mContext, 25.0)
                commonPagerTitleView.normalColor =
                    ContextCompat.getColor(mContext, R.color.BaseColorNewDefault)
                commonPagerTitleView.setPadding(xPadding, 0, xPadding, 0)
                commonPagerTitleView.selectedColor =
                    ContextCompat.getColor(mContext, R.color.BaseColorNew)
                // Tapping a tab moves the pager, and the page callback then moves the indicator.
                commonPagerTitleView.setOnClickListener { mBinding.vpFontList.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = ContextCompat.getColor(mContext, R.color.BaseDividerColor)
                indicator.horizontalPadding = UIUtil.dip2px(mContext, 20.0)
                return indicator
            }
        }

    private fun initMagicIndicator() {
        // Matches by font name, so every font with that name is marked and all others are cleared,
        // including marks left from an earlier show.
        fontList.forEach {
            it.list.forEach {
                it.isSelect = it.fontName == selectFont
            }
        }
        // Each call creates a new adapter over the same fontList instance that the tabs read.
        val adapter = PAdapter(mContext as FragmentActivity, fontList)
        mBinding.vpFontList.adapter = adapter
        val miFontGroupList = mBinding.miFontGroupList
        miFontGroupList.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.leftPadding =
            (mContext as FragmentActivity).resources.getDimensionPixelSize(R.dimen.normal_48dp)
        commonNavigator.rightPadding =
            (mContext as FragmentActivity).resources.getDimensionPixelSize(R.dimen.normal_48dp)

        //设置navigator的布局跟随参数，具体作用看api
        commonNavigator.scrollPivotX = 0.35f
        //适配器设置进navigator中
        commonNavigator.adapter = commonNavigatorAdapter
        // The indicator is not bound to ViewPager2 directly, so each paging event is forwarded by
        // hand; without this the tab highlight would not follow swipes.
        mBinding.vpFontList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                miFontGroupList.onPageSelected(position)
                Log.d("FontListDialog", "onPageSelected: $position")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                miFontGroupList.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                miFontGroupList.onPageScrollStateChanged(state)
            }
        })
        //用navigator初始化magicIndicator
        miFontGroupList.navigator = commonNavigator
    }

    /**
     * The callback can be set before or after the pages exist, because the fragment callbacks read
     * listener only at the moment a font is picked.
     */
    fun setOnSelectFontListener(callBack: (fontName: String) -> Unit) {
        listener = callBack
    }

    private var listener: ((fontName: String) -> Unit)? = null

    /*XPopup 的规则*/
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_font_list
    }

    override fun getMaxHeight(): Int {
        // Limits the sheet to half the screen height.
        return ScreenUtils.getScreenHeight() / 2
    }

    /**
     * An inner class, so the fragments' callbacks can reach the dialog's listener.
     */
    inner class PAdapter(fm: FragmentActivity, private var fontGroups: List<FontGroup>) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return fontGroups.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page is given the whole group list together with its own position.
            return FontListFragment(
                fontGroups,
                position,
            ).addSelectFontListener {
                listener?.invoke(it)
            }
        }
    }
}
