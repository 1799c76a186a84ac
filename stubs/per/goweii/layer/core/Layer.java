// Stand-in for the Layer library (per.goweii.layer), written from the project's callers.
package per.goweii.layer.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import per.goweii.layer.core.anim.AnimStyle;

/** A view shown over the whole activity (added to its decor view) until dismissed. */
public abstract class Layer {
    private final Context context;
    private View view;
    private AnimStyle animStyle = AnimStyle.ALPHA;

    protected Layer(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Builds the layer's view; called on the first show(). */
    protected abstract View onCreateView(ViewGroup parent);

    public Layer setAnimator(AnimStyle animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void show() {
        if (isShown()) return;
        Activity activity = activity();
        if (activity == null || activity.isFinishing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (view == null) view = onCreateView(decor);
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (animStyle != AnimStyle.NONE) {
            view.setAlpha(0f);
            if (animStyle == AnimStyle.ZOOM_ALPHA) {
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
            }
            view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    public void dismiss() {
        if (!isShown()) return;
        // Removes the view at once with no exit animation, unlike the library, whose dismiss()
        // animates the layer out.
        view.animate().cancel();
        ((ViewGroup) view.getParent()).removeView(view);
    }

    public boolean isShown() {
        return view != null && view.getParent() != null;
    }
}
