/*
 * Declares the typed view handle for the OCR result layout, with two buttons, a header bar, an
 * editor panel, a container and an image view. It also holds a bindable view model and a click
 * handler. The static inflate and bind methods resolve the edit_activity_take_picture_ocr_result
 * layout through ViewDataBinding and return it cast to this type. Storage of vm and click goes
 * through abstract setters, so a concrete subclass decides how each new value triggers rebinding.
 * The getters only return what was last stored.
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

import com.allavio.edit.ui.activity.ocr.PhotoOcrResultActivity;
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel;

import hprt.com.evteren.R;

/**
 * The six view fields are final and set only once in the constructor, so they keep their view
 * references for as long as the binding lives.
 */
public abstract class EditActivityTakePictureOcrResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.Button button3;
    @NonNull
    public final com.allavio.base.ui.widget.KHeaderBar editKHeaderBar;
    @NonNull
    public final com.lee.editorpanel.EditorPanel editorPanel;
    @NonNull
    public final android.widget.LinearLayout linearLayout7;
    @NonNull
    public final android.widget.ImageView showImage;
    /**
     * Holds the model most recently given to setVm, and stays null until one is set.
     */
    @Bindable
    protected TakePictureOcrResultViewModel mVm;
    /**
     * Holds the click handler most recently given to setClick, and stays null until one is set.
     */
    @Bindable
    protected PhotoOcrResultActivity.PhotoOcrResultClick mClick;
    /**
     * Views arrive already cast by the subclass. _localFieldCount is forwarded so the parent class
     * can size its table of observed values.
     */
    protected EditActivityTakePictureOcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button2
        , android.widget.Button button3
        , com.allavio.base.ui.widget.KHeaderBar editKHeaderBar
        , com.lee.editorpanel.EditorPanel editorPanel
        , android.widget.LinearLayout linearLayout7
        , android.widget.ImageView showImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.button3 = button3;
        this.editKHeaderBar = editKHeaderBar;
        this.editorPanel = editorPanel;
        this.linearLayout7 = linearLayout7;
        this.showImage = showImage;
    }
    public abstract void setVm(@Nullable TakePictureOcrResultViewModel vm);
    @Nullable
    public TakePictureOcrResultViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable PhotoOcrResultActivity.PhotoOcrResultClick click);
    @Nullable
    public PhotoOcrResultActivity.PhotoOcrResultClick getClick() {
        return mClick;
    }
    @NonNull
    public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passes the layout id so the library inflates this layout and returns the matching
        // concrete binding.
        return (EditActivityTakePictureOcrResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_activity_take_picture_ocr_result, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
        // returned root.
        return (EditActivityTakePictureOcrResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_activity_take_picture_ocr_result, null, false, _bindingComponent);
    }
    /**
     * Wraps a view inflated from this layout without inflating again.
     */
    public static EditActivityTakePictureOcrResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditActivityTakePictureOcrResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The library looks up the binding for this layout id on the given view, and the result is
        // cast to this type.
        return (EditActivityTakePictureOcrResultBinding)bind(_bindingComponent, view, R.layout.edit_activity_take_picture_ocr_result);
    }
}
