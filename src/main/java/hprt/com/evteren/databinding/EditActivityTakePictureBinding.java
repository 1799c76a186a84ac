/*
 * Declares the typed view handle for the take-picture layout, with a camera preview, an image clip
 * view and four image buttons. It also holds two bindable variables: a view model and a click
 * handler. The static inflate and bind methods all end in ViewDataBinding's inflate or bind with
 * the edit_activity_take_picture layout, and the view fields are filled once by the subclass
 * constructor. The variable setters are abstract, so a concrete subclass decides how a new vm or
 * click value marks views for rebinding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.edit.ui.activity.ocr.TakePicActivity;
import com.allavio.edit.ui.activity.ocr.TakePictureViewModel;

import hprt.com.evteren.R;

/**
 * Its fields are final and set only in the constructor, so each handle keeps pointing at the same
 * view for the life of the binding.
 */
public abstract class EditActivityTakePictureBinding extends ViewDataBinding {
    @NonNull
    public final com.otaliastudios.cameraview.CameraView camera;
    @NonNull
    public final android.widget.ImageView editRotate90;
    @NonNull
    public final com.allavio.base.ui.widget.ImageClipView imageClipView;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    /**
     * Holds the value last passed to setVm. It is read by the subclass during binding and stays
     * null until set.
     */
    @Bindable
    protected TakePictureViewModel mVm;
    /**
     * Holds the handler last passed to setClick. The subclass reads it each time a bound view is
     * clicked.
     */
    @Bindable
    protected TakePicActivity.TakePictureClick mClick;
    /**
     * The subclass supplies views already cast to these types. _localFieldCount tells the parent
     * class how many observable values the subclass will register.
     */
    protected EditActivityTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.otaliastudios.cameraview.CameraView camera
        , android.widget.ImageView editRotate90
        , com.allavio.base.ui.widget.ImageClipView imageClipView
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.editRotate90 = editRotate90;
        this.imageClipView = imageClipView;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
    }
    public abstract void setVm(@Nullable TakePictureViewModel vm);
    @Nullable
    public TakePictureViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable TakePicActivity.TakePictureClick click);
    @Nullable
    public TakePicActivity.TakePictureClick getClick() {
        return mClick;
    }
    @NonNull
    public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (EditActivityTakePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_activity_take_picture, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root to
        // a hierarchy itself.
        return (EditActivityTakePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_activity_take_picture, null, false, _bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static EditActivityTakePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditActivityTakePictureBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets the library check the view's tag and build the matching concrete
        // binding.
        return (EditActivityTakePictureBinding)bind(_bindingComponent, view, R.layout.edit_activity_take_picture);
    }
}
