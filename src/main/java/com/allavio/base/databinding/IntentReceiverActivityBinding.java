/*
 * Abstract data-binding class for the intent_receiver_activity layout. It has no view fields and
 * no variables. Its static inflate and bind methods create the binding class registered for that
 * layout through ViewDataBinding or DataBindingUtil. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class IntentReceiverActivityBinding extends ViewDataBinding {
    /**
     * Passes the observable-field count up; the implementation passes 0.
     */
    protected IntentReceiverActivityBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the return type of inflateInternal, so no explicit cast is
        // written here.
        return ViewDataBinding.<IntentReceiverActivityBinding>inflateInternal(inflater, R.layout.intent_receiver_activity, root, attachToRoot, component);
    }

    @NonNull
    public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntentReceiverActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent and no attaching, so the root gets no parent layout params.
        return ViewDataBinding.<IntentReceiverActivityBinding>inflateInternal(inflater, R.layout.intent_receiver_activity, null, false, component);
    }

    public static IntentReceiverActivityBinding bind(@NonNull View view) {
        // The view should be the root of an inflated intent_receiver_activity layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntentReceiverActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view belongs to another layout's binding.
        return (IntentReceiverActivityBinding) bind(component, view, R.layout.intent_receiver_activity);
    }
}
