/*
 * Gives the home fragment typed access to the views of its layout and to three bindable variables,
 * and routes every way of creating a binding through static factories. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in the
 * library's bind call. The object a caller gets back is therefore a concrete subclass, which
 * passes the views it finds to the protected constructor. The variables start null and change only
 * through the abstract setters.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import evteren.ui.fragment.HomeFragment;
import evteren.ui.fragment.HomeViewModel;

import hprt.com.evteren.R;

/**
 * Base type for the binding of R.layout.evteren_fragment_home_new. It holds one non-null reference
 * for each view in that layout that has an id, and three bindable variables: vm, click and header.
 * The setters are abstract so that a generated subclass can record dirty flags and schedule a
 * rebind; the getters simply return the protected fields.
 */
public abstract class EvterenFragmentHomeNewBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and is final afterwards, so callers can keep
     * these references for as long as the binding lives.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout areaBanner;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView evterenIvPrinterConnectStatus;

    @NonNull
    public final ImageView evterenIvPrinterElectricity;

    @NonNull
    public final LinearLayout evterenLlPrinterConnectStatus;

    @NonNull
    public final TextView evterenTvPrinterState;

    @NonNull
    public final com.youth.banner.Banner homeBanner;

    @NonNull
    public final com.youth.banner.Banner homeBannerConsumables;

    @NonNull
    public final LinearLayout homeLlConsumables;

    @NonNull
    public final LinearLayout homeLlConsumablesContent;

    @NonNull
    public final LinearLayout homeLlTitleHistory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRvItems;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRvTemplateHistory;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeTemplateRlListRefresh;

    @NonNull
    public final TextView homeTvConsumablesName;

    @NonNull
    public final TextView homeTvConsumablesSize;

    @NonNull
    public final com.evbelor.lib.mvvm.widget.DrawableTextView homeTvConsumablesTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout llHomeTemplateGuide;

    @NonNull
    public final com.lxj.xpopup.widget.LoadingView loadview;

    @NonNull
    public final RelativeLayout rlHomeTemplateHistoryEmpty;

    @NonNull
    public final View statusBarLine;

    @NonNull
    public final View topDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topImage;

    @NonNull
    public final ImageView tvHelp;

    @NonNull
    public final TextView tvHelp2;

    @NonNull
    public final com.evbelor.lib.mvvm.widget.DrawableTextView tvMyModel;

    /**
     * These variable fields stay null until a subclass setter stores a value, so each getter can
     * return null.
     */
    @Bindable
    protected HomeViewModel mVm;

    /**
     * The field is protected and not final, so a subclass setter writes it directly.
     */
    @Bindable
    protected HomeFragment.HomeFragmentClick mClick;

    @Bindable
    protected com.scwang.smartrefresh.layout.header.ClassicsHeader mHeader;

    /**
     * The parameters follow the fields' alphabetical order, and a subclass must pass the views in
     * exactly this order: several share a type, such as ImageView, LinearLayout or TextView, so a
     * swap would still compile but would wire up the wrong view.
     */
    protected EvterenFragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, com.qmuiteam.qmui.layout.QMUILinearLayout areaBanner,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, ImageView evterenIvPrinterConnectStatus,
        ImageView evterenIvPrinterElectricity, LinearLayout evterenLlPrinterConnectStatus, TextView evterenTvPrinterState,
        com.youth.banner.Banner homeBanner, com.youth.banner.Banner homeBannerConsumables,
        LinearLayout homeLlConsumables, LinearLayout homeLlConsumablesContent, LinearLayout homeLlTitleHistory,
        androidx.recyclerview.widget.RecyclerView homeRvItems, androidx.recyclerview.widget.RecyclerView homeRvTemplateHistory,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeTemplateRlListRefresh, TextView homeTvConsumablesName,
        TextView homeTvConsumablesSize, com.evbelor.lib.mvvm.widget.DrawableTextView homeTvConsumablesTitle,
        androidx.appcompat.widget.AppCompatImageView ivEmpty, LinearLayout linearLayout4,
        LinearLayout llHomeTemplateGuide, com.lxj.xpopup.widget.LoadingView loadview,
        RelativeLayout rlHomeTemplateHistoryEmpty, View statusBarLine, View topDivider,
        androidx.appcompat.widget.AppCompatImageView topImage, ImageView tvHelp, TextView tvHelp2,
        com.evbelor.lib.mvvm.widget.DrawableTextView tvMyModel) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // listeners, and the value comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.areaBanner = areaBanner;
        this.collapsingToolbar = collapsingToolbar;
        this.evterenIvPrinterConnectStatus = evterenIvPrinterConnectStatus;
        this.evterenIvPrinterElectricity = evterenIvPrinterElectricity;
        this.evterenLlPrinterConnectStatus = evterenLlPrinterConnectStatus;
        this.evterenTvPrinterState = evterenTvPrinterState;
        this.homeBanner = homeBanner;
        this.homeBannerConsumables = homeBannerConsumables;
        this.homeLlConsumables = homeLlConsumables;
        this.homeLlConsumablesContent = homeLlConsumablesContent;
        this.homeLlTitleHistory = homeLlTitleHistory;
        this.homeRvItems = homeRvItems;
        this.homeRvTemplateHistory = homeRvTemplateHistory;
        this.homeTemplateRlListRefresh = homeTemplateRlListRefresh;
        this.homeTvConsumablesName = homeTvConsumablesName;
        this.homeTvConsumablesSize = homeTvConsumablesSize;
        this.homeTvConsumablesTitle = homeTvConsumablesTitle;
        this.ivEmpty = ivEmpty;
        this.linearLayout4 = linearLayout4;
        this.llHomeTemplateGuide = llHomeTemplateGuide;
        this.loadview = loadview;
        this.rlHomeTemplateHistoryEmpty = rlHomeTemplateHistoryEmpty;
        this.statusBarLine = statusBarLine;
        this.topDivider = topDivider;
        this.topImage = topImage;
        this.tvHelp = tvHelp;
        this.tvHelp2 = tvHelp2;
        // All references are stored before any setter can run, because the binding is handed to a
        // caller only once this constructor has finished.
        this.tvMyModel = tvMyModel;
    }

    public abstract void setVm(@Nullable HomeViewModel vm);

    @Nullable
    public HomeViewModel getVm() {
        // Returns null until setVm has stored a model.
        return mVm;
    }

    public abstract void setClick(@Nullable HomeFragment.HomeFragmentClick click);

    @Nullable
    public HomeFragment.HomeFragmentClick getClick() {
        return mClick;
    }

    public abstract void setHeader(@Nullable com.scwang.smartrefresh.layout.header.ClassicsHeader header);

    @Nullable
    public com.scwang.smartrefresh.layout.header.ClassicsHeader getHeader() {
        return mHeader;
    }

    @NonNull
    public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has
        // set a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed as Object, and every non-deprecated overload in this class routes
     * through one of the deprecated ones.
     */
    @NonNull
    @Deprecated
    public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the LayoutParams for the layout's top view, and when attachToRoot is true
        // the inflated view is also added to root as a child.
        return ViewDataBinding.<EvterenFragmentHomeNewBinding>inflateInternal(inflater, R.layout.evteren_fragment_home_new, root, attachToRoot, component);
    }
    @NonNull
    public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the top view's layout_ attributes are not turned into
        // LayoutParams until the caller adds the view to a container.
        return ViewDataBinding.<EvterenFragmentHomeNewBinding>inflateInternal(inflater, R.layout.evteren_fragment_home_new, null, false, component);
    }
    public static EvterenFragmentHomeNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EvterenFragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated evteren_fragment_home_new layout; the cast
        // assumes the binding found for it is of this type.
        return (EvterenFragmentHomeNewBinding)bind(component, view, R.layout.evteren_fragment_home_new);
    }
}
