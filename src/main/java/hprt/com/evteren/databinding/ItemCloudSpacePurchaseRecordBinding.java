/*
 * Holds the views of the item_cloud_space_purchase_record layout, an image, the root layout and
 * three text views, plus one bindable SpacePurchaseModel in mM that a concrete subclass applies to
 * them. Static inflate methods create a new view tree and its binding, and bind attaches a binding
 * to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package hprt.com.evteren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import evteren.mine.ui.account.expansion.record.SpacePurchaseModel;

import hprt.com.evteren.R;

public abstract class ItemCloudSpacePurchaseRecordBinding extends ViewDataBinding {

    /**
     * This field has the same name as its widget type.
     */
    @NonNull
    public final com.allavio.base.ui.widget.QMUIRadiusImageView QMUIRadiusImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final TextView tvPurchaseTime;
    @NonNull
    public final TextView tvPurchaseTitle;
    @NonNull
    public final TextView tvValidityPeriod;
    @Bindable
    protected SpacePurchaseModel mM;

    /**
     * The constructor only stores the views it is given. _localFieldCount is forwarded so the base
     * class can size its observer slots.
     */
    protected ItemCloudSpacePurchaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allavio.base.ui.widget.QMUIRadiusImageView QMUIRadiusImageView
        , androidx.constraintlayout.widget.ConstraintLayout item
        , TextView tvPurchaseTime
        , TextView tvPurchaseTitle
        , TextView tvValidityPeriod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.QMUIRadiusImageView = QMUIRadiusImageView;
        this.item = item;
        this.tvPurchaseTime = tvPurchaseTime;
        this.tvPurchaseTitle = tvPurchaseTitle;
        this.tvValidityPeriod = tvValidityPeriod;
    }
    /**
     * Abstract: the concrete binding stores the model and schedules a rebind. Null is permitted by
     * the annotation.
     */
    public abstract void setM(@Nullable SpacePurchaseModel M);
    @Nullable
    public SpacePurchaseModel getM() {
        return mM;
    }

    @NonNull
    public static ItemCloudSpacePurchaseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCloudSpacePurchaseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout params but the view is
        // not added to it.
        return (ItemCloudSpacePurchaseRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_space_purchase_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCloudSpacePurchaseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCloudSpacePurchaseRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached and without parent layout params.
        return (ItemCloudSpacePurchaseRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_space_purchase_record, null, false, component);
    }

    public static ItemCloudSpacePurchaseRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCloudSpacePurchaseRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind reuses or creates the binding for an existing view. The cast assumes the
        // view came from item_cloud_space_purchase_record.
        return (ItemCloudSpacePurchaseRecordBinding)bind(component, view, R.layout.item_cloud_space_purchase_record);
    }
}
