/*
 * Hosts three child pages (cloud templates, local templates and print history) in a ViewPager with
 * a MagicIndicator tab strip, plus a sort menu that is offered only on the cloud page. initView
 * resolves the pages through ARouter routes and fills the page and title lists, which loadData
 * needs when it builds the pager adapter, the tab navigator and the page listener. Selecting a
 * page posts TabFreshEvent, and choosing a sort option posts TemplateCloudSortEvent with the
 * option's index. A received TabChangeEvent with position 1 returns the pager to the first page.
 */
package com.allavio.template.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.event.TabChangeEvent;
import com.allavio.base.event.TabFreshEvent;
import com.allavio.base.ui.fragment.BaseFragment;
import com.allavio.base.ui.widget.ScaleTransitionPagerTitleView;
import com.allavio.edit.utils.AnimationHelper;
import com.allavio.template.event.TemplateCloudSortEvent;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史打印/云端模板/本地模板
 */

public class HistoryTemplateFragment extends BaseFragment {

    private ViewPager viewPager;
    private MagicIndicator viewPagerIndicator;
    private List<Fragment> fragmentList;
    private List<String> menuTitlesHolder;
    private TextView searchCancel;
    private AppCompatImageView rightSearch;
    private RecyclerView searchList;
    BaseQuickAdapter<String, BaseViewHolder> searchAdapter;
    /**
     * Index of the chosen sort option, where 0 is the default. It drives the row highlight in the
     * menu and the selected state of the search icon.
     */
    private int sortSelect = 0;

    public HistoryTemplateFragment() {
        // Required empty public constructor
    }

    /**
     * Filled in initView from ARouter routes, and each result is cast to Fragment.
     */
    private Fragment historyFragment;
    private Fragment cloudDataFragment;
    private Fragment localHistoryFragment;

    @Override
    protected void initView(View view) {
        try {
            // Any exception here is only printed, so the rest of the view setup still runs.
            BarUtils.addMarginTopEqualStatusBarHeight(view.findViewById(R.id.statusBarLine));
        }catch (Exception e){
            e.printStackTrace();
        }

        viewPager = view.findViewById(R.id.template_view_pager);
        searchCancel = view.findViewById(R.id.template_tv_cancel_search_list);
        rightSearch=view.findViewById(R.id.template_tv_top_right_search);
        // Visible at start because page 0, the cloud page, shows first. onPageSelected hides it on
        // the other pages.
        rightSearch.setVisibility(View.VISIBLE);
        searchList = view.findViewById(R.id.search_list);

        // A limit of 3 covers all three pages, so no page is torn down while swiping between them.
        viewPager.setOffscreenPageLimit(3);

        fragmentList = new ArrayList<>(3);
        menuTitlesHolder = new ArrayList<>(3);

        //历史打印
        historyFragment = (Fragment) ARouter.getInstance().build("/TemplateModule/historyFragment").navigation();
        //本地模板
        localHistoryFragment=(Fragment) ARouter.getInstance().build("/TemplateModule/localTemplateFragment").navigation();
        //云端模板
        cloudDataFragment = (Fragment) ARouter.getInstance().build("/TemplateModule/cloudTemplateNewFragment").navigation();


        //云端模板
        fragmentList.add(cloudDataFragment);
        //本地模板
        fragmentList.add(localHistoryFragment);
        //历史打印
        fragmentList.add(historyFragment);

        // Titles are added in the same order as fragmentList (cloud, local, history) because the
        // pager adapter looks both up by the same position.
        menuTitlesHolder.add(context.getString(R.string.template_cloud_template));
        menuTitlesHolder.add(context.getString(R.string.template_local_template));
        menuTitlesHolder.add(context.getString(R.string.template_history));

        viewPagerIndicator = view.findViewById(R.id.template_indicator_view);
        initSearchView(view);
    }

