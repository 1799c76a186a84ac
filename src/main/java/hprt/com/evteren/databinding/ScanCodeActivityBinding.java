/*
 * Declares the ten views of scan_code_activity as public final fields and provides static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.scan_code_activity, and every bind overload ends in the base bind with the same layout
 * id. The overloads that take no component pass DataBindingUtil's default component. A concrete
 * subclass supplies the view instances through the protected constructor, so each field is set
 * once, before any caller can read it.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Holds the views of scan_code_activity; the Impl binds them.
 */
public abstract class ScanCodeActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton editSwOpenPrintNow;
    @NonNull
    public final com.lee.editorpanel.EditorPanel editorPanel;
    @NonNull
    public final android.widget.ImageView ivFlash;
    @NonNull
    public final android.widget.ImageView provideIvLocalImage;
    @NonNull
    public final android.widget.LinearLayout providerLlOpenPrintNow;
    @NonNull
    public final com.allavio.base.ui.widget.KHeaderBar tbTitle;
    @NonNull
    public final android.widget.TextView tvCenterTitle;
    @NonNull
    public final android.widget.TextView tvScanCodeHelp;
    @NonNull
    public final cn.bingoogolapple.qrcode.core.ScanBoxView viewfinderView;

    /**
     * The subclass passes each view already cast to its field type. _localFieldCount goes to the
     * base class as the number of observed fields, and the shown subclass passes 0.
     */
    protected ScanCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.otaliastudios.cameraview.CameraView cameraView, com.kyleduo.switchbutton.SwitchButton editSwOpenPrintNow, com.lee.editorpanel.EditorPanel editorPanel, android.widget.ImageView ivFlash, android.widget.ImageView provideIvLocalImage, android.widget.LinearLayout providerLlOpenPrintNow, com.allavio.base.ui.widget.KHeaderBar tbTitle, android.widget.TextView tvCenterTitle, android.widget.TextView tvScanCodeHelp, cn.bingoogolapple.qrcode.core.ScanBoxView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.editSwOpenPrintNow = editSwOpenPrintNow;
        this.editorPanel = editorPanel;
        this.ivFlash = ivFlash;
        this.provideIvLocalImage = provideIvLocalImage;
        this.providerLlOpenPrintNow = providerLlOpenPrintNow;
        this.tbTitle = tbTitle;
        this.tvCenterTitle = tvCenterTitle;
        this.tvScanCodeHelp = tvScanCodeHelp;
        this.viewfinderView = viewfinderView;
    }
    @NonNull
    public static ScanCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is added to root, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the base class which layout to inflate and which binding to build;
        // the result is typed as this class.
        return ViewDataBinding.<ScanCodeActivityBinding>inflateInternal(inflater, R.layout.scan_code_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ScanCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<ScanCodeActivityBinding>inflateInternal(inflater, R.layout.scan_code_activity, null, false, component);
    }
    public static ScanCodeActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from scan_code_activity, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the base class builds, and the cast relies on that
        // binding being this class or a subclass of it.
        return (ScanCodeActivityBinding)bind(component, view, R.layout.scan_code_activity);
    }
}
