// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.core;

import java.util.List;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

import java.util.ArrayList;

/**
 * A popup: a full-window layer (a translucent Dialog, or in view mode a view added to the
 * activity's decor) that holds the subclass's {@link #getImplLayoutId()} content inside a
 * container that the subclass type places (centre, bottom, anchored...). The area around the
 * content is the shadow; touching it or pressing back dismisses when the options allow.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public Dialog dialog;
    protected PopupAnimator popupContentAnimator;
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private boolean isCreated = false;
    private Runnable dismissWithRunnable;
    private final ArrayList<Runnable> afterDismiss = new ArrayList<>();

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupInfo = new PopupInfo();
        setClickable(true);
    }

    /** The layout that the popup type itself wraps the content in; 0 means none. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The content layout of a concrete popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The view that holds the content and is animated and placed. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The inflated {@link #getImplLayoutId()} view (the content itself). */
    public View getPopupImplView() {
        return implView != null ? implView : getPopupContentView();
    }

    protected View implView;

    public int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    public int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : XPopup.getAnimationDuration();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Moves the popup's lifecycle on, except once it is destroyed. */
    private void lifecycle(Lifecycle.Event event) {
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) lifecycleRegistry.handleLifecycleEvent(event);
    }

    /** Builds the content once: the popup type's container, then the implementation layout. */
    protected void initPopupContent() {
    }

    /** Called once, after the content is built and before it is first shown. */
    /** Names of fragments the popup's content hosts; null when it hosts none. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void doMeasure() {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    protected void addInnerContent(ViewGroup container) {
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(implView);
        }
    }

    /** The popup type's placement of the content container inside the full-window layer. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        return lp;
    }

    /** The colour laid over the window around the content. */
    protected int shadowColor() {
        return Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : Color.TRANSPARENT;
    }

    /** The animation used when neither a custom animator nor an animation is given. */
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    private void create() {
        View content = getChildCount() > 0 ? getChildAt(0) : buildContent();
        if (content.getParent() == null) addView(content, contentLayoutParams());
        initPopupContent();
        applySize();
        if (popupInfo.isDarkTheme) applyDarkTheme(); else applyLightTheme();
        isCreated = true;
        onCreate();
        lifecycle(Lifecycle.Event.ON_CREATE);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    /** Builds the content container; popup types override it to wrap the implementation. */
    protected View buildContent() {
        FrameLayout container = new FrameLayout(getContext());
        if (getInnerLayoutId() != 0) {
            View inner = LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), container, false);
            container.addView(inner);
        }
        addInnerContent(container);
        return container;
    }

    /**
     * Applies the popup width/height and the max sizes to the content; without a popup width, a
     * match_parent implementation layout makes the content as wide as the max width.
     */
    protected void applySize() {
        View content = getPopupContentView();
        if (content == null) return;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        else if (getMaxWidth() > 0 && implFillsWidth(content)) lp.width = getMaxWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        content.setLayoutParams(lp);
    }

    /** Whether the layout that the content container holds is match_parent wide. */
    private static boolean implFillsWidth(View content) {
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) return false;
        ViewGroup.LayoutParams implLp = ((ViewGroup) content).getChildAt(0).getLayoutParams();
        return implLp != null && implLp.width == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        if (content == null) return;
        int maxW = getMaxWidth();
        int maxH = getMaxHeight();
        int cw = content.getMeasuredWidth();
        int ch = content.getMeasuredHeight();
        boolean widthCut = maxW > 0 && cw > maxW;
        boolean heightCut = maxH > 0 && ch > maxH;
        if (widthCut) cw = maxW;
        if (heightCut) ch = maxH;
        if (widthCut || heightCut) {
            // Within a cut width the text wraps onto more lines, so the height is measured again.
            int limit = MeasureSpec.getSize(heightMeasureSpec);
            if (maxH > 0 && maxH < limit) limit = maxH;
            content.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), heightCut
                    ? MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
        }
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static boolean offMainThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    /** Shows the popup; called from another thread, it is shown on the main thread. */
    public BasePopupView show() {
        if (offMainThread()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) return this;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        popupStatus = PopupStatus.Showing;
        if (!isCreated) create();
        // The shadow colour is set at once here, while the library fades the shadow in with its
        // own animator.
        setBackgroundColor(shadowColor());
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        attach(activity);
        lifecycle(Lifecycle.Event.ON_START);
        startShowAnimation();
        // In this stub, doAfterShow runs at once, so the status becomes Show and onShow and the
        // onShow callback fire before the show animation has played; the library waits for the
        // animation duration before doing so.
        doAfterShow();
        return this;
    }

    private void attach(Activity activity) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isViewMode) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressed();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
            int soft = Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard) && !popupInfo.isCoverSoftInput
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            window.setSoftInputMode(soft);
        }
        dialog.show();
    }

    private void startShowAnimation() {
        View content = getPopupContentView();
        if (content == null) return;
        popupContentAnimator = popupInfo.customAnimator;
        if (popupContentAnimator == null) {
            PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
            popupContentAnimator = new EnumAnimator(animation);
        }
        popupContentAnimator.targetView = content;
        popupContentAnimator.animationDuration = getAnimationDuration();
        content.post(() -> {
            if (popupContentAnimator == null) return;
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        });
    }

    protected void doAfterShow() {
        popupStatus = PopupStatus.Show;
        lifecycle(Lifecycle.Event.ON_RESUME);
        onShow();
        focusFirstInput();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    private void focusFirstInput() {
        if (!popupInfo.autoFocusEditText) return;
        EditText first = findFirstEditText(this);
        if (first != null) {
            first.requestFocus();
            if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(first, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private static EditText findFirstEditText(View v) {
        if (v instanceof EditText && v.getVisibility() == VISIBLE) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findFirstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    /** Same as {@link #isShow()}. */
    public boolean isShowing() {
        return isShow();
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public void toggle() {
        if (isShow()) dismiss(); else show();
    }

    public void dismiss() {
        if (offMainThread()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (popupContentAnimator != null && getPopupContentView() != null) {
            View content = getPopupContentView();
            content.animate().cancel();
        }
        // No dismiss animation plays in this stub: animateDismiss is never called and the popup is
        // removed at once. The library plays the dismiss animation first and finishes the
        // dismissal after the animation duration.
        doAfterDismiss();
    }

    protected void doAfterDismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the activity window is already gone
            }
        } else if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        lifecycle(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable r = dismissWithRunnable;
            dismissWithRunnable = null;
            r.run();
        }
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, Math.max(delay, 0));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        this.dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    /** Releases the popup: it can not be shown again with the same content. */
    public void destroy() {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle(Lifecycle.Event.ON_DESTROY);
        }
        if (dialog != null) {
            dialog.setContentView(new View(getContext()));
            dialog = null;
        }
    }

    /** Back key: the callback may consume it; otherwise it dismisses when allowed. */
    protected boolean onBackPressed() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return true;
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect r = new Rect();
            if (content != null) content.getGlobalVisibleRect(r);
            Rect self = new Rect();
            getGlobalVisibleRect(self);
            float x = event.getX() + self.left;
            float y = event.getY() + self.top;
            if (content == null || !r.contains((int) x, (int) y)) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
            }
        }
        return !popupInfo.isClickThrough || super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (popupInfo.isViewMode && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Plays one of the {@link PopupAnimation}s on the content. */
    private static final class EnumAnimator extends PopupAnimator {
        EnumAnimator(PopupAnimation animation) {
            this.popupAnimation = animation;
        }

        @Override
        public void initAnimator() {
            View v = targetView;
            switch (popupAnimation) {
                case ScaleAlphaFromCenter:
                    v.setScaleX(0.85f); v.setScaleY(0.85f); v.setAlpha(0f);
                    break;
                case ScrollAlphaFromTop:
                    v.setPivotY(0); v.setScaleY(0f); v.setAlpha(0f);
                    break;
                case TranslateAlphaFromBottom:
                    v.setTranslationY(v.getHeight() / 4f); v.setAlpha(0f);
                    break;
                case TranslateAlphaFromRight:
                    v.setTranslationX(v.getWidth() / 4f); v.setAlpha(0f);
                    break;
                case TranslateFromBottom:
                    v.setTranslationY(v.getHeight());
                    break;
                case TranslateFromTop:
                    v.setTranslationY(-v.getHeight());
                    break;
                case TranslateFromRight:
                    v.setTranslationX(v.getWidth());
                    break;
                case TranslateFromLeft:
                    v.setTranslationX(-v.getWidth());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void animateShow() {
            targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).translationX(0f).translationY(0f)
                    .setDuration(animationDuration).start();
        }

        @Override
        public void animateDismiss() {
            // This only fades the alpha, while the library's animators reverse their show motion
            // (scale or translation) on dismiss.
            targetView.animate().alpha(0f).setDuration(animationDuration).start();
        }
    }
}
