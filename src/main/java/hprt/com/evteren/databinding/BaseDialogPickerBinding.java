/*
 * Data binding class for the picker dialog layout base_dialog_picker. It exposes cancel and
 * confirm labels, a LinearLayout and a WheelView from the com.wx.wheelview library. The inflate
 * overloads create a new view tree, and the bind overloads wrap an existing one. Each path
 * defaults to DataBindingUtil's default component and ends in ViewDataBinding, which calls the
 * protected constructor with the views it found.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.wheelview.widget.WheelView;

import hprt.com.evteren.R;

public abstract class BaseDialogPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView editTvCancel;
    @NonNull
    public final TextView editTvConfirm;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final WheelView picker;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the four views are stored unchanged
     * in final fields.
     */
    protected BaseDialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView editTvCancel, TextView editTvConfirm, LinearLayout linearLayout
            , WheelView picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTvCancel = editTvCancel;
        this.editTvConfirm = editTvConfirm;
        this.linearLayout = linearLayout;
        this.picker = picker;
    }



    /**
     * attachToRoot true adds the new layout to root; false uses root only for layout parameters.
     */
    @NonNull
    public static BaseDialogPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseDialogPickerBinding>inflateInternal(inflater, R.layout.base_dialog_picker, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogPickerBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<BaseDialogPickerBinding>inflateInternal(inflater, R.layout.base_dialog_picker, null, false, component);
    }

    public static BaseDialogPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseDialogPickerBinding bind(@NonNull View view, Object component) {
        // The layout id lets ViewDataBinding build the implementation for this layout around the
        // given view before it is cast to this type.
        return (BaseDialogPickerBinding)bind(component, view, R.layout.base_dialog_picker);
    }
}
