/*
 * Typed handle for the dialog_font_list layout, holding its four views (close icon,
 * MagicIndicator, text view and ViewPager2) as public final fields. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding and hands the
 * located views to the protected constructor. The layout declares no variables, so callers work
 * with the views directly.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import hprt.com.evteren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogFontListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MagicIndicator miFontGroupList;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ViewPager2 vpFontList;

  /**
   * Called by the concrete binding once mapBindings has found the views; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected DialogFontListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MagicIndicator miFontGroupList, TextView textView12,
      ViewPager2 vpFontList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.miFontGroupList = miFontGroupList;
    this.textView12 = textView12;
    this.vpFontList = vpFontList;
  }

  @NonNull
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogFontListBinding>inflateInternal(inflater, R.layout.dialog_font_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<DialogFontListBinding>inflateInternal(inflater, R.layout.dialog_font_list, null, false, component);
  }

  public static DialogFontListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFontListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_font_list; the cast assumes the
    // view really came from that layout.
    return (DialogFontListBinding)bind(component, view, R.layout.dialog_font_list);
  }
}