    @Override
    protected void loadData() {
        // Needed for onConnectReceive to get events. onDestroy undoes it, and only if it took
        // place.
        EventBus.getDefault().register(this);
        // getItem hands back the instances built in initView rather than creating new ones.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return menuTitlesHolder.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);

        // The navigator takes its count and titles from the pager adapter, so the tabs stay in
        // step with the pages.
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragmentPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.BaseColorNewDefault));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.BaseColorNew));
                simplePagerTitleView.setText(fragmentPagerAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.normal_32sp));
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                // Tapping a tab only changes the pager's page, and the page listener below then
                // updates the indicator.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.BaseColorNew));
                indicator.setLineHeight(requireContext().getResources().getDimension(R.dimen.normal_4dp));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        viewPagerIndicator.setNavigator(navigator);

        // The indicator is not linked to the pager by itself, so each pager callback is forwarded
        // to it here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                viewPagerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                viewPagerIndicator.onPageSelected(position);
                // The sort icon appears only on page 0 because the sort events target the cloud
                // list. Each page change also posts TabFreshEvent with the position and true, so
                // pages can refresh.
                if (position == 0) {
                    rightSearch.setVisibility(View.VISIBLE);
                } else {
                    rightSearch.setVisibility(View.GONE);
                }
                //刷新
                EventBus.getDefault().post(new TabFreshEvent(position, true));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                viewPagerIndicator.onPageScrollStateChanged(state);
            }
        });
        // pageNow picks the first page, and a missing key reads as 0. The listener is already
        // attached, so for example pageNow 2 hides the sort icon and posts TabFreshEvent(2, true).
        if (getArguments() != null) {
            int pageNow = getArguments().getInt("pageNow");
            viewPager.setCurrentItem(pageNow);
        }
    }

    private void initSearchView(View view) {
        searchCancel = view.findViewById(R.id.template_tv_cancel_search_list);
        rightSearch=view.findViewById(R.id.template_tv_top_right_search);
        searchList = view.findViewById(R.id.search_list);
        // List order fixes the index posted on click: 0 default, 1 name A-Z, 2 name Z-A, 3 large
        // to small, 4 small to large.
        ArrayList<String> arrayList = new ArrayList<>();
        // 默认
        arrayList.add(getString(R.string.base_text_default));
        // 名称A-Z
        arrayList.add(getString(R.string.template_name_a_z));
        // 名称Z-A
        arrayList.add(getString(R.string.template_name_z_a));
        // 从大到小
        arrayList.add(getString(R.string.template_colon_large_to_small));
        // 从小到大
        arrayList.add(getString(R.string.template_colon_small_to_large));
        searchAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.template_item_center_text, arrayList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_content, item);
                TextView view1 = helper.getView(R.id.item_content);
                // The row's index is found with indexOf, which relies on the five option strings
                // being distinct.
                if (sortSelect == arrayList.indexOf(item)) {
                    view1.setBackgroundColor(Color.parseColor("#E5EAF4"));
                    view1.setTextColor(requireActivity().getResources().getColor(R.color.BaseColorNew));
                }else {
                    view1.setBackgroundColor(Color.WHITE);
                    view1.setTextColor(requireActivity().getResources().getColor(R.color.BaseColorGray));
                }
            }
        };
        searchList.setAdapter(searchAdapter);
        // Clicking a row first posts the index for the cloud list, then stores it and closes the
        // open menu. The icon stays selected while any non-default sort is active, so for example
        // position 3 marks it and position 0 clears it.
        searchAdapter.setOnItemClickListener((adapter, view1, position) -> {
            EventBus.getDefault().post(new TemplateCloudSortEvent(position));
            sortSelect = position;
            changeVisibility();
            if (sortSelect==0){
                rightSearch.setSelected(false);
            }else {
                rightSearch.setSelected(true);
            }
        });
        // The icon and the cancel label share one toggle, so either one opens or closes the menu.
        rightSearch.setOnClickListener(view1 -> changeVisibility());
        searchCancel.setOnClickListener(view1 -> changeVisibility());
        // The menu starts hidden, and INVISIBLE counts as hidden because changeVisibility checks
        // only for VISIBLE.
        searchList.setVisibility(View.INVISIBLE);
        searchCancel.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectReceive(TabChangeEvent connectEvent) {
        // Only position 1 reacts, and it switches the pager back to the cloud page.
        if (connectEvent.getPosition() == 1) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Toggles the sort menu with an animation and shows the cancel label only while the menu is
     * open. The rows are redrawn on opening, so the highlight matches the current sortSelect.
     */
    private void changeVisibility() {
        if (searchList.getVisibility() == View.VISIBLE) {
            searchCancel.setVisibility(View.GONE);
            AnimationHelper.Companion.hideViewAnimationBottomToTop(searchList);
        } else {
            searchCancel.setVisibility(View.VISIBLE);
            AnimationHelper.Companion.showViewAnimationTopToBottom(searchList);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The check avoids unregistering when loadData never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int setContentView() {
        return R.layout.template_fragment_history_template;
    }
}
