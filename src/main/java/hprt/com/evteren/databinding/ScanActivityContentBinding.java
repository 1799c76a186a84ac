/*
 * Declares the four views of the scan screen's content (a KHeaderBar title, a CameraView and two
 * TextViews) and the static ways to inflate or bind that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.scan_activity_content. The overloads without a
 * component pass DataBindingUtil's default one. A subclass maps the views and passes them to the
 * protected constructor.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.KHeaderBar;
import com.otaliastudios.cameraview.CameraView;

import hprt.com.evteren.R;

/**
 * Holds the views of scan_activity_content; the Impl binds them.
 */
public abstract class ScanActivityContentBinding extends ViewDataBinding {

    @NonNull
    public final KHeaderBar tbTitle;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final TextView ivFlash;
    @NonNull
    public final TextView provideIvLocalImage;

    /**
     * The views arrive in the order tbTitle, cameraView, ivFlash, provideIvLocalImage. ivFlash and
     * provideIvLocalImage are both TextView, so passing them swapped would still compile.
     */
    protected ScanActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            KHeaderBar tbTitle, CameraView cameraView, TextView ivFlash, TextView provideIvLocalImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbTitle = tbTitle;
        this.cameraView = cameraView;
        this.ivFlash = ivFlash;
        this.provideIvLocalImage = provideIvLocalImage;
    }
    @NonNull
    public static ScanActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScanActivityContentBinding>inflateInternal(inflater, R.layout.scan_activity_content, root, attachToRoot, component);
    }
    @NonNull
    public static ScanActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is returned detached.
        return ViewDataBinding.<ScanActivityContentBinding>inflateInternal(inflater, R.layout.scan_activity_content, null, false, component);
    }
    public static ScanActivityContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScanActivityContentBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of scan_activity_content, and the result is cast to this
        // class.
        return (ScanActivityContentBinding)bind(component, view, R.layout.scan_activity_content);
    }
}
