/*
 * Holds typed references to the seven views of the evteren_activity_home layout and one bindable
 * variable, a HomeViewModel. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * lacking a component argument delegate with DataBindingUtil.getDefaultComponent(). View fields
 * are final and set once in the constructor, while mVm is read by getVm and changed only through
 * the abstract setVm.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.ui.widget.BottomNavigationBar;

import evteren.ui.fragment.HomeViewModel;

import hprt.com.evteren.R;

/**
 * Data-binding class for evteren_activity_home. Its only bindable variable is a HomeViewModel.
 */
public abstract class EvterenActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final View addGuide;

  @NonNull
  public final View addGuide2;

  @NonNull
  public final EditorPanel editorPanel;

  @NonNull
  public final BottomNavigationBar evterenBnbBottomBar;

  @NonNull
  public final ViewPager2 evterenVpOperation;

  @NonNull
  public final ConstraintLayout homeView;

  @NonNull
  public final ImageView ivAddCenter;

  /**
   * Stays null until subclass code stores a view model through setVm, since this class only reads
   * it.
   */
  @Bindable
  protected HomeViewModel mVm;

  protected EvterenActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addGuide, View addGuide2, EditorPanel editorPanel, BottomNavigationBar evterenBnbBottomBar,
      ViewPager2 evterenVpOperation, ConstraintLayout homeView, ImageView ivAddCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGuide = addGuide;
    this.addGuide2 = addGuide2;
    this.editorPanel = editorPanel;
    this.evterenBnbBottomBar = evterenBnbBottomBar;
    this.evterenVpOperation = evterenVpOperation;
    this.homeView = homeView;
    this.ivAddCenter = ivAddCenter;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model affects the bound expressions;
   * null is accepted.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EvterenActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EvterenActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout ID and returns the binding the runtime creates for it, typed as
    // this class.
    return ViewDataBinding.<EvterenActivityHomeBinding>inflateInternal(inflater, R.layout.evteren_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EvterenActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent overload called with null and false, apart from the explicit component.
    return ViewDataBinding.<EvterenActivityHomeBinding>inflateInternal(inflater, R.layout.evteren_activity_home, null, false, component);
  }

  @NonNull
  public static EvterenActivityHomeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EvterenActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from evteren_activity_home, or the runtime lookup and cast fail.
    return (EvterenActivityHomeBinding)bind(component, view, R.layout.evteren_activity_home);
  }
}
